package com.solvefen;

import android.view.View;

import com.syrania.util.Logger;

//下载任务:进度行。Runs the download task again without deleting the file: a partial file is
//resumed, a complete one goes straight to the install step and its signature check.
class ProgressContainerClickListener implements View.OnClickListener {
	final UpdateDialog owner;

	ProgressContainerClickListener(UpdateDialog updatedialog) {
		owner = updatedialog;
	}

	public void onClick(View v) {
		Logger.info("DownloadApkUtils", "继续或安装:" + UpdateDialog.apkPath);
		if (owner.downloadTask != null) {
			owner.downloadTask.cancel(true);
		}
		owner.downloadTask = new DownloadTask(owner);
		owner.downloadTask.execute(owner.updateInfo.getUrl());
	}

}
