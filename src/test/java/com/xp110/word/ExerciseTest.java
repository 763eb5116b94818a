/*
 * Covers the word exercise screen against the installed cet4 word book and the ServerRule: paging
 * and progress, the database rows written by answers, night mode and the auto-next timer, the
 * bottom panel and swipes, the page kept per book, and word and sentence audio. setUp installs the
 * book before every test and hooks MediaPlayer creation, so each player the screen makes lands in
 * players in creation order and lastSource reads the newest. start() opens the exercise over the
 * list 1 to 5, and word(tkid) reads back a word's study columns and its count of progress rows.
 */
package com.xp110.word;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.xp110.word.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.word.model.CourseBean;
import com.app.word.state.AppState;
import com.custom.view.CustomRelativeLayout;
import com.custom.view.SlideListener;
import com.download.UserConfig;
import com.sun.net.httpserver.HttpServer;
import com.umeng.fb.FeedbackActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The word exercise: pages, answers, night mode, auto-next, the bottom panel, the kept page, audio. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {
	/**
	 * Base of the streamed sound URLs: the book's file name is a path segment, followed by tword/
	 * for words or tbsentence/ for sentences, as the asserts below use.
	 */
	private static final String MP3 = "http://api.example/mp3/cet4_core.db/";
	private final List<ShadowMediaPlayer> players = new ArrayList<>();

	@Rule
	public final ServerRule server = new ServerRule();

	@Before
	public void setUp() throws Exception {
		TestSupport.installCet4();
		// Every source reports a 1000 ms duration and no preparation delay, so playback needs no
		// real media.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}


	private static WordExeciseActivity start() {
		return TestSupport.startExercise("词义认知", Arrays.asList(1, 2, 3, 4, 5));
	}

	private static void click(WordExeciseActivity exercise, int id) {
		exercise.findViewById(id).performClick();
	}

	@Test
	public void eachWordShowsWithItsProgressAndThePagesStopAtBothEnds() {
		// A word name carrying the app's name shows without it.
		TestSupport.cet4Db().execSQL("update tbword set wordname = ' 背单词abandon ' where tkid = 1");
		// The stored name ' 背单词abandon ' shows as abandon, without the spaces or the prefix.
		WordExeciseActivity exercise = start();
		assertEquals("abandon", text(exercise, R.id.word));
		assertEquals("[əˈbændən]", text(exercise, R.id.phonetic));
		assertEquals("v. 放弃；抛弃", text(exercise, R.id.meaning));
		assertEquals("助记:a- + band 约束 → 不再约束", text(exercise, R.id.mnemonic));
		LinearLayout sentences = (LinearLayout) exercise.findViewById(R.id.options_list);
		// The first word has two example sentences, each a row with its text in choice_content.
		assertEquals(2, sentences.getChildCount());
		assertEquals("They had to abandon the car.",
				((TextView) sentences.getChildAt(0).findViewById(R.id.choice_content)).getText().toString());
		assertEquals("进度 1/5", text(exercise, R.id.progress_txt));
		assertEquals("(1/5)", text(exercise, com.custom.view.R.id.Title_title));
		// On page 1 prev only toasts and leaves the word in place.
		click(exercise, R.id.prev_button);
		assertEquals("最前一页了", ShadowToast.getTextOfLatestToast());
		assertEquals("abandon", text(exercise, R.id.word));
		click(exercise, R.id.next_button);
		assertEquals("ability", text(exercise, R.id.word));
		assertEquals(View.GONE, exercise.findViewById(R.id.mnemonic).getVisibility());
		// From page 2, three clicks reach page 5 and the fourth hits the end, which toasts and
		// stays on accent.
		for (int i = 0; i < 4; i++) {
			click(exercise, R.id.next_button);
		}
		assertEquals("最后一页了", ShadowToast.getTextOfLatestToast());
		assertEquals("accent", text(exercise, R.id.word));
		assertEquals("进度 5/5", text(exercise, R.id.progress_txt));
	}

	/**
	 * Columns are familiar, studytimes, studydate and the number of progress_table rows whose
	 * wordid matches the word's id, all read as strings.
	 */
	private static String[] word(int tkid) {
		try (Cursor c = TestSupport.cet4Db().rawQuery(
				"select familiar, studytimes, studydate, (select count(1) from progress_table p where p.wordid = tbword.id)"
						+ " from tbword where tkid = ?", new String[] { String.valueOf(tkid) })) {
			c.moveToNext();
			return new String[] { c.getString(0), c.getString(1), c.getString(2), c.getString(3) };
		}
	}

	@Test
	public void answersAreWrittenWithTheFirstStudyDateAndOneProgressRowADay() {
		// Word 2 gets an old study date so the test can show that a later answer keeps the first
		// date.
		TestSupport.cet4Db().execSQL("update tbword set studydate = '20-01-01' where tkid = 2");
		String today = new SimpleDateFormat("yy-MM-dd").format(new Date());
		WordExeciseActivity exercise = start();
		click(exercise, R.id.remember_button);
		// A remember answer sets familiar to 1, counts one study, stamps today and adds one
		// progress row.
		assertEquals(Arrays.asList("1", "1", today, "1"), Arrays.asList(word(1)));
		click(exercise, R.id.remember_button);
		// A second answer on the same day raises studytimes to 2 but adds no second progress row.
		assertEquals(Arrays.asList("1", "2", today, "1"), Arrays.asList(word(1)));
		click(exercise, R.id.next_button);
		click(exercise, R.id.vague_button);
		// vague sets familiar to 3 and leaves the existing date 20-01-01 as it was.
		assertEquals(Arrays.asList("3", "1", "20-01-01", "1"), Arrays.asList(word(2)));
		click(exercise, R.id.next_button);
		click(exercise, R.id.star);
		// The star marks the third word with familiar 4.
		assertEquals("4", word(3)[0]);
	}

	@Test
	public void nightModeAndTheAutoNextSwitchAreKeptAndTheTimerTurnsPages() throws Exception {
		WordExeciseActivity exercise = start();
		click(exercise, R.id.night_panel);
		assertEquals("夜间模式", text(exercise, R.id.mode_txt));
		assertTrue(UserConfig.isReadMode(exercise));
		exercise.findViewById(com.custom.view.R.id.Switcher_container).performClick();
		assertTrue(UserConfig.isAutoPlay(exercise));
		// With auto-play on, the timer turns to the second word within eight seconds without any
		// click.
		assertTrue(TestSupport.idleUntil(() -> "ability".equals(text(exercise, R.id.word)), 8000));
		exercise.finish();
		exercise.onDestroy();
		Field timer = WordExeciseActivity.class.getDeclaredField("autoNextExecutor");
		timer.setAccessible(true);
		// After onDestroy the private timer field, read through reflection, is null.
		assertNull(timer.get(exercise));
	}

	/** A swipe through the activity's window, along the progress row above the answer buttons. */
	private static void swipe(WordExeciseActivity exercise, float from, float to) {
		// getLocationInWindow gives window coordinates, which the activity's dispatchTouchEvent
		// expects; only row[1], the y, is used for both events.
		int[] row = new int[2];
		exercise.findViewById(R.id.progress_bar).getLocationInWindow(row);
		long now = SystemClock.uptimeMillis();
		exercise.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, row[1], 0));
		exercise.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, to, row[1], 0));
	}

	@Test
	public void theTitleButtonTogglesTheBottomPanelSwipesShowNoticesAndFeedbackOpens() throws Exception {
		WordExeciseActivity exercise = start();
		View panel = exercise.findViewById(R.id.bottom_bar_group);
		exercise.findViewById(com.custom.view.R.id.Title_right_button).performClick();
		// The panel hides with a delay, so the test idles up to three seconds; showing it again is
		// immediate.
		assertTrue(TestSupport.idleUntil(() -> panel.getVisibility() == View.GONE, 3000));
		exercise.findViewById(com.custom.view.R.id.Title_right_button).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		click(exercise, R.id.hint_button);
		assertTrue(TestSupport.idleUntil(() -> panel.getVisibility() == View.GONE, 3000));
		// Moving 200 left, from 300 to 100, toasts 左滑; the reverse toasts 右滑.
		swipe(exercise, 300, 100);
		assertEquals("左滑", ShadowToast.getTextOfLatestToast());
		swipe(exercise, 100, 300);
		assertEquals("右滑", ShadowToast.getTextOfLatestToast());
		click(exercise, R.id.feedback);
		assertEquals(FeedbackActivity.class.getName(),
				shadowOf(exercise).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aSwipeIsMeasuredOnTheScreenOverALayoutOffTheLeftEdgeThatIsNotClickable() {
		final List<String> slides = new ArrayList<>();
		CustomRelativeLayout layout = new CustomRelativeLayout(TestSupport.context());
		layout.setSlideListener(new SlideListener() {
			public void onSlideLeft() {
				slides.add("left");
			}

			public void onSlideRight() {
				slides.add("right");
			}
		});
		FrameLayout screen = new FrameLayout(TestSupport.context());
		// The 150 padding puts the 400-wide layout at x 150..550, so frame x 450 and 250 are
		// layout x 300 and 100.
		screen.setPadding(150, 0, 0, 0);
		screen.addView(layout, new FrameLayout.LayoutParams(400, 400));
		screen.measure(View.MeasureSpec.makeMeasureSpec(550, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 550, 400);
		long now = SystemClock.uptimeMillis();
		screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 450, 100, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 250, 100, 0));
		// The 200-pixel move to the left yields exactly one left slide.
		assertEquals(Arrays.asList("left"), slides);
	}

	@Test
	public void thePageIsKeptPerBookButNotInReviewMode() {
		WordExeciseActivity exercise = start();
		click(exercise, R.id.next_button);
		click(exercise, R.id.next_button);
		// Two next clicks save page index 2 for cet4_core.db, and a new exercise resumes there at
		// absorb, the third word.
		assertEquals(2, UserConfig.getLastPage(exercise, "cet4_core.db"));
		assertEquals("absorb", text(start(), R.id.word));
		// A nonzero wordIndex starts review at the first word, and moving on there does not
		// overwrite the kept 2.
		AppState.wordIndex = 1;
		WordExeciseActivity review = start();
		assertEquals("abandon", text(review, R.id.word));
		click(review, R.id.next_button);
		assertEquals(2, UserConfig.getLastPage(review, "cet4_core.db"));
		// A kept page past the end of a shorter list starts it at its first word.
		AppState.wordIndex = 0;
		UserConfig.saveLastPage(review, "cet4_core.db", 4);
		// The kept index 4 is beyond a two-word list, so the exercise falls back to the first
		// word.
		assertEquals("abandon", text(TestSupport.startExercise("词义认知", Arrays.asList(1, 2)), R.id.word));
	}

	private String lastSource() {
		// Null until a player exists, else the newest player's data source as text.
		return players.isEmpty() ? null : players.get(players.size() - 1).getDataSource().toString();
	}

	@Test
	public void theWordSoundStreamsWhileItDownloadsThenPlaysFromTheCache() throws Exception {
		WordExeciseActivity exercise = start();
		// It plays on its own once the word has loaded.
		assertTrue(TestSupport.idleUntil(() -> DataSource.toDataSource(MP3 + "tword/abandon.mp3").toString().equals(lastSource()), 3000));
		// The sound is cached under StuWord, the book name and wordMp3; once the file reaches its
		// full 64 bytes the play button uses it instead of the URL.
		File cached = new File(Environment.getExternalStorageDirectory(), "StuWord/cet4_core.db/wordMp3/abandon.mp3");
		assertTrue(TestSupport.idleUntil(() -> cached.length() == 64, 10000));
		click(exercise, R.id.play_button);
		assertEquals(DataSource.toDataSource(cached.getPath()).toString(), lastSource());
	}

	@Test
	public void aPartlyCachedSoundFromAServerThatIgnoresTheRangeIsWrittenWholeFromTheStart() throws Exception {
		byte[] whole = Files.readAllBytes(new File("stubs/data/mp3/cet4_core.db/tword/abandon.mp3").toPath());
		// Port 0 lets the system pick a free port; the handler always replies 200 with the whole
		// file, ignoring any Range header.
		HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		plain.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, whole.length);
			exchange.getResponseBody().write(whole);
			exchange.close();
		});
		plain.start();
		CourseBean course = TestSupport.installCet4();
		// Pointing the book's sound host at this server and saving the book as the current subject
		// makes the screen fetch from it.
		course.setMp3Host("http://localhost:" + plain.getAddress().getPort() + "/mp3");
		UserConfig.saveCurrentSubject(TestSupport.context(), course);
		File cached = new File(Environment.getExternalStorageDirectory(), "StuWord/cet4_core.db/wordMp3/abandon.mp3");
		cached.getParentFile().mkdirs();
		// The first 10 bytes are cached beforehand; since the reply is the full body and not the
		// remaining range, the file has to be rewritten from the start rather than appended to.
		Files.write(cached.toPath(), Arrays.copyOf(whole, 10));
		start();
		assertTrue(TestSupport.idleUntil(() -> cached.length() >= whole.length, 10000));
		plain.stop(0);
		// Equal bytes show the 10 cached bytes were replaced, not followed by the whole body
		// again.
		assertArrayEquals(whole, Files.readAllBytes(cached.toPath()));
	}

	@Test
	public void aSentenceRowPlaysItsOwnSoundAndReleasesThePlayerBefore() throws Exception {
		WordExeciseActivity exercise = start();
		((LinearLayout) exercise.findViewById(R.id.options_list)).getChildAt(0).performClick();
		((LinearLayout) exercise.findViewById(R.id.options_list)).getChildAt(1).performClick();
		// The second row plays its own sentence sound, s2.
		assertEquals(DataSource.toDataSource(MP3 + "tbsentence/s2.mp3").toString(), lastSource());
		// The first row's player, still preparing, is let go.
		assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 2).getState());
	}

	@Test
	public void audioSwitchedOffOnlineOrOfflinePlaysNothing() throws Exception {
		// The controlcofig online parameter turns off both word and sentence sound.
		TestSupport.setOnlineParam("controlcofig", "{\"openwordmp3\":false,\"opensentencemp3\":false}");
		WordExeciseActivity exercise = start();
		click(exercise, R.id.play_button);
		((LinearLayout) exercise.findViewById(R.id.options_list)).getChildAt(0).performClick();
		// Idling 300 ms gives any player time to be created before checking that none was.
		TestSupport.idleUntil(() -> false, 300);
		assertTrue(players.isEmpty());
		TestSupport.setOnlineParam("controlcofig", "");
		// Clearing the parameter turns sound back on, and with no active network the click then
		// gives the offline toast instead of a player.
		shadowOf((ConnectivityManager) exercise.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		click(exercise, R.id.play_button);
		assertEquals("未连网,无法加载语音", ShadowToast.getTextOfLatestToast());
		assertTrue(players.isEmpty());
	}
}
