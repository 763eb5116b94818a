/*
 * Sets the given view to GONE on the thread that created this handler; HideViewThread posts to it
 * after the slide-out animation's length.
 */
package com.xp110.word;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HideViewHandler extends Handler {
	final WordExeciseActivity activity;
	private final View targetView;

	HideViewHandler(WordExeciseActivity activity, View view) {
		this.activity = activity;
		targetView = view;
	}

	@Override
	public void handleMessage(Message msg) {
		targetView.setVisibility(View.GONE);
	}
}
