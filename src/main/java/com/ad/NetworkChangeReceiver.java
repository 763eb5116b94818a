/*
 * Receives broadcasts for the view that registered it. A connectivity-change action shows the user
 * a notice. On any delivered broadcast where DeviceUtils reports a network, it clears the view's
 * children and runs showAd again.
 */
package com.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.download.DeviceUtils;
import com.syrania.util.MessageUtil;

class NetworkChangeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
			MessageUtil.notifyUser(adview.context, "网络变化了");
		}

		// This check sits outside the action test, so it runs for every broadcast the filter lets
		// through.
		boolean isNetworkAvailable = DeviceUtils.isNetworkAvailable(adview.context);
		if (isNetworkAvailable) {
			adview.removeAllViews();
			adview.showAd();
		}
	}

	final BaiAdview adview;

	NetworkChangeReceiver(BaiAdview baiAdview) {
		adview = baiAdview;
	}

}
