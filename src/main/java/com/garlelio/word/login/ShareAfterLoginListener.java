package com.garlelio.word.login;

import android.app.Activity;

/**
 * 登录之后共享的事务
 */
class ShareAfterLoginListener implements QqAuthListener
{
    private final Activity activity;

    ShareAfterLoginListener(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(String errString)
    {
    }

    @Override
    public void onAuthSuccess(String openid, boolean isFromCache)
    {
        // Shares after both cached and fresh logins. Errors are dropped.
        TencentLoginHelper.shareToQzone(activity);
    }
}
