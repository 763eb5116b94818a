/*
 * Opens the feedback screen through the settings fragment's feedback agent, which that fragment
 * creates in onCreateView.
 */
package com.xp110.word;

import android.view.View;

class FeedbackClickListener implements View.OnClickListener {
    
    final SettingsFragment fragment;

    FeedbackClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.feedbackAgent.startFeedbackActivity();
    }
}
