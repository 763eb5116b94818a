/*
 * Closes the held BaseActivity on click and requests its exit transition; it is bound to the title
 * bar's back view.
 */
package com.custom.view;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final BaseActivity activity;

	BackClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		activity.playExitAnimation();
	}
}
