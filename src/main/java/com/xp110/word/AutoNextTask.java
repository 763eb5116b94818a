/*
 * Runs on the executor thread at each tick, logs, then sends an empty message, so the page change
 * happens on the thread that built AutoNextHandler.
 */
package com.xp110.word;

import android.os.Handler;

import com.syrania.util.Logger;

class AutoNextTask implements Runnable {
	final WordExeciseActivity activity;
	Handler handler;

	AutoNextTask(WordExeciseActivity activity) {
		this.activity = activity;
		handler = new AutoNextHandler(this);
	}

	@Override
	public void run() {

		Logger.info("WordExeciseActivity", "---------------next");

		handler.sendEmptyMessage(0);

	}
}
