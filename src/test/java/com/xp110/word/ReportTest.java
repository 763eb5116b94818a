/*
 * Tests of the study report that seed progress_table in the installed subject database, open the
 * report through Home's report row, and inspect its list, the review screen a row opens, and the
 * chart. RecordingCanvas replaces drawing with counters, so the chart's circles, paths and texts
 * can be checked after drawing it at a fixed 480 by 400. report() deletes every progress row
 * before inserting, so each call, including a second one in the same test, sees only its own
 * dates.
 */
package com.xp110.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.chart.ChartView;

import com.app.word.model.ItemInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The study report: records newest first, review by row, the chart, and QQ share. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

	/** Records what a chart draws. */
	static class RecordingCanvas extends Canvas {
		/**
		 * Every string passed to drawText, in draw order; circles and paths count drawCircle and
		 * drawPath calls, since the overrides never call super.
		 */
		final List<String> texts = new ArrayList<>();
		int circles;
		int paths;

		RecordingCanvas() {
			// The bitmap gives the canvas a real 480 by 400 target matching the layout in
			// drawnChart; nothing is drawn on it because the overrides only count.
			super(Bitmap.createBitmap(480, 400, Bitmap.Config.ARGB_8888));
		}

		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			texts.add(text);
		}

		@Override
		public void drawCircle(float cx, float cy, float radius, Paint paint) {
			circles++;
		}

		@Override
		public void drawPath(Path path, Paint paint) {
			paths++;
		}
	}

	@Before
	public void setUp() throws Exception {
		TestSupport.resetState();
		TestSupport.installCet4();
	}

	/**
	 * The n-th date gets n word rows, w0 up to w(n-1): for dates 01, 03 and 05 that is 1, 2 and 3
	 * rows, so the newest date shows the count 3.
	 */
	private static StuReportActivity report(String... dates) {
		TestSupport.cet4Db().execSQL("delete from progress_table");
		int word = 0;
		for (String date : dates) {
			for (int i = 0; i <= word; i++) {
				TestSupport.cet4Db().execSQL("insert into progress_table values (?, ?)", new Object[] { date, "w" + i });
			}
			word++;
		}
		// The report is reached through Home's click, so it is built from the same intent the app
		// sends.
		HomeActivtiy home = Robolectric.buildActivity(HomeActivtiy.class).setup().get();
		home.findViewById(R.id.report_tv).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(StuReportActivity.class, started).setup().get();
	}

	/**
	 * Asks the adapter for a fresh row view, with no recycled view, and reads one of its
	 * TextViews.
	 */
	private static String row(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	/** What the report's chart draws at 480 x 400. */
	private static RecordingCanvas drawnChart(StuReportActivity screen) {
		// The chart is the first child of its container; layout must run before draw so the chart
		// has a size to draw into.
		ChartView chart = (ChartView) ((ViewGroup) screen.findViewById(R.id.chart_container)).getChildAt(0);
		chart.layout(0, 0, 480, 400);
		RecordingCanvas canvas = new RecordingCanvas();
		chart.draw(canvas);
		return canvas;
	}

	@Test
	public void theReportListsTheDaysNewestFirstOpensReviewAndDrawsTheChart() {
		StuReportActivity screen = report("26-12-01", "26-12-03", "26-12-05");
		assertEquals("学习记录", ((TextView) screen.findViewById(com.custom.view.R.id.Title_title)).getText().toString());
		ListView list = (ListView) screen.findViewById(R.id.home_list);
		assertEquals(3, list.getAdapter().getCount());
		// Row 0 holds the newest date with its 3 words and row 2 the oldest, so the list runs
		// newest first.
		assertEquals(Arrays.asList("26-12-05", "3"), Arrays.asList(row(list, 0, R.id.tv_1), row(list, 0, R.id.tv_2)));
		assertEquals("26-12-01", row(list, 2, R.id.tv_1));
		// Position 1 is 26-12-03, the date the review screen's title must name.
		list.performItemClick(null, 1, 0);
		Intent review = shadowOf(screen).getNextStartedActivity();
		assertEquals(ReViewSelectActivity.class.getName(), review.getComponent().getClassName());
		ReViewSelectActivity reviewScreen = Robolectric.buildActivity(ReViewSelectActivity.class, review).setup().get();
		assertEquals("复习26-12-03所学单词",
				((TextView) reviewScreen.findViewById(com.custom.view.R.id.Title_title)).getText().toString());

		RecordingCanvas canvas = drawnChart(screen);
		// Three records and the zero point an hour after the last one.
		assertEquals(4, canvas.circles);
		// A single path joins the points; the texts hold the title, the y values 1.0 to 3.0, the
		// 0.0 of the closing point and the oldest date as a label.
		assertEquals(1, canvas.paths);
		assertTrue(canvas.texts.contains("学习记录"));
		assertTrue(canvas.texts.containsAll(Arrays.asList("1.0", "2.0", "3.0", "0.0")));
		assertTrue(canvas.texts.contains("26-12-01"));
	}

	@Test
	public void recordsWhoseDatesDoNotParseAreLeftOutOfTheChartFirstOrLast() {
		// The unparsable "--" has one word, 26-12-03 two and 26-12-05 three: all three are listed,
		// but the chart has two dated circles plus the zero point and no 1.0 label.
		StuReportActivity screen = report("--", "26-12-03", "26-12-05");
		assertEquals(3, ((ListView) screen.findViewById(R.id.home_list)).getAdapter().getCount());
		RecordingCanvas canvas = drawnChart(screen);
		assertEquals(3, canvas.circles);
		assertTrue(!canvas.texts.contains("1.0"));
		// The last record, sorted after the dates, has no zero point after it either.
		canvas = drawnChart(report("26-12-03", "未知"));
		// This second report has 26-12-03 with one word and the unparsable record with two, so
		// just one circle and the label 1.0.
		assertEquals(1, canvas.circles);
		assertTrue(canvas.texts.contains("1.0"));
	}

	@Test
	public void theShareIconLogsInFirstAndTheSignInStandInSaysItIsNotAvailable() {
		StuReportActivity screen = report("26-12-01");
		screen.findViewById(com.custom.view.R.id.Title_right_button_icon).performClick();
		// The flag ORs over every line under the login tag, so other log lines and their order do
		// not matter.
		boolean answered = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TencentLogin")) {
			answered |= item.msg.equals("onError:QQ服务在此不可用");
		}
		assertTrue(answered);
	}
}
