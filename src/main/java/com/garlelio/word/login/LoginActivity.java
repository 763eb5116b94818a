/*
 * Screen that shows the user's avatar and offers QQ login and logout buttons. initLayout's view
 * lookups need the layout set in initData, and onReady uses the buttons found in initLayout, so
 * the hooks only work in that order. Login goes through TencentLoginHelper with a
 * LoginActivityListener, which later fetches the profile and puts the large avatar into
 * avatarView.
 */
package com.garlelio.word.login;

import android.view.View;

import com.custom.view.BaseActivity;
import com.syrania.util.MessageUtil;
import com.loopj.android.image.SmartImageView;
import com.garlelio.word.R;

public class LoginActivity extends BaseActivity
{
    /**
     * Set on each initData. UserInfoHandler uses it as its log tag, so it is null until a
     * LoginActivity has been set up.
     */
    static String className;

    /**
     * Package-visible so UserInfoHandler can load the fetched large avatar into it.
     */
    SmartImageView avatarView;
    private View logoutButton;
    private View loginButton;

    @Override
    protected void initData()
    {
        setContentView(R.layout.tencent_user);
        className = this.getClass().getSimpleName();
    }

    @Override
    protected void initLayout()
    {
        avatarView = (SmartImageView) this.findViewById(R.id.iconview);
        logoutButton = this.findViewById(R.id.logout_btn);
        loginButton = this.findViewById(R.id.login_btn);
    }

    @Override
    protected void initListeners()
    {
    }

    @Override
    protected void onReady()
    {
        logoutButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.logout_btn:
            MessageUtil.notifyUser(appContext, "退出登录");
            // Clears the stored openid and token and expires them at once. The SDK session is
            // logged out only if the SDK instance was ever created.
            TencentLoginHelper.logout(appContext);
            break;
        case R.id.login_btn:
            loginWithQq();
            break;
        }
    }

    private void loginWithQq()
    {
        QqAuthListener listener = new LoginActivityListener(this);
        // With a still-valid stored token, the listener is called before this returns; otherwise
        // it is called after the SDK login finishes.
        TencentLoginHelper.loginWithListener(this, listener);
    }
}
