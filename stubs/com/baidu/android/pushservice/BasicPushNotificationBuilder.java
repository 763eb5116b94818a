package com.baidu.android.pushservice;

import android.content.Context;

/**
 * Stand-in for the push service's notification builder: holds nothing, builds nothing.
 */
public class BasicPushNotificationBuilder {
	public BasicPushNotificationBuilder(Context context) {
	}
}
