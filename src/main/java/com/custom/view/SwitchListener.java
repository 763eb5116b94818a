/*
 * Receives a Switcher's new state after each click.
 */
package com.custom.view;

public interface SwitchListener{
	void onSwitchChanged(boolean isOn);
}
