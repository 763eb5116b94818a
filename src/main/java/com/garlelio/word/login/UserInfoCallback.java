/*
 * Receives the user profile with a source tag, "fromLocal" or "fromnet", or receives an error
 * text.
 */
package com.garlelio.word.login;

public interface UserInfoCallback
{
    void onUserInfo(UserInfo info, String from);

    void onError(String errString);
}
