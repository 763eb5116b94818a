/*
 * Reacts to QQ authorization for LoginActivity: it shows the error or the openid as a notice, and
 * on success asks TencentLoginHelper for the profile, which UserInfoHandler receives.
 */
package com.garlelio.word.login;

import com.syrania.util.MessageUtil;

/**
 * 登录成功之后的监听事务
 * 
 */
class LoginActivityListener implements QqAuthListener
{
    /**
     * Package-visible so UserInfoHandler can reach the activity's avatar view.
     */
    final LoginActivity activity;

    LoginActivityListener(LoginActivity loginActivity)
    {
        this.activity = loginActivity;
    }

    @Override
    public void onError(String error)
    {
        MessageUtil.notifyUser(activity.appContext, "error:" + error);
    }

    @Override
    public void onAuthSuccess(String id, boolean isFromCache)
    {
        MessageUtil.notifyUser(activity.appContext, "id:" + id);
        TencentLoginHelper.fetchUserInfo(activity.appContext, new UserInfoHandler(this));
    }
}
