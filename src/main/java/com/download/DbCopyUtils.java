/*
 * Copies database files in the background. copyAssetDbAsync copies a bundled asset into the app's
 * databases folder, and copydb2sd copies a file from the app's data folder to external storage.
 * Each worker thread calls the matching static method and sends back a status string. appContext
 * is shared state that copydb2sd must set before its thread reads it.
 */
package com.download;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DbCopyUtils {
	
	private static	Context appContext;
	

	
	public static void copyAssetDbAsync(String dbname, Context context, Handler handler){
		
		CopyAssetDbThread thread = new CopyAssetDbThread(dbname,context,handler);
		thread.start();
		
	}
	
	static String copyAssetDb(String dbname, Context context){
		
		String pack = context.getPackageName();
		// app的database路径

		String dbPath = "/data/data/" + pack + "/databases/";
		// Creates /data/data/<package>/databases/ if it is absent, so the output stream can open.
		File f = new File(dbPath);
		
		Log.i("DBUtils", "app数据库路径:" + dbPath);
		Log.i("DBUtils", "数据库名称:" + dbname);
		if (!f.exists())
			f.mkdirs(); // 如果不存在。创建他
		File f1 = null;
		try {
			f1 = new File(dbPath + dbname);
			InputStream in = context.getAssets().open(dbname);
			FileOutputStream out1 = new FileOutputStream(f1);
			byte abyte0[] = new byte[1024];
			int i;
			while ((i = in.read(abyte0)) != -1) {
				out1.write(abyte0, 0, i);
			}
			in.close();
			out1.close();
			double filesize = f1.length();

			// Converts to megabytes for the log, e.g. 3,145,728 bytes gives 3.0.
			double mfilesize = filesize / (1024 * 1024);
			Log.i("DBUtils", "拷贝数据库成功:" + dbname +" "+mfilesize + "/M");
			return "拷贝数据库成功:" + dbname + " "+ mfilesize + "/M";

		} catch (Exception exception) {
			exception.printStackTrace(); // 打印详细的出错信息
			Log.i("DBUtils", "拷贝数据失败:" + dbname + exception.toString());
			return "拷贝数据失败:" + dbname;
		}

		
	}
	static String copyDbToSdcard(String dbname,String desdbname){

		// The destination is the external storage root joined with desdbname.
		String extPath = Environment.getExternalStorageDirectory() + "";
		extPath = extPath + "/" + desdbname;
		Log.i("DBUtils", "dbPath:" + extPath);
		String result = "";
		try {
			// The source is the package's data folder root plus dbname, not the databases
			// subfolder that copyAssetDb writes to.
			File f = new File("/data/data/" + appContext.getPackageName()
					+ "/" + dbname);

			InputStream fis = new FileInputStream(f);
			OutputStream fos = new FileOutputStream(extPath);
			int count = 0;
			byte[] buffer = new byte[1024];
			while ((count = fis.read(buffer)) > 0) {
				fos.write(buffer, 0, count);
			}
			Log.i("DBUtils", "复制db成功:");
			fos.flush();
			fos.close();
			fis.close();
			result = "复制度db成功:"+desdbname;
		} catch (Exception ex) {
			// On failure the result keeps the exception text.
			result = "复制db失败:" + ex.toString();
		Log.i("DBUtils", result);

			

		}
		
		return result;
	}
	
	
	public static void  copydb2sd(String dbname,String desdbname,Context context,Handler handler){
		
	   appContext = context;
	   CopyDbToSdThread thread = new CopyDbToSdThread(dbname,desdbname,handler);
	   thread.start();
	}
}
