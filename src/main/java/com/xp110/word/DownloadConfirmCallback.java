/*
 * Holds the selecting activity so a choice in the dialog can be handed back to it.
 */
package com.xp110.word;

import com.custom.view.DialogListener;

/**
 * Confirming starts the course download; cancelling does nothing.
 */
class DownloadConfirmCallback implements DialogListener {
    
    /**
     * Set once at construction; onConfirm calls into it.
     */
    final SelectCourseActivty activity;

    DownloadConfirmCallback(SelectCourseActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.downloadCourse();
    }

    @Override
    public void onCancel() {

    }
}
