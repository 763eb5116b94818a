/*
 * Shows one word at a time from a list of word ids, loading each from the course's word database
 * and drawing its text, phonetic, meaning, mnemonic and example sentences. pageIndex walks the
 * static wordList, which launch fills before the screen starts. loadWord turns an index into
 * currentWord, saves the page and redraws through refreshUi. Answer buttons record a status
 * through recordAnswer, and every click ends by sliding the bottom panel out and redrawing. A
 * single-thread scheduler ticks AutoNextTask, whose handler calls nextPage while autoNext is on;
 * the small listener classes reach back into the package-visible fields.
 */
package com.xp110.word;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ad.BaiAdview;
import com.app.word.db.DbWordDao;
import com.app.word.model.CourseBean;
import com.app.word.model.SentenceBean;
import com.app.word.model.WordBean;
import com.app.word.state.AppState;
import com.download.UserConfig;
import com.custom.view.BaseActivity;
import com.custom.view.CustomRelativeLayout;
import com.custom.view.Switcher;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.syrania.util.Logger;
import com.xp110.word.audio.AudioPlayManager;
import com.xp110.word.config.OnlineConfig;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WordExeciseActivity extends BaseActivity implements
		View.OnClickListener {
	private boolean showHint = true;
	private boolean canRemember = true;
	boolean autoPlay = true;
	private int position = 0;
	AudioPlayManager audioPlayer;
	private Switcher autoNextSwitch;
	private View starButton;

	private DbWordDao wordDao;
	private CustomRelativeLayout swipeLayout;
	private TextView modeText;
	private TextView progressText;
	private ProgressBar progressBar;
	private View nightButton;
	private RelativeLayout vagueButton;
	private RelativeLayout rememberButton;
	private TextView rememberLabel;
	private TextView vagueLabel;
	private TextView wordText;
	private ImageView playButton;
	private TextView phoneticText;
	private TextView meaningText;
	private TextView mnemonicText;
	private LinearLayout optionsContainer;
	private ScrollView scrollView;
	private CustomRelativeLayout cardLayout;
	private RelativeLayout titleBar;
	private ImageView leftIcon;
	private ImageView rightIcon2;
	private FeedbackAgent feedbackAgent;
	private BaiAdview adView;
	private View rootView;
	/**
	 * Word ids as Integer, handed over by launch. It is static, so a later launch replaces the
	 * list for every open screen.
	 */
	private static List wordList;
	private boolean nightMode;
	View bottomPanel;
	private CourseBean course;
	/**
	 * Voice host of the current course, used with bookId to build MP3 URLs here and in
	 * SentenceSoundClickListener.
	 */
	String voice;
	/**
	 * Database file name of the current course; DAO reads and writes and the saved page are keyed
	 * by it.
	 */
	String bookId;
	/**
	 * Each screen has its own timer, so destroying one leaves another's running. onDestroy stops
	 * it and sets it to null.
	 */
	private ScheduledExecutorService autoNextExecutor;
	private ImageView nightIcon;
	private String noteText = "";
	/**
	 * pageIndex is the zero-based position in wordList, currentNumber is pageIndex + 1 for
	 * display, and wordCount is the list size set in initListeners.
	 */
	private int wordCount = 0;
	private int currentNumber = 1;
	private WordBean currentWord;
	private int pageIndex = 0;
	private boolean markedKnown = false;
	private RelativeLayout nextButton;
	private RelativeLayout prevButton;
	private View feedbackButton;
	private RelativeLayout hintButton;
	/**
	 * Read by AutoNextHandler at each timer tick; set from UserConfig in initListeners and by the
	 * switch.
	 */
	boolean autoNext;

	public static void launch(Activity activity, Class<?> activityType,
			String title, List list) {

		// Only the title goes into the intent. The list travels through the static field, so it is
		// set before startActivity and is in place when initListeners reads its size.
		Intent intent = new Intent(activity.getApplicationContext(),
				activityType);
		intent.putExtra("title", title);
		wordList = list;
		activity.startActivity(intent);

	}

	static void hideView(WordExeciseActivity activity, View view) {
		// Static entry point that the listener and handler classes use to reach the private
		// slide-out.
		activity.slideOutView(view);
	}

	/**
	 * Does nothing when no word is loaded. Otherwise stores the status as progress, adds one to
	 * its study times and writes both for the current book.
	 */
	private void recordAnswer(int status) {

		if (currentWord != null) {
			currentWord.setProgress(status);
			int studyTimes = currentWord.getStudyTimes();
			currentWord.setStudyTimes(studyTimes + 1);
			wordDao.updateWordInfo(bookId, currentWord);
			String wordStr = currentWord.getId();
			wordDao.updateProgress(bookId, wordStr);

		}
	}

	/**
	 * 隐藏view
	 */
	private void slideOutView(final View view) {
		// Moves the view 200 px up over 500 ms and keeps it there with fillAfter. The view is set
		// GONE only when HideViewThread, sleeping the same 500 ms, posts to the handler, so the
		// slide is seen before the view leaves the layout.
		TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -200.0f);
		animation.setDuration(500);
		animation.setFillAfter(true);
		animation.start();
		// The Handler binds to the calling thread's looper, so GONE is applied on that thread.
		HideViewHandler handler = new HideViewHandler(this, view);
		view.startAnimation(animation);
		Thread animationThread = new HideViewThread(this, handler);
		animationThread.start();
	}

	static void showView(WordExeciseActivity activity, View view) {
		activity.slideInView(view);
	}

	private WordBean loadWord(int index) {
		// Example: index 0 shows as word 1 of wordCount. The id is unboxed from Integer, so index
		// must lie within wordList.
		currentNumber = index + 1;
		int wid = (Integer) wordList.get(index);
		currentWord = wordDao.getWordById(bookId, wid);
		refreshUi();
		startLoadingWord();
		// Saves only when wordIndex is not 1, which matches initListeners, where the page is restored
		// under the same rule.
		if (AppState.wordIndex != 1) {
			UserConfig.saveLastPage(this.appContext, bookId, index);

		}
		// Each new word starts scrolled to the top, and refreshUi runs again after the scroll.
		scrollView.scrollTo(0, 0);
		refreshUi();
		return currentWord;

	}

	/**
	 * 下滑view
	 */
	private void slideInView(View view) {
		// Made visible before animating so the slide can be seen; the view moves from 200 px above
		// into place over 500 ms.
		view.setVisibility(View.VISIBLE);
		TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, -200.0f, 0.0f);
		view.setAnimation(animation);

		animation.setFillAfter(true);
		animation.setDuration(500);
		animation.start();

	}

	private void bindQuestionViews() {
		// These views are written by refreshUi without null checks, so this lookup must run before
		// refreshUi is first called.
		rootView = findViewById(R.id.main_layout);
		cardLayout = (CustomRelativeLayout) findViewById(R.id.words_container);
		titleBar = (RelativeLayout) findViewById(R.id.title_bar);
		optionsContainer = (LinearLayout) findViewById(R.id.options_list);
		wordText = (TextView) findViewById(R.id.word);
		phoneticText = (TextView) findViewById(R.id.phonetic);
		meaningText = (TextView) findViewById(R.id.meaning);
		mnemonicText = (TextView) findViewById(R.id.mnemonic);

	}

	private void refreshUi() {
		// The night or day theme is applied on every redraw, so a nightMode toggle shows at the
		// next refreshUi.
		if (nightMode) {
			swipeLayout.setBackgroundColor(getResources().getColor(
					R.color.black_1));
			rootView.setBackgroundColor(getResources().getColor(
					R.color.black_1));
			nightIcon.setImageResource(R.drawable.run_icon_theme);
			modeText.setText("夜间模式");
			leftIcon.setBackgroundResource(R.color.white);
			rightIcon2.setBackgroundResource(R.color.white);
		} else {
			modeText.setText("白天模式");
			nightIcon.setImageResource(R.drawable.night_icon_theme);
			swipeLayout.setBackgroundColor(getResources().getColor(
					R.color.white_readmode));
			rootView.setBackgroundColor(getResources().getColor(
					R.color.day_mode_bg));
			leftIcon.setBackgroundResource(R.drawable.but_more);
			rightIcon2.setBackgroundResource(R.drawable.but_more);

		}
		// ----progress
		progressText.setText("进度 " + currentNumber + "/" + this.wordCount);
		progressBar.setMax(wordCount);
		progressBar.setProgress(currentNumber);
		setTitleText("(" + currentNumber + "/" + this.wordCount + ")");
		if (currentWord != null) {

			wordText.setText(currentWord.getWordName());
			phoneticText.setText(currentWord.getPhonetic());
			meaningText.setText(currentWord.getTranslation());
			if (TextUtils.isEmpty(currentWord.getWordRoot())) {
				mnemonicText.setVisibility(View.GONE);

			} else {
				mnemonicText.setVisibility(View.VISIBLE);
				mnemonicText.setText("助记:" + currentWord.getWordRoot());
			}
			// Sentence rows are cleared and inflated again on each redraw, so repeated calls do
			// not stack rows; each row plays its own sentence when tapped.
			optionsContainer.removeAllViews();
			for (int i = 0; i < currentWord.getSentenceCount(); i++) {

				View option = View.inflate(appContext, R.layout.sentence, null);
				TextView sent = (TextView) option
						.findViewById(R.id.choice_content);
				TextView sentdesc = (TextView) option
						.findViewById(R.id.choice_desc);
				TextView dot = (TextView) option.findViewById(R.id.dot);
				optionsContainer.addView(option);
				SentenceBean sentenceBean = currentWord.getSentence(i);
				sent.setText(sentenceBean.getSentenceText());
				sentdesc.setText(sentenceBean.getTranslation());
				option.setOnClickListener(new SentenceSoundClickListener(this,
						sentenceBean));
				if (nightMode) {
					dot.setBackgroundResource(R.color.white);
				} else {
					dot.setBackgroundResource(R.drawable.but_more);
				}

			}

		}
	}

	private void previousPage() {
		// Example: at pageIndex 0 the step gives -1, which is reset to 0 with a toast and no
		// reload.
		pageIndex -= 1;
		if (pageIndex < 0) {
			pageIndex = 0;
			Toast.makeText(appContext, "最前一页了", Toast.LENGTH_SHORT).show();
		} else {
			loadWord(pageIndex);

		}

	}

	final void nextPage() {
		// Example: with 5 words at pageIndex 4 the step gives 5, which is set back to 4 with a
		// toast. Auto-next ticks on the last word repeat this toast.
		pageIndex += 1;
		if (pageIndex > wordList.size() - 1) {
			pageIndex = wordList.size() - 1;
			Toast.makeText(appContext, "最后一页了", Toast.LENGTH_SHORT).show();
		} else {
			loadWord(pageIndex);

		}
	}

	private void startLoadingWord() {
		LoadWordThread t = new LoadWordThread(this);
		t.start();
	}

	@Override
	protected void initData() {
		wordDao = new DbWordDao(appContext);
		setContentView(R.layout.word_execise);
		audioPlayer = new AudioPlayManager(appContext);
		feedbackAgent = new FeedbackAgent(this);
		feedbackAgent.sync();
	}

	@Override
	protected void initLayout() {
		adView = (BaiAdview) findViewById(R.id.adview);
		swipeLayout = (CustomRelativeLayout) findViewById(R.id.main_root);
		scrollView = (ScrollView) findViewById(R.id.container);
		nightButton = findViewById(R.id.night_panel);
		autoNextSwitch = (Switcher) findViewById(R.id.switchButton);
		feedbackButton = findViewById(R.id.feedback);
		nightIcon = (ImageView) findViewById(R.id.night_icon);
		modeText = (TextView) findViewById(R.id.mode_txt);
		progressText = (TextView) findViewById(R.id.progress_txt);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		playButton = (ImageView) findViewById(R.id.play_button);
		starButton = findViewById(R.id.star);
		starButton.setVisibility(View.GONE);

		bottomPanel = findViewById(R.id.bottom_bar_group);
		prevButton = (RelativeLayout) findViewById(R.id.prev_button);
		nextButton = (RelativeLayout) findViewById(R.id.next_button);
		hintButton = (RelativeLayout) findViewById(R.id.hint_button);
		vagueButton = (RelativeLayout) findViewById(R.id.vague_button);
		rememberButton = (RelativeLayout) findViewById(R.id.remember_button);
		rememberLabel = (TextView) findViewById(R.id.remember_text);
		vagueLabel = (TextView) findViewById(R.id.vague_text);
		leftIcon = (ImageView) findViewById(R.id.left_button);
		rightIcon2 = (ImageView) findViewById(R.id.right_button_2);
		bindQuestionViews();

	}

	@Override
	protected void initListeners() {
		// bookId and wordCount are set before loadWord, which reads the DAO by bookId and shows
		// the count. nightMode is read only after it, so the redraws inside this first loadWord
		// use the earlier value, false on a new screen.
		autoNext = UserConfig.isAutoPlay(appContext);
		autoNextSwitch.setSwitchStat(autoNext);
		course = AppState.pendingCourse;
		bookId = course.getDbFileName();
		voice = course.getMp3Host();
		autoPlay = UserConfig.isSoundEnabled(appContext);
		wordCount = wordList.size();
		// A saved page outside the current list starts it at the first word.
		if (AppState.wordIndex != 1) {
			pageIndex = UserConfig.getLastPage(appContext, bookId);
			if (pageIndex >= wordCount) {
				pageIndex = 0;
			}
		}
		loadWord(pageIndex);

		nightMode = UserConfig.isReadMode(this.appContext);

		// Created only if this screen has none yet.
		if (autoNextExecutor == null) {
			autoNextExecutor = Executors.newSingleThreadScheduledExecutor();

		}

		// First tick after 2 s, then every 4 s. Each tick only posts to a handler, which checks
		// autoNext before changing the page.
		autoNextExecutor.scheduleAtFixedRate(new AutoNextTask(this), 2, 4,
				TimeUnit.SECONDS);

	}

	@Override
	protected void onSetupComplete() {
		setRightIcon(R.drawable.more);
		if (AppState.wordIndex == 2) {
			canRemember = false;
			rememberLabel.setText("记得");
			vagueLabel.setText("不记得");
		}
		if (nightMode) {
			swipeLayout.setBackgroundColor(getResources().getColor(
					R.color.black_1));
		} else {
			swipeLayout.setBackgroundColor(getResources().getColor(
					R.color.white_readmode));
		}

	}

	@Override
	protected void onReady() {
		// All buttons share this activity's onClick, while the title bar's right button, touches,
		// swipes and the switch use their own listener classes.
		setRightButtonListener(new ToggleViewClickListener(this));
		swipeLayout
				.setOnTouchListener(new TouchHideListener(this));
		swipeLayout.setSlideListener(new WordSlideListener(this));
		autoNextSwitch.setSwitchListener(new AutoPlaySwitchListener(this));
		playButton.setOnClickListener(this);
		starButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		hintButton.setOnClickListener(this);
		vagueButton.setOnClickListener(this);
		rememberButton.setOnClickListener(this);
		nightButton.setOnClickListener(this);
		feedbackButton.setOnClickListener(this);
	}

	public void playWordSound() {
		// Needs currentWord set, since it is read without a null check when word MP3 is on. The
		// URL uses voice and bookId; the local folder uses only bookId.
		if (OnlineConfig.isWordMp3Enabled(appContext)) {
			Logger.info("WordExeciseActivity", "播放word sound");
			String mp3url = currentWord.getMp3Url(voice, bookId);
			String localPath = currentWord.getMp3LocalFolder(bookId);
			audioPlayer.startPlay(appContext, mp3url, localPath);
		} else {
			Logger.info("WordExeciseActivity", "播放word mp3被关了 ");
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hint_button:
			this.canRemember = true;
			break;
		case R.id.night_panel:
			nightMode = !nightMode;
			UserConfig.setReadMode(this.appContext, nightMode);
			break;
		// Codes passed to recordAnswer: vague 3, remember 1, star 4.
		case R.id.vague_button:
			canRemember = true;
			if (AppState.wordIndex == 2) {
				markedKnown = true;

			}
			recordAnswer(3);
			break;
		case R.id.remember_button:
			canRemember = true;
			recordAnswer(1);
			break;
		case R.id.next_button:
			nextPage();
			break;
		case R.id.prev_button:
			previousPage();
			break;
		case R.id.feedback:
			feedbackAgent.startFeedbackActivity();
			break;
		case R.id.play_button:
			Logger.error("WordExeciseActivity", "放播声音");

			playWordSound();
			break;
		case R.id.star:
			canRemember = true;
			recordAnswer(4);
			break;
		default:
			break;
		}
		// Every click, including unknown ids, ends by sliding the bottom panel out and redrawing,
		// which is how a night mode toggle becomes visible.
		slideOutView(bottomPanel);
		refreshUi();
	}

	@Override
	protected void onDestroy() {
		// shutdownNow cancels this screen's pending ticks.
		if (autoNextExecutor != null) {
			autoNextExecutor.shutdownNow();
			autoNextExecutor = null;
		}
		// Stops any sound still playing before the activity is torn down.
		if (audioPlayer != null) {
			audioPlayer.stop();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {

		super.onResume();
		MobclickAgent.onResume(this);
		// Redraws on return, so the theme and current word reflect any change made meanwhile.
		refreshUi();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
