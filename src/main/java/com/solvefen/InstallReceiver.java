/*
 * Listens for the package broadcast that follows launching the installer. A package-added event
 * deletes the downloaded APK at the shared UpdateDialog.apkPath. After any event, it unregisters
 * the owner's receiver and clears the reference, so the next finished download registers a fresh
 * one.
 */
package com.solvefen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syrania.util.Logger;

import java.io.File;

public class InstallReceiver extends BroadcastReceiver {

	final UpdateDialog owner;

	public InstallReceiver(UpdateDialog updateDialog) {
		owner = updateDialog;
	}

	public void onReceive(Context context, Intent intent) {
		System.out.println("安装了包名的程序");
		// Any added package triggers the delete, not only this app's; a removal event only leads
		// to the unregister below.
		if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
			String packageName = intent.getDataString();

			System.out.println("安装了:" + packageName + "包名的程序");
			Logger.info("DownloadApkUtils", "安装了:" + packageName
					+ "包名的程序,准备删apk包");
			File apkFile = new File(UpdateDialog.apkPath);
			if (apkFile.delete()) {
				Logger.info("DownloadApkUtils", "成功删除:" + packageName + "apk包");
			} else {
				Logger.info("DownloadApkUtils", "删 除失败:" + packageName + "apk包");
			}
		}

		context.unregisterReceiver(owner.installReceiver);
		owner.installReceiver = null;

	}

}
