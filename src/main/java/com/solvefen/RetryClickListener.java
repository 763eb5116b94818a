/*
 * Restarts the download from scratch: it hides the progress container, resets the status text and
 * deletes the partial file, so the next Range request starts at byte 0. It then replaces any
 * running task with a new one.
 */
package com.solvefen;

import android.view.View;

import com.syrania.util.Logger;

import java.io.File;

//下载任务:"重新下载"
class RetryClickListener implements View.OnClickListener {
	final UpdateDialog owner;

	RetryClickListener(UpdateDialog updatedialog) {
		owner = updatedialog;
	}

	public void onClick(View v) {
		owner.progressContainer.setVisibility(View.GONE);
		owner.progressText.setText("正在下载," + owner.appName + "...");
		Logger.info("DownloadApkUtils", "重新下载本地文件:" + UpdateDialog.apkPath);
		new File(UpdateDialog.apkPath).delete();

		// An AsyncTask can execute only once, so a new DownloadTask is always built; the cancelled
		// one stops after its current chunk.
		if (owner.downloadTask != null) {
			owner.downloadTask.cancel(true);
			owner.downloadTask = new DownloadTask(owner);
		} else {
			owner.downloadTask = new DownloadTask(owner);
		}
		owner.downloadTask.execute(owner.updateInfo.getUrl());

	}

}
