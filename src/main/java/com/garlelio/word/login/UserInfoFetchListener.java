/*
 * SDK listener for a profile request. On completion it stores the reply's profile fields through
 * TencentLoginHelper, reads them back from preferences and hands them to the callback tagged
 * "fromnet". SDK errors go to the callback as their detail text.
 */
package com.garlelio.word.login;

import android.content.Context;
import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * 获取用户信息存在的监听事务
 * 
 */
class UserInfoFetchListener implements IUiListener
{

    private final UserInfoCallback callback;
    private final Context context;

    UserInfoFetchListener(UserInfoCallback callback, Context context)
    {
        this.callback = callback;
        this.context = context;
    }

    /**
     * A cancelled request reaches no callback.
     */
    @Override
    public void onCancel()
    {
    }

    @Override
    public void onComplete(Object response)
    {
        Log.i(TencentLoginHelper.logTag, "onComplete" + response.toString());
        JSONObject jsonResponse = (JSONObject) response;
        // The profile is stored before it is read back, so the callback gets the new values. If
        // parsing fails, the previously stored values are returned instead.
        TencentLoginHelper.parseUserInfo(context, jsonResponse);

        if (callback != null)
        {
            callback.onUserInfo(TencentLoginHelper.getUserInfo(context), "fromnet");
        }
    }

    @Override
    public void onError(UiError e)
    {
        if (callback != null)
        {
            callback.onError(e.errorDetail);
        }
    }
}
