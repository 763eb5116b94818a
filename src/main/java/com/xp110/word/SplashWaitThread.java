/*
 * A background thread that keeps the splash screen up until the configured splash time has passed
 * since the activity's startTime. It then sends message 0 to the handler it was given.
 */
package com.xp110.word;

import android.os.Handler;

import com.xp110.word.config.OnlineConfig;

/**
 * splash画面等待线程
 */
class SplashWaitThread extends Thread {

	private final Handler handler;

	final SplashActivity activity;

	/**
	 * 传递一个Handler进来，在run完之后，通过handler发送结束消息
	 * 
	 * @param handler
	 */
	SplashWaitThread(SplashActivity activity,Handler handler) {
		this.activity = activity;
		this.handler = handler;

	}

	@Override
	public void run() {

		activity.endTime = System.currentTimeMillis();

		try {

			long diff = activity.endTime - activity.startTime;
			long splashTime = OnlineConfig.getSplashTime(activity.appContext);
			if (diff < splashTime) {
				// With a splash time of 4000 ms and 1500 ms already gone, it sleeps 2500 ms. If
				// the time has already passed, it does not sleep at all.
				Thread.sleep(splashTime - diff);
			}
		} catch (InterruptedException e) {

			e.printStackTrace();
		}

		// An interrupt cuts the wait short, but the end message is still sent.
		handler.sendEmptyMessage(0);

	}
}
