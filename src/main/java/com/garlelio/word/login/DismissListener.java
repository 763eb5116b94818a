/*
 * Hook that PromptDialog calls after closing itself from the left button, before onConfirm.
 */
package com.garlelio.word.login;

public interface DismissListener
{
    void onDismiss();

}
