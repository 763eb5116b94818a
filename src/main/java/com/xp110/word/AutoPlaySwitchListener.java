/*
 * Copies the switch state into the activity's autoNext flag, which the timer's handler reads at
 * each tick, and saves it through UserConfig.
 */
package com.xp110.word;

import com.download.UserConfig;

class AutoPlaySwitchListener implements com.custom.view.SwitchListener {
	final WordExeciseActivity activity;

	AutoPlaySwitchListener(WordExeciseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSwitchChanged(boolean state) {
		activity.autoNext = state;
		UserConfig.setAutoPlay(activity.appContext, activity.autoNext);
	}
}
