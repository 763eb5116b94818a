/*
 * LoginView that builds a RelativeLayout in code, with a login button centred in it and a register
 * button placed below. The constructor creates the layout and then the buttons, so createView does
 * no work of its own and returns a populated view right after construction. The login button
 * closes the host activity through LoginSuccessListener; the register button opens a PromptDialog
 * through RegisterButtonListener.
 */
package com.garlelio.word.login;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.syrania.util.Logger;

/**
 * 实现登录远程服务的View：包括注册和登录两个按钮
 */
public class RemoteLoginView extends LoginView
{
    /**
     * Root that createView returns. buildButtons adds views to it, so it must exist before
     * buildButtons runs.
     */
    private RelativeLayout loginLayout;

    public RemoteLoginView(Activity activity, int backgroundRes, int style)
    {
        super(activity, backgroundRes, style);
        // Must come before buildButtons, which adds its views to loginLayout.
        ensureLayout();

        buildButtons();
    }

    @Override
    public View createView()
    {
        return loginLayout;
    }

    // 确保布局可以操作
    public void ensureLayout()
    {
        // Creates the root only once; later calls keep the existing layout and its buttons.
        if (loginLayout == null)
        {
            loginLayout = new RelativeLayout(appContext);
        }
    }

    /**
     * 建立两个按钮
     */
    protected void buildButtons()
    {
        // Both buttons are created with the activity, while the layout holding them was created
        // with appContext.
        TextView loginButton = new TextView(activity);
        loginButton.setGravity(Gravity.CENTER);
        loginButton.setBackgroundColor(Color.RED);
        loginButton.setText("登录");
        Logger.info("RemoteLoginImp", "login_btn id:" + loginButton.getId());
        // The register button's BELOW rule refers to this id, so the id must be set before that
        // rule is built.
        loginButton.setId(123);
        Logger.info("RemoteLoginImp", "login_btn id:" + loginButton.getId());

        loginButton.setBackgroundResource(getBackgroundRes());
        // Called after setBackgroundResource, so it replaces that drawable: this button ends up
        // with the solid colour, not backgroundRes.
        loginButton.setBackgroundColor(0xffd9d3d2);

        loginButton.setOnClickListener(new LoginSuccessListener(this));
        LayoutParams loginButtonParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        loginButtonParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        loginButtonParam.addRule(RelativeLayout.CENTER_VERTICAL);
        // These override the WRAP_CONTENT sizes passed to the constructor, giving 80 by 60 pixels.
        loginButtonParam.width = 80;
        loginButtonParam.height = 60;
        loginLayout.addView(loginButton, loginButtonParam);

        TextView registerButton = new TextView(activity);
        registerButton.setGravity(Gravity.CENTER);
        registerButton.setBackgroundColor(Color.RED);
        registerButton.setText("注册");

        LayoutParams registerParam = new LayoutParams(120, 80);
        registerParam.addRule(RelativeLayout.BELOW, loginButton.getId());
        registerParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        registerParam.setMargins(0, 30, 0, 0);

        // Replaces the red colour set above with the caller's background drawable.
        registerButton.setBackgroundResource(getBackgroundRes());

        loginLayout.addView(registerButton, registerParam);

        registerButton.setOnClickListener(new RegisterButtonListener(this));

    }
}
