/*
 * Any touch intercepted on the swipe layout slides the bottom panel out, whether or not it is
 * currently shown.
 */
package com.xp110.word;

import com.custom.view.TouchInterceptListener;

class TouchHideListener implements TouchInterceptListener {
	final WordExeciseActivity activity;

	TouchHideListener(WordExeciseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onIntercept() {
		WordExeciseActivity.hideView(activity, activity.bottomPanel);
	}
}
