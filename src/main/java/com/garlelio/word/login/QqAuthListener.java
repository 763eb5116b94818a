package com.garlelio.word.login;

/**
 * 授权用户回调，本地存储好数据之后回调信息
 * 
 */
public interface QqAuthListener
{
    /**
     * Called by TencentLoginListener on a failed request. The cached-token path never calls it.
     */
    void onError(String errString);

    /**
     * 授权用户信息之后
     * 
     * @param openid
     *            用户标识openid
     * @param isFromCache
     *            是否来自授权后的缓存
     */
    void onAuthSuccess(String openid, boolean isFromCache);
}
