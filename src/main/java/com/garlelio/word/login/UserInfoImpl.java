/*
 * Mutable holder of one QQ user's token and profile, shared as a single instance that
 * TencentLoginHelper.getUserInfo overwrites field by field and returns. Because there is only one
 * object, a UserInfo kept by a caller changes on the next getUserInfo call. The access token and
 * expiry are held here, but the UserInfo getters do not expose them.
 */
package com.garlelio.word.login;

/**
 * qq授权用户信息描述
 */
public class UserInfoImpl implements UserInfo
{
    /**
     * Created when the class loads, so getInstance finds it already set; the private constructor
     * stops other classes from making more.
     */
    private static UserInfoImpl instance = new UserInfoImpl();
    private String openId;
    private String accessToken;
    /**
     * Absolute expiry time in milliseconds, copied from preferences; -1 when none was stored.
     */
    private long expiresIn;
    private String nickname;
    private String iconUrl;
    private String largeIconUrl;
    private String gender;

    /**
     * 单例
     * 
     * @return
     */
    public static UserInfoImpl getInstance()
    {
        if (instance == null)
        {
            instance = new UserInfoImpl();
        }
        return instance;
    }

    @Override
    public String getOpenId()
    {
        return openId;
    }

    @Override
    public String getNickname()
    {
        return nickname;
    }

    @Override
    public String getIconUrl()
    {
        return iconUrl;
    }

    @Override
    public String getLargeIconUrl()
    {
        return largeIconUrl;
    }

    @Override
    public String getGender()
    {
        return gender;
    }

    private UserInfoImpl()
    {
    }

    public void setOpenId(String openId)
    {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(long expiresIn)
    {
        this.expiresIn = expiresIn;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public void setGender(String gender)
    {
        this.gender = gender;
    }

    public void setLargeIconUrl(String largeIconUrl)
    {
        this.largeIconUrl = largeIconUrl;
    }

}
