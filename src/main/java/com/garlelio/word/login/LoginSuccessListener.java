/*
 * Click handler for RemoteLoginView's login button: it shows a success toast and closes the
 * activity that hosts the view.
 */
package com.garlelio.word.login;

import android.view.View;

import com.syrania.util.MessageUtil;

/**
 * 登录成功之后的回调事务
 * 
 */
class LoginSuccessListener implements View.OnClickListener
{
    final RemoteLoginView owner;

    LoginSuccessListener(RemoteLoginView remoteLoginView)
    {
        this.owner = remoteLoginView;
    }

    @Override
    public void onClick(View v)
    {
        MessageUtil.showToast(owner.appContext, "登录成功");
        owner.activity.finish();
    }
}
