/*
 * Handles the prompt's "update now" button: it dismisses the prompt first, then asks the owning
 * UpdateDialog to start downloading with the forced flag it was built with.
 */
package com.solvefen;

import android.app.Dialog;
import android.view.View;

// 更新提示框:"立即更新"
class UpdateConfirmListener implements View.OnClickListener {
	final UpdateDialog owner;

	UpdateConfirmListener(UpdateDialog updatedialog, Dialog dialog, boolean force) {
		owner = updatedialog;
		this.dialog = dialog;
		this.force = force;

	}

	public void onClick(View v) {
		dialog.dismiss();
		owner.startDownload(force);

	}

	private final Dialog dialog;

	private final boolean force;

}
