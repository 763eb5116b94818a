/*
 * Receives the outcome of PromptDialog: onConfirm for its left button, onCancel for its right.
 */
package com.garlelio.word.login;

public interface DialogListener
{
    /** 确定 **/
    void onConfirm();
    
    /** 取消 **/
    void onCancel();

}
