/*
 * On click, shows a "share" notice to the user and then hands the activity to
 * TencentLoginHelper.shareOrLogin.
 */
package com.xp110.word;

import android.view.View;

import com.syrania.util.MessageUtil;
import com.garlelio.word.login.TencentLoginHelper;

class ShareClickListener implements View.OnClickListener {

	final StuReportActivity activity;
	ShareClickListener(StuReportActivity activity) {
	this.activity=activity;
	}

	@Override
	public void onClick(View view) {
		MessageUtil.notifyUser(activity.appContext, "share");
		TencentLoginHelper.shareOrLogin(activity);

	}

}
