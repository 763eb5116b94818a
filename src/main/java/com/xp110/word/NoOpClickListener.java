/*
 * Click listener with an empty handler, so clicks on the view it is attached to have no effect.
 */
package com.xp110.word;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    
    final SettingsFragment fragment;

    NoOpClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
