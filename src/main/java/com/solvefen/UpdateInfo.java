/*
 * Holds the update fields from the online config as strings, with two derived values.
 * isForceUpdate is true only for the exact string "true", so "True", "1" or null all mean not
 * forced. getVersionNumber turns the version string into a float via DeviceUtils.parseVersionCode,
 * for comparison with the installed version.
 */
package com.solvefen;

import com.download.DeviceUtils;
import com.syrania.util.Logger;

public class UpdateInfo {
	public void setForceUpdate(String forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	/**
	 * Defaults to "false", so an object whose setter was never called is not forced.
	 */
	private String forceUpdate="false";
	public String getVersion() {
		return version;
	}

	public boolean isForceUpdate() {
		Logger.info("AppUpdateInfo", "isForceUpdate:"+ forceUpdate);
		if("true".equals(forceUpdate))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	public void setVersion(String version) {
		this.version = version;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public float getVersionNumber() {
		return DeviceUtils.parseVersionCode(version);
	}

	private String version;
	private String description;
	private String url;
	private String appName;
}
