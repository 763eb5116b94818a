/*
 * Flips the Switcher's state, redraws it and then notifies its listener; from off, one click shows
 * the on text and passes true.
 */
package com.custom.view;

import android.view.View;

class SwitchClickListener implements View.OnClickListener {
	final Switcher switcher;

	SwitchClickListener(Switcher switcher) {
		this.switcher = switcher;
	}

	@Override
	public void onClick(View v) {
		switcher.checked = !switcher.checked;
		switcher.setSwitchStat(switcher.checked);
		if(switcher.switchListener != null){
			switcher.switchListener.onSwitchChanged(switcher.checked);
		}
	}

}
