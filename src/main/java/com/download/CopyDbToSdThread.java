/*
 * Runs DbCopyUtils.copyDbToSdcard on a background thread and posts its status text to the handler
 * as message 0.
 */
package com.download;

import android.os.Handler;
import android.os.Message;

import com.syrania.util.Logger;

class CopyDbToSdThread extends Thread {
	private final String dbname;
	private final Handler handler;
	private final String desdbname;

	CopyDbToSdThread(String dbname,String desdbname,
			Handler handler) {
		this.dbname = dbname;
		this.desdbname = desdbname;
		this.handler = handler;

	}

	@Override
	public void run() {
		Logger.info("DBUtils", "开始复制db...:");
		// The copy reads DbCopyUtils's stored context, so this thread must be started through
		// copydb2sd, which sets that context first.
		String result = 	DbCopyUtils.copyDbToSdcard(dbname, desdbname);

		if (handler != null) {
			Message msg = handler.obtainMessage();
			msg.obj = result;
			msg.what = 0;
			handler.sendMessage(msg);
		}
	}
}
