/*
 * Handles the progress dialog's cancel button: it cancels and clears the owner's running download,
 * and dismisses the dialog only for a non-forced update, so a forced one stays on screen.
 */
package com.solvefen;

import android.view.View;

//下载任务:"取消"
class DialogCancelListener implements View.OnClickListener {
	final UpdateDialog owner;

	DialogCancelListener(UpdateDialog updatedialog, boolean force) {
		owner = updatedialog;
		this.force = force;
	}

	public void onClick(View v) {
		if (owner.downloadTask != null) {
			owner.downloadTask.cancel(true);
			owner.downloadTask = null;
		}

		if (!force) {
			try {
				owner.dialog.dismiss();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

	}

	private final boolean force;

}
