/*
 * Static device and package helpers: version parsing, SD card and network checks, free space on
 * internal and external storage, the app data path and the installed version name. Each method
 * queries Android directly and keeps no state. Several lookups catch failures and return a default
 * (0, false or an empty string).
 */
package com.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.StatFs;

import com.syrania.util.Logger;

import java.io.File;

public class DeviceUtils {
	
	/**
	 * 解析获取版本号
	 * @param versionName
	 * @return
	 */
    public static float parseVersionCode(String versionName){
    	
    	// Keeps the first character as the major part and joins the rest without dots, e.g.
    	// "2.1.5" becomes "2.15" and parses to 2.15f. An empty name has no first character and
    	// throws.
    	String v0 = versionName.substring(0,1);
    	String rest = versionName.substring(1,versionName.length());
    	rest = rest.replace(".", "");
    	
    	float version = 0f;
    	
    	String correctVersion = v0 + '.'+rest;
    	
    	try {
			// Text that is not a number leaves version at 0.
			version = Float.parseFloat(correctVersion);
	 
			Logger.info("DeviceUtils", "conversVersion:" + correctVersion);
			Logger.info("DeviceUtils", "conversVersion:" + version);
		
		} catch (NumberFormatException e) {
		 e.printStackTrace();
		}
    	
    	
    	
    	
    	return version;
    }
    

	 /**
		 * 判断是否存在SDCard
		 * 
		 * @return SDCard是否存在
		 */
		public static boolean isSdCardMounted() {
			// 判断SDCard是否存在
			boolean sdCardExist = Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED); // 判断sd卡是否存在

			return sdCardExist;
		}
	 /**
		 * 判断网络是否可用
		 * 
		 * @param context
		 * @return
		 */
	 public static boolean isNetworkAvailable(Context context) {
			boolean available = false;
			try {
				ConnectivityManager connectivity = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				// With no active network the info is null, the call throws inside the try, and
				// false is returned.
				available = connectivity.getActiveNetworkInfo().isAvailable();
			} catch (Exception ex) {
				Logger.error("DeviceUtils",
						"isNetWorkAvailable Ex:" + ex.toString());
			}
			return available;

		}

		/**
		 * 获取当前版本名称
		 * 
		 * @param context
		 * @return
		 */
		public static String getVersionName(Context context) {
			PackageManager pm = context.getPackageManager();
			String ver = "";
			try {
				PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
				// On any lookup failure the version name is an empty string.
				ver = pi.versionName;
			} catch (Exception e) {
				e.printStackTrace();
				ver = "";
			}
			return ver;
		}

		/**
		 * 获取内部存储卡剩余空间
		 * 
		 * @return
		 */
		public static long getInternalFreeSpace() {

			File path = Environment.getDataDirectory();
			File rootpath = Environment.getRootDirectory();
			Logger.info("DeviceUtils", "内部卡路径:" + rootpath.getPath());
			Logger.info("DeviceUtils", "内部卡路径:" + path.getPath());

			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();

			// Free bytes are available blocks times block size, e.g. 1,000 blocks of 4,096 bytes
			// gives 4,096,000; both factors are longs, so large cards do not overflow int range.
			long realsize = availableBlocks * blockSize;
			return realsize;

		}
		
		/**
		 * 获取外部存储卡剩余空间
		 * @return
		 */
		public static long getExternalFreeSpace() {

			// -1 signals that no SD card is mounted, which is distinct from a mounted card with
			// zero free bytes.
			long realsize = -1L;

			if ( isSdCardMounted()) {
				File path = Environment.getExternalStorageDirectory();
				StatFs stat = new StatFs(path.getPath());
				long blockSize = stat.getBlockSize();
				long availableBlocks = stat.getAvailableBlocks();

				realsize = availableBlocks * blockSize;

			}

			return realsize;
		}

		/**
		 * 获取app数据目录
		 * 
		 * @param context
		 * @return
		 */
		public static String getAppDataPath(Context context) {

			String packagename = context.getPackageName();
			File path = Environment.getDataDirectory();
			// Builds <data dir>/data/<package>/ with a trailing slash, typically
			// /data/data/<package>/.
			return path.toString() + "/data/" + packagename + "/";

		}
		
		  /**
		 * 获取当前版本号
		 * @param context
		 * @return
		 */
		public static String getAppVersion(Context context){
			  Logger.error("DeviceUtils", "getVersion context :"+context);
			  String appver = "";
			 
			  try{
				  
				   // Same lookup as getVersionName; RequestSender sends this value as the
				   // "version" parameter.
				   PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
		            appver = pkgInfo.versionName;
		     
			  }catch(Exception ex){
				  ex.printStackTrace();
				  appver = "";
			  }
			  
			  return appver;
			  
		  }


		
	

}
