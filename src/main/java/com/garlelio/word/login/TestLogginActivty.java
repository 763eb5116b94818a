/*
 * Activity whose whole content is a RemoteLoginView built with a drawable and a style resource;
 * the other base-class hooks are empty.
 */
package com.garlelio.word.login;

import android.view.View;

import com.custom.view.BaseActivity;
import com.garlelio.word.R;

/**
 * 测试LoginView而已
 */
public class TestLogginActivty extends BaseActivity
{
    private LoginView loginView;
    private View view;

    @Override
    protected void initData()
    {
        // RemoteLoginView builds its buttons in the constructor, so createView already returns a
        // filled layout.
        loginView = new RemoteLoginView(this, R.drawable.bg_blue_gradient, R.style.DialogTheme);
        view = loginView.createView();
        setContentView(view);
    }

    @Override
    protected void initLayout()
    {
    }

    @Override
    protected void initListeners()
    {
    }

    @Override
    public void onClick(View v)
    {
    }

}
