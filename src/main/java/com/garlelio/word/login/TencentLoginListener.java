/*
 * Adapter from the SDK's IUiListener to QqAuthListener for login results. On completion it reads
 * openid, access_token and expires_in from the JSON reply, stores them through
 * TencentLoginHelper.saveToken and reports the openid. SDK errors are passed on as their detail
 * text, and cancel does nothing. The QqAuthListener may be null, in which case results are only
 * logged or stored.
 */
package com.garlelio.word.login;

import android.content.Context;
import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 默认的QQ授权监听事务。
 */
public class TencentLoginListener implements IUiListener
{
    /**
     * May be null, as when shareToQzone uses this class; every call on it is guarded.
     */
    private QqAuthListener listener;
    /**
     * Used only to reach the preferences when the token is saved.
     */
    private Context context;

    public TencentLoginListener(Context context, QqAuthListener listener)
    {
        this.listener = listener;
        this.context = context;
    }

    /**
     * A cancelled login calls no QqAuthListener method, so the caller gets no result.
     */
    @Override
    public void onCancel()
    {
    }

    @Override
    public void onError(UiError error)
    {
        Log.i(TencentLoginHelper.logTag, "onError:" + error.errorMessage);
        Log.i(TencentLoginHelper.logTag, "onError:" + error.errorDetail);
        if (listener != null)
        {
            listener.onError(error.errorDetail);
        }
    }

    @Override
    public void onComplete(Object response)
    {
        Log.i(TencentLoginHelper.logTag, "login ok");
        // The cast expects a JSONObject; any other response type throws ClassCastException here.
        JSONObject jsonResponse = (JSONObject) response;
        handleLoginJson(jsonResponse);
    }

    /**
     * 触发登录事务
     * 
     * @param jsonResponse
     */
    protected void handleLoginJson(JSONObject jsonResponse)
    {
        // 响应中带有access_token，不写入日志
        Log.i(TencentLoginHelper.logTag, "doComplet");
        // The token is saved before onAuthSuccess, so the listener can rely on it. A missing field
        // skips the save and goes to onError.
        try
        {
            String openID = jsonResponse.getString("openid");
            String accessToken = jsonResponse.getString("access_token");
            String expires = jsonResponse.getString("expires_in");
            TencentLoginHelper.saveToken(context, openID, accessToken, expires);
            if (listener != null)
            {
                // false marks a fresh login, unlike the cached path in loginWithListener, which
                // passes true.
                listener.onAuthSuccess(openID, false);
            }
        } catch (JSONException e)
        {
            e.printStackTrace();
            if (listener != null)
            {
                listener.onError(e.getMessage());
            }
        }

    }
}
