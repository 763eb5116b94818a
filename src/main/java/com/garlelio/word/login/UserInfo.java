package com.garlelio.word.login;

/**
 * Read-only view of the stored profile. A value that was never saved reads as an empty string.
 */
public interface UserInfo
{
    /**
     * 用户id
     * 
     * @return
     */
    String getOpenId();

    /**
     * 客户昵称
     * 
     * @return
     */
    String getNickname();

    /**
     * 用户头像
     * 
     * @return
     */
    String getIconUrl();

    /**
     * 大幅头像
     * 
     * @return
     */
    String getLargeIconUrl();

    /**
     * 性别
     * 
     * @return
     */
    String getGender();
}
