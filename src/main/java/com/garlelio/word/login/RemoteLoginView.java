package com.garlelio.word.login;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.syrania.util.Logger;

/**
 * 实现登录远程服务的View：包括注册和登录两个按钮
 */
public class RemoteLoginView extends LoginView
{
    private RelativeLayout loginLayout;

    /**
     * ensureLayout must run before buildButtons, because both buttons are added to loginLayout.
     */
    public RemoteLoginView(Activity activity, int backgroundRes, int style)
    {
        super(activity, backgroundRes, style);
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
        if (loginLayout == null)
        {
            // The layout is built from the application context, while the buttons use the
            // activity.
            loginLayout = new RelativeLayout(appContext);
        }
    }

    /**
     * 建立两个按钮
     */
    protected void buildButtons()
    {
        TextView loginButton = new TextView(activity);
        ViewGroup.LayoutParams loginButtonParam = new ViewGroup.LayoutParams(120, 80);
        loginButton.setGravity(Gravity.CENTER);
        loginButton.setBackgroundColor(Color.RED);
        loginButton.setText("登录");
        Logger.info("RemoteLoginImp", "login_btn id:" + loginButton.getId());
        // An id is needed so the register button can be placed BELOW this one. The first log shows
        // View.NO_ID (-1), the second shows 123.
        loginButton.setId(123);
        Logger.info("RemoteLoginImp", "login_btn id:" + loginButton.getId());

        loginButton.setBackgroundResource(getBackgroundRes());
        loginButton.setBackgroundColor(0xffd9d3d2);

        loginButton.setOnClickListener(new LoginSuccessListener(this));
        LayoutParams loginButtonParam1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE. The one-argument addRule on the next line means the same.
        loginButtonParam1.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        loginButtonParam1.addRule(RelativeLayout.CENTER_VERTICAL);
        // These replace the WRAP_CONTENT sizes, fixing the login button at 80x60 px.
        loginButtonParam1.width = 80;
        loginButtonParam1.height = 60;
        loginLayout.addView(loginButton, loginButtonParam1);

        TextView registerButton = new TextView(activity);
        registerButton.setGravity(Gravity.CENTER);
        registerButton.setBackgroundColor(Color.RED);
        registerButton.setText("注册");

        LayoutParams registParam = new LayoutParams(120, 80);
        registParam.addRule(RelativeLayout.BELOW, loginButton.getId());
        registParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Leaves a 30 px gap below the login button.
        registParam.setMargins(0, 30, 0, 0);

        registerButton.setBackgroundResource(getBackgroundRes());

        loginLayout.addView(registerButton, registParam);

        // Clicking opens a PromptDialog themed with getStyleRes().
        registerButton.setOnClickListener(new RegisterButtonListener(this));

    }
}
