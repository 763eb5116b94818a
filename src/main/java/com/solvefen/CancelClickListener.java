/*
 * Handles the update prompt's "later" button by dismissing the dialog it was given, leaving any
 * download state untouched.
 */
package com.solvefen;

import android.app.Dialog;
import android.view.View;

// 更新提示框:"稍后更新"
class CancelClickListener implements View.OnClickListener {
	final UpdateDialog owner;

	CancelClickListener(UpdateDialog updatedialog, Dialog dialog) {
		owner = updatedialog;
		this.dialog = dialog;

	}

	public void onClick(View v) {
		dialog.dismiss();

	}

	private final Dialog dialog;

}
