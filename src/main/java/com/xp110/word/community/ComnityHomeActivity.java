/*
 * An activity whose layout, data, listener and click hooks from BaseActivity are all left empty.
 */
package com.xp110.word.community;

import android.view.View;

import com.custom.view.BaseActivity;

public class ComnityHomeActivity extends BaseActivity {

	@Override
	protected void initLayout() {
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initListeners() {
	}

	@Override
	public void onClick(View view) {
	}

}
