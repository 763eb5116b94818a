/*
 * UserInfoCallback used by LoginActivityListener. It logs the profile under LoginActivity's class
 * name and loads the large avatar URL into the activity's avatar view; errors are dropped.
 */
package com.garlelio.word.login;

import com.syrania.util.Logger;

/**
 * 用户信息回调接口
 * 
 */
class UserInfoHandler implements UserInfoCallback
{
    final LoginActivityListener loginActivityListener;

    UserInfoHandler(LoginActivityListener qqListener)
    {
        this.loginActivityListener = qqListener;
    }

    @Override
    public void onUserInfo(UserInfo userInfo, String from)
    {
        Logger.info(LoginActivity.className, "from:" + from);
        Logger.info(LoginActivity.className, "uid:" + userInfo.getOpenId());
        Logger.info(LoginActivity.className, "nickname:"+userInfo.getNickname());
        Logger.info(LoginActivity.className, "gender:"+userInfo.getGender());
        Logger.info(LoginActivity.className, "iconurl:"+userInfo.getIconUrl());
        // Runs synchronously for cached profiles and later for network replies, reaching the view
        // through the listener's activity reference. avatarView is assigned in
        // LoginActivity.initLayout.
        loginActivityListener.activity.avatarView.setImageUrl(userInfo.getLargeIconUrl());
    }

    @Override
    public void onError(String errString)
    {
    }
}
