/*
 * Handler that shows a message's obj as a user notification through the splash activity's app
 * context; obj must be a String or the cast fails.
 */
package com.xp110.word;

import android.os.Handler;
import android.os.Message;

import com.syrania.util.MessageUtil;

class SplashToastHandler extends Handler {
    
    final SplashActivity activity;

    SplashToastHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String toastMessage = (String) msg.obj;
        MessageUtil.notifyUser(activity.appContext, toastMessage);
    }
}
