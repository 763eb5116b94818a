/*
 * Notified, with no arguments, when a dialog's confirm action happens.
 */
package com.custom.view;

public interface ConfirmListener {
	void onConfirmed();
}
