/*
 * Finishes the held BaseActivity on click and requests its exit transition; bindFinishClick
 * attaches it to a view.
 */
package com.custom.view;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final BaseActivity activity;

	FinishClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		activity.playExitAnimation();
	}
}
