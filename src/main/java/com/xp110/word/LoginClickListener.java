/*
 * Opens the test login screen, titled 登录, from the settings fragment's hosting activity.
 */
package com.xp110.word;

import android.view.View;

import com.garlelio.word.login.TestLogginActivty;

class LoginClickListener implements View.OnClickListener {
    
    final SettingsFragment fragment;

    LoginClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TestLogginActivty.startPageWithTitle(fragment.getActivity(), TestLogginActivty.class,"登录");
    }
}
