/*
 * Bound to the title bar's right button, each tap flips the bottom panel: it slides out when shown
 * and back in otherwise.
 */
package com.xp110.word;

import android.view.View;

class ToggleViewClickListener implements View.OnClickListener {
	final WordExeciseActivity activity;

	ToggleViewClickListener(WordExeciseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.bottomPanel.isShown()) {
			WordExeciseActivity.hideView(activity, activity.bottomPanel);
		} else {

			WordExeciseActivity.showView(activity, activity.bottomPanel);
		}
	}
}
