/*
 * Static gateway to the Tencent QQ SDK. It keeps one shared Tencent instance and one
 * SharedPreferences file for the openid, access token, expiry and cached profile fields. Login
 * checks the stored expiry first: if it is still in the future, it loads the token into the SDK
 * and reports success from cache; otherwise it starts the SDK login, whose TencentLoginListener
 * saves the new token. The statics start null and are created on first need by initPrefs and
 * initTencent. restoreToken and shareToQzone use the Tencent instance directly, so a login or
 * fetch path must have created it first.
 */
package com.garlelio.word.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.syrania.util.Logger;
import com.tencent.tauth.Tencent;

import org.json.JSONException;
import org.json.JSONObject;

public class TencentLoginHelper
{
    /**
     * Shared log tag, also used by TencentLoginListener and UserInfoFetchListener.
     */
    static String logTag = "TencentLogin";
    /**
     * Created once by initTencent with the application context and reused for every login, fetch
     * and share.
     */
    private static Tencent tencent;
    /**
     * Opened once by initPrefs. Holds openid, access_token, expires_in as absolute epoch
     * milliseconds, and the four profile fields.
     */
    private static SharedPreferences prefs;

    public static void shareOrLogin(Activity loginActivity)
    {
        Context context = loginActivity.getApplicationContext();
        initTencent(context);

        Logger.info(logTag, "share2Qzon");
        // With a valid token the share happens at once. Otherwise a login runs first, and
        // ShareAfterLoginListener shares after authorization succeeds.
        if (isTokenValid(context))
        {
            shareToQzone(loginActivity);
        } else
        {
            QqAuthListener listener = new ShareAfterLoginListener(loginActivity);
            loginWithListener(loginActivity, listener);
        }
    }

    public static void loginWithListener(Activity loginActivity, QqAuthListener listener)
    {
        Context context = loginActivity.getApplicationContext();
        initTencent(context);
        TencentLoginListener tencentListener = new TencentLoginListener(context, listener);

        // Either reports success synchronously from the stored token or starts the SDK login,
        // whose result arrives later through TencentLoginListener.
        if (isTokenValid(context))
        {
            Log.i(logTag, "还在有效期内，无须重新授权...");
            // A null listener on the cached path also skips restoreToken, so the SDK instance
            // keeps whatever token it had.
            if (listener != null)
            {
                String id = getOpenId(context);
                // Loads the stored token into the SDK before onAuthSuccess, so SDK calls made by
                // the listener carry it.
                restoreToken(loginActivity.getApplicationContext(), tencent);
                listener.onAuthSuccess(id, true);
            }
        } else
        {
            Log.i(logTag, "已过有效期内，重新授权...");
            // If there is no SDK instance, the login is skipped and the listener is never called.
            if (tencent != null)
            {
                Log.i(logTag, "mTencent不为空");
                // Comma-separated permission list requested from the user at login.
                String scope = "get_user_info"
                        + ",get_simple_userinfo"
                        + ",get_user_profile"
                        + ",get_app_friends"
                        + ",upload_photo"
                        + ",add_share"
                        + ",add_topic"
                        + ",list_album"
                        + ",upload_pic"
                        + ",add_album"
                        + ",set_user_face"
                        + ",get_vip_info"
                        + ",get_vip_rich_info"
                        + ",get_intimate_friends_weibo"
                        + ",match_nick_tips_weibo";
                tencent.login(loginActivity, scope, tencentListener);
            } else
            {
                Log.i(logTag, "mTencent为空");
            }
        }
    }

    /**
     * Reports to callback either synchronously from preferences, tagged "fromLocal", or later from
     * the network through UserInfoFetchListener.
     */
    public static void fetchUserInfo(Context context, UserInfoCallback callback)
    {
        // A valid token alone is not enough: an empty stored nickname forces a network fetch even
        // within the token's lifetime.
        if (isTokenValid(context) && !TextUtils.isEmpty(getNickname(context)))
        {

            Log.i(logTag, "授权有校，直接从本地获取");
            if (callback != null)
            {

                callback.onUserInfo(getUserInfo(context), "fromLocal");
            }
        } else
        {
            initTencent(context);
            // The request reads its token from the SDK instance, so the instance is created and
            // loaded from preferences first.
            restoreToken(context, tencent);
            com.tencent.connect.UserInfo userInfoRequest = new com.tencent.connect.UserInfo(context, tencent.getQQToken());
            // With a null callback the listener still stores the fetched profile.
            UserInfoFetchListener listener = new UserInfoFetchListener(callback, context);
            userInfoRequest.getUserInfo(listener);
        }
    }

    // 把本地保存的授权信息设置给SDK实例（使用的是静态实例）
    public static void restoreToken(Context context, Tencent tencent)
    {
        initPrefs(context);

        // expires_in holds an absolute time in milliseconds, but the SDK takes seconds remaining.
        // For example, a stored value of now + 3,600,000 gives due 3,600,000 and leftDue 3600.
        // With nothing stored, -1 yields a large negative leftDue.
        long expiresAt = prefs.getLong("expires_in", -1);
        long due = expiresAt - System.currentTimeMillis();
        long leftDue = due / 1000;
        String openId = prefs.getString("openid", "");
        String accessToken = prefs.getString("access_token", "");

        TencentLoginHelper.tencent.setOpenId(openId);
        TencentLoginHelper.tencent.setAccessToken(accessToken, "" + leftDue);
    }

    /**
     * Overwrites the four profile keys in one commit and leaves the token keys as they are.
     */
    private static void saveUserInfo(Context context, String nickName, String iconUrl, String largeIconUrl, String gender)
    {
        initPrefs(context);
        SharedPreferences.Editor e = prefs.edit();
        e.putString("nickname", nickName);
        e.putString("figureurl_qq_1", iconUrl);
        e.putString("figureurl_qq_2", largeIconUrl);
        e.putString("gender", gender);
        // commit writes synchronously, so a getUserInfo right after sees the new values, as
        // UserInfoFetchListener relies on.
        e.commit();
    }

    public static boolean isTokenValid(Context context)
    {
        initPrefs(context);
        // Compares the stored absolute expiry with now. A missing entry reads as -1, and logout
        // stores now minus 1000, so both count as expired.
        long dueTime = prefs.getLong("expires_in", -1);
        return dueTime > System.currentTimeMillis();
    }

    public static void logout(Context context)
    {
        if (tencent != null)
        {
            tencent.logout(context);
        }
        initPrefs(context);
        // expire "-1" stores now minus 1000 ms, so isTokenValid turns false at once and openid and
        // token become empty. The profile fields are kept.
        saveToken(context, "", "", "-1");
    }

    public static void saveToken(Context context, String openId, String accessToken, String expire)
    {
        // expire is seconds from now: "7776000" stores now + 7,776,000,000 ms. A non-numeric or
        // null value throws NumberFormatException, which is caught, and nothing is saved.
        initPrefs(context);
        try
        {
            SharedPreferences.Editor editor = prefs.edit();
            long expires = Long.valueOf(expire) * 1000;
            long currentTime = System.currentTimeMillis();
            long expiresIn = currentTime + expires;

            editor.putString("openid", openId);
            editor.putString("access_token", accessToken);
            editor.putLong("expires_in", expiresIn);
            editor.commit();
        } catch (NumberFormatException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 存储用户的基本信息
     * 
     * @param context
     * @param response
     */
    static void parseUserInfo(Context context, JSONObject response)
    {
        try
        {
            // Every key is required: if one is missing, getString throws, nothing is saved and the
            // earlier stored profile stays.
            String nickName = response.getString("nickname");
            String iconUrl = response.getString("figureurl_qq_1");
            String largeIconUrl = response.getString("figureurl_qq_2");
            String gender = response.getString("gender");
            Log.i(logTag, "parseUserSimpleInfo:" + nickName);
            Log.i(logTag, "parseUserSimpleInfo:" + iconUrl);
            Log.i(logTag, "parseUserSimpleInfo:" + gender);
            saveUserInfo(context, nickName, iconUrl, largeIconUrl, gender);
        } catch (JSONException e)
        {
            e.printStackTrace();
            Log.e(logTag, "parseUserSimpleInfo Ex:" + e.toString());
        }
    }

    /**
     * Posts a fixed share with the title, summary and link set below. It needs the static Tencent
     * instance to exist already, which shareOrLogin ensures. The result goes to a
     * TencentLoginListener with no QqAuthListener, so no caller is told the outcome.
     */
    static void shareToQzone(Activity qqActivity)
    {
        Logger.info(logTag, "shareToQzone==========");

        Context context = qqActivity.getApplicationContext();
        Bundle params = new Bundle();

        params.putInt("req_type", 1);
        params.putString("title", "标题");
        params.putString("summary", "摘要");
        params.putString("targetUrl", "http://app.sample.example/");

        tencent.shareToQzone(qqActivity, params, new TencentLoginListener(context, null));
    }

    /**
     * Opens the private preferences file on first use only; later calls ignore their context.
     */
    public static void initPrefs(Context context)
    {
        if (prefs == null)
        {
            prefs = context.getSharedPreferences("TencentLogin", Context.MODE_PRIVATE);
        }
    }

    /**
     * Copies each stored field into the single UserInfoImpl instance and returns it, so references
     * returned earlier see the same update. Missing strings read as empty and a missing expiry as
     * -1.
     */
    public static UserInfo getUserInfo(Context context)
    {
        initPrefs(context);
        String openId = prefs.getString("openid", "");
        String accessToken = prefs.getString("access_token", "");
        long expiresIn = prefs.getLong("expires_in", -1);
        String nickName = prefs.getString("nickname", "");
        String iconUrl = prefs.getString("figureurl_qq_1", "");
        String largeIconUrl = prefs.getString("figureurl_qq_2", "");
        String gender = prefs.getString("gender", "");

        UserInfoImpl impl = UserInfoImpl.getInstance();
        impl.setOpenId(openId);
        impl.setAccessToken(accessToken);
        impl.setExpiresIn(expiresIn);
        impl.setNickname(nickName);
        impl.setIconUrl(iconUrl);
        impl.setLargeIconUrl(largeIconUrl);
        impl.setGender(gender);

        return impl;
    }

    public static String getNickname(Context context)
    {
        initPrefs(context);
        return prefs.getString("nickname", "");
    }

    private static String getOpenId(Context context)
    {
        initPrefs(context);
        return prefs.getString("openid", "");
    }

    /**
     * 初始化QQSDK的相关参数
     * 
     * @param context
     */
    private static void initTencent(Context context)
    {
        // Keeps the first instance; later calls reuse it whatever context they pass.
        if (tencent == null)
        {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
        }
    }
}
