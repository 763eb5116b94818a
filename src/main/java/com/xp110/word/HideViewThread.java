/*
 * Waits 500 ms on its own thread, the same length as the slide-out animation, then posts to the
 * handler. If interrupted, it logs and never posts.
 */
package com.xp110.word;

import android.os.Handler;

class HideViewThread extends Thread {
	final WordExeciseActivity activity;
	private final Handler handler;

	HideViewThread(WordExeciseActivity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(500);
			handler.sendEmptyMessage(0);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
