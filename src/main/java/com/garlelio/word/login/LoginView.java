/*
 * Base for a login screen built in code. Subclasses return their root view from createView and
 * read the background and style resources given to the constructor.
 */
package com.garlelio.word.login;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 两种登录界面：登录界面和注册界面。
 */
public abstract class LoginView
{
    protected Context appContext;
    protected Activity activity;

    private int backgroundRes;
    private int styleRes = 0;

    public abstract View createView();

    public LoginView(Activity activity, int backgroundRes, int style)
    {
        this.activity = activity;
        this.backgroundRes = backgroundRes;
        this.styleRes = style;
        // Kept besides activity: subclasses use appContext for toasts and the root layout, and
        // activity for dialogs, button views and finish().
        this.appContext = activity.getApplicationContext();
    }

    public int getBackgroundRes()
    {
        return backgroundRes;
    }

    public int getStyleRes()
    {
        return styleRes;
    }

}
