/*
 * Tests of the word-book screens against a local content server that ServerRule starts, after
 * resetting process state, before each test and stops after it. openWordBooks builds Home, taps
 * the word-books menu row and flushes the fragment swap, keeping Home in a field so a test can
 * return to it later. A class row opens SelectCourseActivty, whose subject list loads from the
 * server, and idleUntil polls the main looper while the app's threads fetch lists or download
 * files. Tapping a subject either chooses a downloaded database and opens Home, or asks before
 * downloading it; a long press asks before deleting the local file and clearing the current
 * subject.
 */
package com.xp110.word;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import com.app.word.model.UnitInfo;
import com.custom.view.EditDialog;
import com.download.UserConfig;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The word books: class list, subject list, download, choose and delete, against the server. */
@RunWith(RobolectricTestRunner.class)
public class WordBooksTest {
	/**
	 * The database as the server holds it; tests copy it in to begin with the subject already
	 * downloaded, or compare bytes with it after a download.
	 */
	private static final File SERVER_DB = new File("stubs/data/files/cet4_core.db");
	@Rule
	public final ServerRule server = new ServerRule();



	/** The Home that opened the word books, still behind the screens it started. */
	private HomeActivtiy home;

	/**
	 * The Home is kept in the field because the long-press test returns to it after working in the
	 * subject screen.
	 */
	private HomeActivtiy openWordBooks() {
		home = Robolectric.buildActivity(HomeActivtiy.class).setup().get();
		home.findViewById(R.id.choose_book_rl).performClick();
		home.getSupportFragmentManager().executePendingTransactions();
		return home;
	}

	private static String rowText(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void wordBooksShowTheCachedClassesAtOnceThenTheServers() throws Exception {
		// A cached class list is written under dblistconfig before Home opens; its second entry
		// has a JSON null name and no counts.
		TestSupport.context().getSharedPreferences("dblistconfig", Context.MODE_PRIVATE).edit().putString("classlist",
				"{\"code\":\"0\",\"data\":[{\"classname\":\"缓存分类\",\"kid\":\"c9\",\"readcount\":1,\"wordcount\":2},"
						+ "{\"classname\":null,\"kid\":\"c8\"}]}").commit();
		HomeActivtiy home = openWordBooks();
		ListView list = (ListView) home.findViewById(R.id.home_list);
		// The cached rows are read straight after opening, while the server's reply is still
		// waiting to be delivered.
		assertEquals("缓存分类", rowText(list, 0, R.id.coursename_tv));
		// A name given as JSON null shows as no name.
		assertEquals("", rowText(list, 1, R.id.coursename_tv));
		// The server's answer waits on the main looper; a garbage collection meanwhile must not lose it.
		for (int round = 0; round < 500 && list.getAdapter().getCount() != 3; round++) {
			// Each round sleeps about 20 ms, forces a collection and idles the looper, for at most
			// 500 rounds; the server lists 3 classes, so a count of 3 marks its reply.
			Thread.sleep(20);
			System.gc();
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(3, list.getAdapter().getCount());
		// The server's first class replaces the cached row, with its word count and read count in
		// their labels.
		assertEquals("四级词汇", rowText(list, 0, R.id.coursename_tv));
		assertEquals("总词数(405)", rowText(list, 0, R.id.wordcount_tv));
		assertEquals("点击:320", rowText(list, 0, R.id.filesize_tv));
		// The progress dialog is closed once the reply arrives, and the back button on the word
		// books opens the side menu.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		home.findViewById(R.id.back_button).performClick();
		assertTrue(home.getSlideMenu().isMenuShowing());
	}

	@Test
	public void aServerThatIsDownIsReportedAndTheProgressCloses() throws Exception {
		// With the server stopped the list request fails: the retry toast appears within about 15
		// seconds, the progress dialog closes and the list stays empty.
		server.stop();
		HomeActivtiy home = openWordBooks();
		assertTrue(TestSupport.idleUntil(() -> "获取列表失败，请重试".equals(ShadowToast.getTextOfLatestToast()), 15000));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(0, ((ListView) home.findViewById(R.id.home_list)).getAdapter().getCount());
	}

	/**
	 * Waits for the three server classes and clicks the row at the kid's place in the order c1,
	 * c2, c3; any other kid gives position -1.
	 */
	private SelectCourseActivty openClass(String kid, String name) throws Exception {
		HomeActivtiy home = openWordBooks();
		ListView list = (ListView) home.findViewById(R.id.home_list);
		assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getCount() == 3, 10000));
		int position = Arrays.asList("c1", "c2", "c3").indexOf(kid);
		list.performItemClick(null, position, 0);
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(SelectCourseActivty.class.getName(), started.getComponent().getClassName());
		// The subject screen is built from the intent Home received, and its title must carry the
		// class name.
		SelectCourseActivty screen = Robolectric.buildActivity(SelectCourseActivty.class, started).setup().get();
		assertEquals(name, ((TextView) screen.findViewById(com.custom.view.R.id.Title_title)).getText().toString());
		return screen;
	}

	private SelectCourseActivty openCet4() throws Exception {
		SelectCourseActivty screen = openClass("c1", "四级词汇");
		// Class c1 has two subjects on the server; waiting for both keeps later taps off an empty
		// adapter.
		assertTrue(TestSupport.idleUntil(() -> screen.adapter.getCount() == 2, 10000));
		return screen;
	}

	@Test
	public void aClassOpensItsSubjectsFromTheServer() throws Exception {
		SelectCourseActivty screen = openCet4();
		ListView list = (ListView) screen.findViewById(R.id.selectCourseList);
		assertEquals("四级核心词汇", rowText(list, 0, R.id.coursename_tv));
		assertEquals("单词数(5)", rowText(list, 0, R.id.wordcount_tv));
		assertEquals("下载:210", rowText(list, 0, R.id.filesize_tv));
		assertEquals("四级高频词组", rowText(list, 1, R.id.coursename_tv));
	}

	@Test
	public void anUnknownClassAndAClassWithoutSubjectsShowNoRows() throws Exception {
		// Class c404 is unknown to the server and must end in the retry toast with no rows.
		SelectCourseActivty.launch(Robolectric.buildActivity(HomeActivtiy.class).setup().get(), SelectCourseActivty.class,
				unit("c404", "不存在"));
		SelectCourseActivty unknown = Robolectric.buildActivity(SelectCourseActivty.class).setup().get();
		assertTrue(TestSupport.idleUntil(() -> "获取列表失败，请重试".equals(ShadowToast.getTextOfLatestToast()), 10000));
		assertEquals(0, unknown.adapter.getCount());
		SelectCourseActivty empty = openClass("c3", "少儿英语");
		// Class c3 answers with no subjects, so the test waits for the progress dialog to close
		// before counting rows.
		assertTrue(TestSupport.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000));
		assertEquals(0, empty.adapter.getCount());
	}

	private static UnitInfo unit(String kid, String name) {
		UnitInfo unit = new UnitInfo();
		unit.setCode(kid);
		unit.setName(name);
		return unit;
	}

	private static File localDb(String name) {
		// A subject's database lives in the app's files directory under its file name.
		return new File(TestSupport.context().getFilesDir(), name);
	}

	/**
	 * Waits for the subject screen to start Home, checks that cet4_core.db became the saved
	 * subject, then builds that Home to read its title and a studied count of 0 of 5.
	 */
	private static void assertOpensHomeWithCet4(SelectCourseActivty screen) throws Exception {
		Intent home = TestSupport.waitForStartedActivity(screen);
		assertNotNull(home);
		assertEquals(HomeActivtiy.class.getName(), home.getComponent().getClassName());
		assertEquals("cet4_core.db", UserConfig.getCurrentSubject(screen).getDbFileName());
		HomeActivtiy started = Robolectric.buildActivity(HomeActivtiy.class, home).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("四级核心词汇", ((TextView) started.findViewById(R.id.title_tv)).getText().toString());
		assertEquals("已学 0/5", ((TextView) started.findViewById(R.id.word_studied_count_tv)).getText().toString());
	}

	@Test
	public void aDownloadedSubjectBecomesCurrentAndOpensHome() throws Exception {
		// With the file already present, the tap chooses the subject without asking to download.
		Files.copy(SERVER_DB.toPath(), localDb("cet4_core.db").toPath());
		SelectCourseActivty screen = openCet4();
		((ListView) screen.findViewById(R.id.selectCourseList)).performItemClick(null, 0, 0);
		assertOpensHomeWithCet4(screen);
	}

	/**
	 * Taps a row whose database file is absent and returns the download question dialog.
	 */
	private EditDialog tapSubject(SelectCourseActivty screen, int position) {
		((ListView) screen.findViewById(R.id.selectCourseList)).performItemClick(null, position, 0);
		EditDialog dialog = (EditDialog) ShadowDialog.getLatestDialog();
		assertEquals("未下载，你确定要下载吗？",
				((TextView) dialog.findViewById(com.custom.view.R.id.Dialog_title)).getText().toString());
		return dialog;
	}

	@Test
	public void aMissingSubjectIsDownloadedWithProgressOnConfirm() throws Exception {
		SelectCourseActivty screen = openCet4();
		// Confirming shows a progress dialog at once; once Home opens, the downloaded file must
		// match the server's byte for byte.
		tapSubject(screen, 0).findViewById(com.custom.view.R.id.Dialog_okbutton).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertOpensHomeWithCet4(screen);
		assertTrue(ShadowToast.showedToast("下载完成"));
		assertArrayEquals(Files.readAllBytes(SERVER_DB.toPath()), Files.readAllBytes(localDb("cet4_core.db").toPath()));
	}

	@Test
	public void cancellingTheDownloadQuestionDownloadsNothing() throws Exception {
		SelectCourseActivty screen = openCet4();
		tapSubject(screen, 0).findViewById(com.custom.view.R.id.Dialog_cancelbutton).performClick();
		// A condition that never holds just runs the looper for about 300 ms, giving any download
		// the chance to write the file before it is checked.
		TestSupport.idleUntil(() -> false, 300);
		assertFalse(localDb("cet4_core.db").exists());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void aSubjectMissingOnTheServerEndsInDownloadFailed() throws Exception {
		SelectCourseActivty screen = openCet4();
		// Row 1 is a subject whose file the server does not have; the download ends in a failure
		// toast, a closed dialog and no saved subject.
		tapSubject(screen, 1).findViewById(com.custom.view.R.id.Dialog_okbutton).performClick();
		assertTrue(TestSupport.idleUntil(() -> ShadowToast.showedToast("下载失败"), 10000));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(UserConfig.getCurrentSubject(screen));
	}

	/** Holds a finger on the first row past the long-press time, then lifts it. */
	private static void longPress(SelectCourseActivty screen, ListView list) {
		// Touches land 10 pixels inside the first visible row, using its position in the window.
		int[] row = new int[2];
		list.getChildAt(0).getLocationInWindow(row);
		long down = SystemClock.uptimeMillis();
		screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, row[0] + 10, row[1] + 10, 0));
		// Moving the looper's clock on by twice the long-press timeout fires the long press while
		// the finger is still down.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2L * ViewConfiguration.getLongPressTimeout()));
		// The release keeps the down time, so both events belong to one gesture.
		screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, row[0] + 10, row[1] + 10, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aLongPressDeletesTheDatabaseAndClearsTheSubject() throws Exception {
		// The subject is downloaded and chosen by a tap before the long press, so there is a file
		// to delete and a subject to clear.
		Files.copy(SERVER_DB.toPath(), localDb("cet4_core.db").toPath());
		SelectCourseActivty screen = openCet4();
		ListView list = (ListView) screen.findViewById(R.id.selectCourseList);
		list.performItemClick(null, 0, 0);
		assertNotNull(UserConfig.getCurrentSubject(screen));
		// The first round deletes the file and clears the subject; the second runs with the file
		// already gone and must end the same way.
		for (int round = 0; round < 2; round++) {
			longPress(screen, list);
			EditDialog dialog = (EditDialog) ShadowDialog.getLatestDialog();
			assertEquals("你确定要删？", ((TextView) dialog.findViewById(com.custom.view.R.id.Dialog_title)).getText().toString());
			dialog.findViewById(com.custom.view.R.id.Dialog_okbutton).performClick();
			// The second round deletes a file that is already gone; a tap on the release would have
			// put the download question over the delete one.
			assertFalse(localDb("cet4_core.db").exists());
			assertNull(UserConfig.getCurrentSubject(screen));
		}
		// Home, still behind the subject screen, is switched to the study plan, which must now
		// show that no subject is chosen.
		home.findViewById(R.id.study_plan_rl).performClick();
		home.getSupportFragmentManager().executePendingTransactions();
		assertEquals("未选择词库", ((TextView) home.findViewById(R.id.title_tv)).getText().toString());
	}
}
