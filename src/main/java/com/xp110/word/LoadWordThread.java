package com.xp110.word;

import android.os.Handler;

/**
 * Started after each word loads. When the word's sound is set to play on its own (autoPlay), it
 * asks LoadWordHandler to play it on the UI thread.
 */
class LoadWordThread extends Thread {
	final WordExeciseActivity activity;
	private final Handler handler;

	LoadWordThread(WordExeciseActivity activity) {
		this.activity = activity;
		this.handler = new LoadWordHandler(activity);
	}

	@Override
	public void run() {
		if (activity.autoPlay) {
			handler.sendEmptyMessage(0);
		}
	}
}
