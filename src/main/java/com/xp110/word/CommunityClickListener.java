/*
 * Click listener that opens the community home screen from the settings fragment's hosting
 * activity.
 */
package com.xp110.word;

import android.view.View;

import com.xp110.word.community.ComnityHomeActivity;

class CommunityClickListener implements View.OnClickListener {
    
    final SettingsFragment fragment;

    CommunityClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ComnityHomeActivity.startPage(fragment.getActivity(),ComnityHomeActivity.class);
    }
}
