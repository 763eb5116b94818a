/*
 * Two-way result of a dialog, given by its confirm or cancel button.
 */
package com.custom.view;

public interface DialogListener {
	void onConfirm();
	void onCancel();
}
