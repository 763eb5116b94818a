/*
 * Review chooser for one study date, handed in through the static launch. On each resume it loads
 * the word ids for the current course's database with familiarity 1 (shown as known words) and 3
 * (shown as new words), and writes their counts on two labels. Tapping a label sets
 * AppState.wordIndex and opens WordExeciseActivity with that list.
 */
package com.xp110.word;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.word.db.DbWordDao;
import com.app.word.state.AppState;
import com.custom.view.BaseActivity;
import com.syrania.util.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ReViewSelectActivity extends BaseActivity {

	private TextView newWordView;
	private TextView oldWordView;

	private List oldWords;
	private List newWords;

	private static String TAG;
	/**
	 * Static, so a later launch replaces the date for any instance; read in initListeners and
	 * loadWords.
	 */
	private static String studyDate;

	private DbWordDao wordDao;

	public static void launch(Activity activity, Class clazz, String date) {
		studyDate = date;
		Intent intent = new Intent(activity.getApplicationContext(), clazz);
		activity.startActivity(intent);
	}

	private void showCounts() {
		if (null != newWords)
			newWordView.setText("生词(" + newWords.size() + ")");
		if (null != oldWords)
			oldWordView.setText("熟词(" + oldWords.size() + ")");
	}

	/**
	 * On any exception the lists keep their earlier values, possibly null, and showCounts skips a
	 * null list.
	 */
	private void loadWords() {
		try {
			Logger.info(TAG, "studydate:" + studyDate);
			String dbName = AppState.pendingCourse.getDbFileName();
			oldWords = wordDao.getWordIdsByStudyDateAndFamiliar(dbName,
					studyDate, 1);
			newWords = wordDao.getWordIdsByStudyDateAndFamiliar(dbName,
					studyDate, 3);
			Logger.info(TAG, "famiIds" + oldWords.size());
			Logger.info(TAG, "unfamiIds" + newWords.size());
		} catch (Exception e) {
			e.printStackTrace();
		}

		showCounts();

	}

	@Override
	protected void initData() {
		setContentView(R.layout.activtiy_select_review_way);
		wordDao = new DbWordDao(appContext);
		TAG = this.getClass().getSimpleName();
	}

	@Override
	protected void initLayout() {
		newWordView = (TextView) findViewById(R.id.word_new);
		oldWordView = (TextView) findViewById(R.id.word_old);
	}

	@Override
	protected void initListeners() {
		setTitleText("复习" + studyDate + "所学单词");
		showCounts();

	}

	@Override
	protected void onReady() {
		newWordView.setOnClickListener(this);
		oldWordView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		List ids = null;
		// Reset to 1 on every click, even when the list is empty and no exercise starts.
		AppState.wordIndex = 1;
		switch (v.getId()) {
		case R.id.word_new:
			ids = newWords;
			MobclickAgent.onEvent(appContext, "rv_new_word");
			break;
		case R.id.word_old:
			ids = oldWords;
			MobclickAgent.onEvent(appContext, "rv_old_word");
			break;
		}
		// An empty list, or an id matching neither label, opens nothing.
		if (null == ids || ids.size() == 0)
			return;
		WordExeciseActivity.launch(this, WordExeciseActivity.class, "复习", ids);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		loadWords();
	}

}
