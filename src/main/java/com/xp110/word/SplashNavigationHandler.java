/*
 * Handler that, on any message, opens the home screen and finishes the splash activity, so back
 * navigation does not return to it.
 */
package com.xp110.word;

import android.os.Handler;
import android.os.Message;

class SplashNavigationHandler extends Handler {
    
    final SplashActivity activity;

    SplashNavigationHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        HomeActivtiy.startPage(activity,HomeActivtiy.class);
        activity.finish();
    }
}
