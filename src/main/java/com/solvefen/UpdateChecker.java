/*
 * Reads the update description from the Umeng online parameter "updateconfig" into an UpdateInfo,
 * then compares its version with the installed one to decide whether to show the prompt. The
 * parameter is a JSON object with keys name, version, description, path and forcedupdating.
 * Callers pass parseUpdateConfig's result into checkAndPrompt, and a null result makes the check
 * do nothing.
 */
package com.solvefen;

import android.app.Activity;

import com.download.DeviceUtils;
import com.umeng.analytics.MobclickAgent;
import com.syrania.util.Logger;

import org.json.JSONObject;

public class UpdateChecker {
	
	public static boolean checkingEnabled=false;
	
	private static String TAG="CheckVersionTask";

	public static UpdateInfo parseUpdateConfig(Activity activity) {
		UpdateInfo appInfo = null;
		
		String updateConfig =MobclickAgent.getConfigParams(activity,"updateconfig");
		Logger.info(TAG, "checkVersionByUmeng:"+updateConfig);
		// A missing key or malformed JSON throws inside this block, and the catch returns null
		// rather than a partly filled object.
		try{
		JSONObject jsonObject = new JSONObject(updateConfig);
		
		String appName = jsonObject.getString("name");
		String version = jsonObject.getString("version");
		String description = jsonObject.getString("description");
		String url = jsonObject.getString("path");
		String force= jsonObject.getString("forcedupdating");
		Logger.info(TAG, "force:"+force);
		appInfo = new UpdateInfo();
		appInfo.setAppName(appName);
		appInfo.setVersion(version);
		appInfo.setUrl(url);
		appInfo.setDescription(description);
		appInfo.setForceUpdate(force);
		}
		catch(Exception ex)
		{
			Logger.error(TAG, "checkVersionByUmeng ex:"+ex.toString());
			ex.printStackTrace();
			appInfo = null;
		}
		return appInfo;
	}

	public static void checkAndPrompt(UpdateInfo updateInfo, Activity activity) {
		String version = DeviceUtils.getAppVersion(activity);

		float curVersion = DeviceUtils.parseVersionCode(version);

		if (updateInfo != null) {
			float remoteVersion = updateInfo.getVersionNumber();
			Logger.info(TAG, "curVersion:" + curVersion);
			Logger.info(TAG, "remoteVersion:" + remoteVersion);
			// Versions compare as floats from DeviceUtils.parseVersionCode; only a strictly
			// greater remote version opens the prompt, so equal versions do nothing.
			if (remoteVersion > curVersion) {
				Logger.error(TAG, "有更新");
				UpdateDialog updateDialog = new UpdateDialog(activity,
						updateInfo);
				boolean force = updateInfo.isForceUpdate();
				Logger.info(TAG, "descitp:" + updateInfo.getDescription());
				Logger.info(TAG, "url:" + updateInfo.getUrl());
				updateDialog.showUpdateDialog(force);
			} else {
				Logger.error(TAG, "无更新");
			}
		}
	}
}
