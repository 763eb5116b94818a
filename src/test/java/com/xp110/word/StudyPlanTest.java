/*
 * Tests of the study plan with a subject installed: setUp copies the server's cet4_core.db into
 * the files directory and saves it as the current subject, and each test edits that database with
 * SQL before opening Home. Home is built and its main looper idled so the counts load. Clicks are
 * then judged by the class of the next started activity, or by null when nothing starts and a
 * toast explains why. The review tests launch ReViewSelectActivity for a date and build it from
 * the intent Home received, and the mode test reads AppState.wordIndex after each button.
 */
package com.xp110.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.xp110.word.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.app.word.model.CourseBean;
import com.app.word.state.AppState;
import com.download.UserConfig;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The study plan with a subject, review by date and the exercise modes. */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanTest {
	/**
	 * The subject installCet4 saved; a test may rename it and save it again.
	 */
	private CourseBean course;

	@Before
	public void setUp() throws Exception {
		TestSupport.resetState();
		course = TestSupport.installCet4();
	}

	private static HomeActivtiy home() {
		HomeActivtiy home = Robolectric.buildActivity(HomeActivtiy.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	/**
	 * Returns null when the click started nothing, so a refusal can be asserted together with its
	 * toast.
	 */
	private static String clickAndGetStarted(HomeActivtiy home, int id) {
		home.findViewById(id).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		return started == null ? null : started.getComponent().getClassName();
	}

	@Test
	public void theStudyPlanShowsTheSubjectsCountsAndOpensItsScreens() {
		// For this eleven-character name the title keeps the first eight characters followed by
		// three dots.
		course.setSubjectName("四级核心词汇二零一四版");
		UserConfig.saveCurrentSubject(TestSupport.context(), course);
		// Two words get a familiar value, which shows as 2 studied out of the 5 words installCet4
		// set, and the progress bar runs 2 of a maximum of 5.
		TestSupport.cet4Db().execSQL("update tbword set familiar = 1 where tkid = 1");
		TestSupport.cet4Db().execSQL("update tbword set familiar = 3 where tkid = 2");
		TestSupport.cet4Db().execSQL("insert into progress_table values ('26-12-01', 'w1')");
		HomeActivtiy home = home();
		assertEquals("四级核心词汇二零...", text(home, R.id.title_tv));
		assertEquals("已学 2/5", text(home, R.id.word_studied_count_tv));
		assertEquals("3", text(home, R.id.total_studied_tv));
		assertEquals("1", text(home, R.id.new_word_count_tv));
		assertEquals("1", text(home, R.id.secondary_progress_tv));
		ProgressBar bar = (ProgressBar) home.findViewById(R.id.study_progress_bar);
		assertEquals(5, bar.getMax());
		assertEquals(2, bar.getProgress());
		// studyRecords is a static field; clearing it keeps a list from an earlier report from
		// being shown in place of the one progress row inserted above.
		StuReportActivity.studyRecords = null;
		home.findViewById(R.id.stu_report_rl).performClick();
		StuReportActivity report = Robolectric.buildActivity(StuReportActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		assertEquals(1, ((ListView) report.findViewById(R.id.home_list)).getAdapter().getCount());
		// With a subject the choose button starts the exercise, the report and today's rows start
		// the report, and the review row starts the review screen.
		assertEquals(WordExeciseActivity.class.getName(), clickAndGetStarted(home, R.id.choose_course_tv));
		assertEquals(StuReportActivity.class.getName(), clickAndGetStarted(home, R.id.report_tv));
		assertEquals(ReViewSelectActivity.class.getName(), clickAndGetStarted(home, R.id.review_select_tv));
		assertEquals(StuReportActivity.class.getName(), clickAndGetStarted(home, R.id.today_stu_rl));
	}

	@Test
	public void aSubjectWhoseDatabaseIsGoneHasNoWordsAndNothingToReview() {
		// Deleting the file leaves the saved subject naming a database that is not there: the
		// exercise refuses with one toast and the report row with another, and neither starts a
		// screen.
		new File(TestSupport.context().getFilesDir(), "cet4_core.db").delete();
		HomeActivtiy home = home();
		assertNull(clickAndGetStarted(home, R.id.choose_course_tv));
		assertEquals("词库为空,请先下载词库", ShadowToast.getTextOfLatestToast());
		assertNull(clickAndGetStarted(home, R.id.report_tv));
		assertEquals("没有要复习的内容", ShadowToast.getTextOfLatestToast());
	}

	private static ReViewSelectActivity review(String date) {
		HomeActivtiy home = home();
		// Launches review for a date from a fresh Home and builds the screen from the intent that
		// Home received.
		ReViewSelectActivity.launch(home, ReViewSelectActivity.class, date);
		return Robolectric.buildActivity(ReViewSelectActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	@Test
	public void reviewByDateCountsThatDaysWordsAndOpensThemInReviewMode() {
		// On 26-12-10 words 1 and 4 get familiar 3 and word 2 gets familiar 1, giving 2 on the
		// new-words button and 1 on the known one; word 3 is on another date and counted in
		// neither.
		TestSupport.cet4Db().execSQL("update tbword set familiar = 3, studydate = '26-12-10' where tkid in (1, 4)");
		TestSupport.cet4Db().execSQL("update tbword set familiar = 1, studydate = '26-12-10' where tkid = 2");
		TestSupport.cet4Db().execSQL("update tbword set familiar = 3, studydate = '26-12-11' where tkid = 3");
		ReViewSelectActivity screen = review("26-12-10");
		assertEquals("复习26-12-10所学单词", text(screen, com.custom.view.R.id.Title_title));
		assertEquals("生词(2)", text(screen, R.id.word_new));
		assertEquals("熟词(1)", text(screen, R.id.word_old));
		// The new-words tap sets wordIndex to 1 and starts the exercise with the review title over
		// those two words, so its progress reads 1 of 2.
		screen.findViewById(R.id.word_new).performClick();
		assertEquals(1, AppState.wordIndex);
		Intent exercise = shadowOf(screen).getNextStartedActivity();
		assertEquals("复习", exercise.getStringExtra("title"));
		WordExeciseActivity words = Robolectric.buildActivity(WordExeciseActivity.class, exercise).setup().get();
		assertEquals("进度 1/2", text(words, R.id.progress_txt));
		// A date with no studied words shows a count of 0, and tapping it starts nothing.
		ReViewSelectActivity empty = review("19-01-01");
		assertEquals("生词(0)", text(empty, R.id.word_new));
		empty.findViewById(R.id.word_new).performClick();
		assertNull(shadowOf(empty).getNextStartedActivity());
	}

	@Test
	public void theExerciseModeButtonsSetTheModeAndRecallRelabelsTheAnswers() {
		SelectExeWayActivity modes = Robolectric.buildActivity(SelectExeWayActivity.class).setup().get();
		// Paired by position: perceive sets 0, errorwords 3, favorite 4, word_new 5 and recall 2,
		// each checked right after its own click.
		int[] buttons = { R.id.perceive, R.id.errorwords, R.id.favorite, R.id.word_new, R.id.recall };
		int[] expected = { 0, 3, 4, 5, 2 };
		for (int i = 0; i < buttons.length; i++) {
			modes.findViewById(buttons[i]).performClick();
			assertEquals(expected[i], AppState.wordIndex);
		}
		// An exercise started under the recall title relabels its two answer buttons.
		WordExeciseActivity exercise = TestSupport.startExercise("回忆", java.util.Arrays.asList(1, 2));
		assertEquals("记得", text(exercise, R.id.remember_text));
		assertEquals("不记得", text(exercise, R.id.vague_text));
	}
}
