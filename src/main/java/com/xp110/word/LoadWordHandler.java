package com.xp110.word;

import android.os.Handler;
import android.os.Message;

/**
 * Created on the UI thread in LoadWordThread's constructor, so the word's sound starts there.
 */
class LoadWordHandler extends Handler {
	final WordExeciseActivity activity;

	LoadWordHandler(WordExeciseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.playWordSound();
	}
}
