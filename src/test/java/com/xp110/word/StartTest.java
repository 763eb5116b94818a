/*
 * Tests of app start and Home navigation, each beginning from TestSupport.resetState. Splash runs
 * with and without an online parameter written to shared preferences, and waitForStartedActivity
 * polls the main looper while the splash's own thread works. Home tests idle the main looper after
 * setup, then read the fragment in content_frame after flushing pending transactions, so a click's
 * fragment swap is visible at once. The back-key tests measure a two-second window in real time,
 * sleeping past it between presses.
 */
package com.xp110.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Splash to Home, the side menu, the back key and the study plan without a subject. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.resetState();
	}

	@Test
	public void splashCopiesTheBundledDatabaseWaitsAndOpensHome() throws Exception {
		// The controlcofig parameter is written before the splash is built; the next test leaves
		// it unset to cover the case with no online parameters.
		TestSupport.setOnlineParam("controlcofig", "{\"splashtime\":300}");
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		Intent next = TestSupport.waitForStartedActivity(splash.get());
		assertNotNull("splash never opened home", next);
		assertEquals(HomeActivtiy.class.getName(), next.getComponent().getClassName());
		// isFinishing shows the splash called finish once it had started Home.
		assertTrue(splash.get().isFinishing());
		// The copy result reaches the user through SplashToastHandler.
		assertTrue(TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast().contains("worddbs.db"), 5000));
	}

	@Test
	public void splashWithoutOnlineParametersStillOpensHome() throws Exception {
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		Intent next = TestSupport.waitForStartedActivity(splash.get());
		assertEquals(HomeActivtiy.class.getName(), next.getComponent().getClassName());
	}

	/**
	 * Idling after setup runs whatever setup posted to the main looper before a test checks the
	 * views.
	 */
	private HomeActivtiy startHome() {
		HomeActivtiy home = Robolectric.buildActivity(HomeActivtiy.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	/**
	 * executePendingTransactions applies a click's queued fragment change at once; without it
	 * findFragmentById would still return the old fragment.
	 */
	private Fragment content(HomeActivtiy home) {
		home.getSupportFragmentManager().executePendingTransactions();
		return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
	}

	@Test
	public void homeShowsTheStudyPlanAndTheMenuButtonTogglesTheMenu() {
		HomeActivtiy home = startHome();
		// Content and menu live in separate containers: content_frame holds the study plan,
		// menu_fram the settings.
		assertTrue(content(home) instanceof StudyProgressFragment);
		assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.menu_fram) instanceof SettingsFragment);
		home.findViewById(R.id.menu_iv).performClick();
		assertTrue(home.getSlideMenu().isMenuShowing());
		home.findViewById(R.id.menu_iv).performClick();
		assertFalse(home.getSlideMenu().isMenuShowing());
	}

	@Test
	public void menuRowsSwitchTheContentAndCloseTheMenu() {
		HomeActivtiy home = startHome();
		// The menu is opened first so the test can see that choosing a row also closes it.
		home.getSlideMenu().showMenu();
		home.findViewById(R.id.home_rl).performClick();
		assertTrue(content(home) instanceof HomeFragment);
		assertFalse(home.getSlideMenu().isMenuShowing());
		home.findViewById(R.id.choose_book_rl).performClick();
		assertTrue(content(home) instanceof CourseListFragment);
		home.findViewById(R.id.study_plan_rl).performClick();
		assertTrue(content(home) instanceof StudyProgressFragment);
	}

	@Test
	public void aHomeOpenedForTheStudyPlanShowsItOnceAndThenKeepsTheUsersChoice() {
		HomeActivtiy.startPageWithFlag(startHome(), HomeActivtiy.class, true);
		ActivityController<HomeActivtiy> home = Robolectric.buildActivity(HomeActivtiy.class).setup();
		assertTrue(content(home.get()) instanceof StudyProgressFragment);
		home.get().findViewById(R.id.choose_book_rl).performClick();
		// After the user picks the word books, a pause and resume must not put the study plan
		// back.
		home.pause().resume();
		assertTrue(content(home.get()) instanceof CourseListFragment);
	}

	@Test
	public void backShowsANoticeOnceAndLeavesOnASecondPressWithinTwoSeconds() {
		HomeActivtiy home = startHome();
		// The first press only shows the notice; a second press within two seconds finishes Home.
		home.onBackPressed();
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}

	@Test
	public void aSecondBackPressAfterTwoSecondsOnlyAsksAgain() throws InterruptedException {
		HomeActivtiy home = startHome();
		home.onBackPressed();
		// 2100 ms of real time just passes the two-second window, and the toast is cleared so the
		// check sees only the second press's notice.
		Thread.sleep(2100);
		ShadowToast.reset();
		home.onBackPressed();
		assertFalse(home.isFinishing());
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void studyPlanWithoutASubjectOffersTheWordBooks() {
		HomeActivtiy home = startHome();
		// With no subject saved after resetState, the plan shows placeholder titles; today's study
		// row refuses with a toast and starts nothing, while the choose button swaps the content
		// to the word books.
		assertEquals("未选择词库", ((TextView) home.findViewById(R.id.title_tv)).getText().toString());
		TextView choose = (TextView) home.findViewById(R.id.choose_course_tv);
		assertEquals("选择词库", choose.getText().toString());
		home.findViewById(R.id.today_stu_rl).performClick();
		assertEquals("请先选择词库", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());
		choose.performClick();
		assertTrue(content(home) instanceof CourseListFragment);
	}

	@Test
	public void baseActivityScreensBindTheirViewsBeforeTheirListenersRun() {
		// Setup alone must show the debug toast and fill the hint from resources, and a click on
		// tv2 must finish the screen; each needs the views bound during creation.
		SelectExeWayActivity screen = Robolectric.buildActivity(SelectExeWayActivity.class).setup().get();
		assertTrue(ShadowToast.showedToast("调试模式..."));
		assertEquals(screen.getString(R.string.exercise_hint_start),
				((TextView) screen.findViewById(R.id.hint)).getText().toString());
		screen.findViewById(R.id.tv2).performClick();
		assertTrue(screen.isFinishing());
	}
}
