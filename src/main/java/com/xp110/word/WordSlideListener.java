/*
 * Answers left and right swipes on the word screen with a short notice naming the direction; no
 * page change happens here.
 */
package com.xp110.word;


import com.syrania.util.MessageUtil;

class WordSlideListener implements com.custom.view.SlideListener {
	final WordExeciseActivity activity;

	WordSlideListener(WordExeciseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSlideLeft() {
		MessageUtil.notifyUser(activity.appContext, "左滑");
	}

	@Override
	public void onSlideRight() {
		MessageUtil.notifyUser(activity.appContext, "右滑");
	}
}
