/*
 * Runs the asset database copy off the calling thread and posts the resulting status text to the
 * handler.
 */
package com.download;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.syrania.util.Logger;

class CopyAssetDbThread extends Thread {
	private final String dbname;
	private final Handler handler;
	private final Context context;

	CopyAssetDbThread(String dbname, Context context, Handler handler) {
		this.dbname = dbname;
		this.context = context;
		this.handler = handler;

	}

	@Override
	public void run() {
		Logger.info("DBUtils", "开始复制db...:" + dbname);
		String result = 	DbCopyUtils.copyAssetDb(dbname, context);
		Logger.info("DBUtils", "copyAssetsDB2App ok");
		if (handler != null) {
			Message msg = handler.obtainMessage();
			msg.obj = result;
			// what is 0 for success and failure alike, so receivers tell them apart only by the
			// text in obj.
			msg.what = 0;
			handler.sendMessage(msg);
		}
	}
}
