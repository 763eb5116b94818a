/*
 * Tells the user with a toast whether a Frontia social share succeeded or failed, and does nothing
 * on cancel.
 */
package com.baidu.frontia;

import android.content.Context;

import com.baidu.frontia.api.FrontiaSocialShareListener;
import com.syrania.util.Logger;
import com.syrania.util.MessageUtil;

public class ShareListener implements FrontiaSocialShareListener {
	private static final String TAG = "FrontaiShareListener";
	private Context mContext;
	public ShareListener(Context context){
		mContext = context;
	}
	public void onCancel() {
		
	}
	/**
	 * Only errMsg is logged, at info level, and errCode goes unused.
	 */
	public void onFailure(int errCode, String errMsg) {
		Logger.info(TAG, "objcet:" + errMsg);
		MessageUtil.showToast(mContext, "分享失败");
	}
	public void onSuccess() {
		MessageUtil.showToast(mContext, "分享成功");
	}
	
}
