/*
 * Chooser for the exercise mode. Each of five buttons stores its own mode number in the shared
 * AppState.wordIndex and records an analytics event. backView goes to
 * BaseActivity.bindFinishClick. onClick only records the choice and starts no other screen.
 */
package com.xp110.word;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.word.state.AppState;
import com.custom.view.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class SelectExeWayActivity extends BaseActivity {
	private TextView backView;
	private TextView hintView;

	private Button perceiveButton;
	private Button recallButton;
	private Button errorButton;
	private Button favoriteButton;
	private Button newWordButton;

	@Override
	protected void initData() {
		setContentView(R.layout.select_exe_way);
	}

	@Override
	protected void initLayout() {
		backView = (TextView) findViewById(R.id.tv2);
		hintView = (TextView) findViewById(R.id.hint);

		perceiveButton = (Button) findViewById(R.id.perceive);
		recallButton = (Button) findViewById(R.id.recall);
		errorButton = (Button) findViewById(R.id.errorwords);
		favoriteButton = (Button) findViewById(R.id.favorite);
		newWordButton = (Button) findViewById(R.id.word_new);
	}

	@Override
	protected void initListeners() {
		hintView.setText(R.string.exercise_hint_start);
	}

	@Override
	protected void onReady() {
		bindFinishClick(backView);
		perceiveButton.setOnClickListener(this);
		recallButton.setOnClickListener(this);
		errorButton.setOnClickListener(this);
		favoriteButton.setOnClickListener(this);
		newWordButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Mode numbers: perceive 0, recall 2, error words 3, favorites 4, new words 5; 1 is never
		// set here. Any other id leaves the value as it was.
		case R.id.perceive:
			AppState.wordIndex = 0;
			MobclickAgent.onEvent(appContext, "EXER_PERCEIVER");
			break;
		case R.id.recall:
			AppState.wordIndex = 2;
			MobclickAgent.onEvent(appContext, "EXER_RECALL");
			break;
		case R.id.errorwords:
			AppState.wordIndex = 3;
			MobclickAgent.onEvent(appContext, "EXER_ERR");
			break;
		case R.id.favorite:
			AppState.wordIndex = 4;
			MobclickAgent.onEvent(appContext, "EXER_FAVERITE");
			break;
		case R.id.word_new:
			AppState.wordIndex = 5;
			MobclickAgent.onEvent(appContext, "EXER_NEWWORD");
			break;
		}
	}

	@Override
	protected void onPause() {
		// Paired with MobclickAgent.onResume below so that analytics can time the screen.
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
