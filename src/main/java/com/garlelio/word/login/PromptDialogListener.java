/*
 * DialogListener that RegisterButtonListener attaches. Both callbacks are empty, so either button
 * only closes the prompt.
 */
package com.garlelio.word.login;

class PromptDialogListener implements DialogListener
{
    final RegisterButtonListener registerButtonListener;

    PromptDialogListener(RegisterButtonListener registerButtonListener)
    {
        this.registerButtonListener = registerButtonListener;
    }

    @Override
    public void onConfirm()
    {
    }

    @Override
    public void onCancel()
    {
    }
}
