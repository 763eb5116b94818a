/*
 * Each message from AutoNextTask moves to the next word and slides the bottom panel away, but only
 * while the activity's autoNext flag is on.
 */
package com.xp110.word;

import android.os.Handler;
import android.os.Message;

class AutoNextHandler extends Handler {
	final AutoNextTask task;

	AutoNextHandler(AutoNextTask autoNextTask) {
		task = autoNextTask;
	}

	@Override
	public void handleMessage(Message msg) {

		if (task.activity.autoNext) {
			task.activity.nextPage();
			WordExeciseActivity.hideView(task.activity, task.activity.bottomPanel);
		}
	}
}
