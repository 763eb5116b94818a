/*
 * Click handler for the register button: each click builds a new PromptDialog themed with the
 * owner's style resource, attaches a PromptDialogListener and shows it.
 */
package com.garlelio.word.login;

import android.view.View;

/**
 * 点击之后创建一个提示对话框
 * 
 */
class RegisterButtonListener implements View.OnClickListener
{
    final RemoteLoginView owner;

    RegisterButtonListener(RemoteLoginView remoteLoginView)
    {
        this.owner = remoteLoginView;

    }

    @Override
    public void onClick(View v)
    {
        // Uses owner.activity rather than appContext, because a dialog needs an activity window.
        PromptDialog promptDialog = new PromptDialog(owner.activity, owner.getStyleRes());
        promptDialog.setListener(new PromptDialogListener(this));
        promptDialog.show();
    }
}
