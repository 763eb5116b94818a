/*
 * Checks range changes on a two-point time chart, first by calling the zoom and fit renderers
 * directly and then by feeding synthetic pinch gestures to a ChartView. setUp builds a fresh chart
 * and style for each test. range() reads the style's four bounds at index 0, so every assertion
 * compares x min, x max, y min and y max in that order.
 */
package app.chart;

import static org.junit.Assert.assertArrayEquals;

import android.view.MotionEvent;

import app.chart.core.TimeChart;
import app.chart.data.ChartDataset;
import app.chart.data.TimeSeries;
import app.chart.renderer.FitRangeRenderer;
import app.chart.renderer.ZoomRenderer;
import app.chart.style.AxisStyle;
import app.chart.style.SeriesStyle;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Zooming and fitting a real time chart, through the renderers and through the chart view. */
@RunWith(RobolectricTestRunner.class)
public class ChartZoomTest {
	private AxisStyle style;
	private TimeChart chart;

	@Before
	public void setUp() {
		// Points (0,0) and (100,50) give the full range 0..100 by 0..50 that the pinch test
		// returns to.
		TimeSeries series = new TimeSeries("s");
		series.add(new Date(0), 0);
		series.add(new Date(100), 50);
		ChartDataset dataset = new ChartDataset();
		dataset.addSeries(series);
		style = new AxisStyle();
		style.addSeriesStyle(new SeriesStyle());
		chart = new TimeChart(dataset, style, "yy-MM-dd");
	}

	private double[] range() {
		return new double[] { style.getXMin(0), style.getXMax(0), style.getYMin(0), style.getYMax(0) };
	}

	@Test
	public void zoomChangesTheRangesByTheFactorAboutTheCentreWithinLimitsAndMinimumSpans() {
		// Zooming in by 2 halves each span about its centre: x goes from 100 wide to 50 around 50,
		// so 25..75, and y from 50 to 25 around 25, so 12.5..37.5.
		new ZoomRenderer(chart, true, 2).applyZoom(0);
		assertArrayEquals(new double[] { 25, 75, 12.5, 37.5 }, range(), 1e-9);
		// With argument 1 only x changes here: zooming out by 2 doubles 25..75 back to 0..100
		// while y stays 12.5..37.5.
		new ZoomRenderer(chart, false, 2).applyZoom(1);
		assertArrayEquals(new double[] { 0, 100, 12.5, 37.5 }, range(), 1e-9);
		// At the limits a clipped axis is not widened any more.
		style.setLimits(new double[] { 0, 100, 0, 50 });
		new ZoomRenderer(chart, false, 2).applyZoom(1);
		// Zooming out by 2 would widen x to -50..150, past the limits 0..100, so x keeps 0..100
		// and y is untouched.
		assertArrayEquals(new double[] { 0, 100, 12.5, 37.5 }, range(), 1e-9);
		style.setMinimumSpan(40, 0);
		// A factor of 4 would shrink x to 25 wide, 37.5..62.5, but the minimum span of 40 set
		// above holds it at 30..70.
		new ZoomRenderer(chart, true, 4).applyZoom(1);
		assertArrayEquals(new double[] { 30, 70, 12.5, 37.5 }, range(), 1e-9);
		// Fitting pads the data extents by 2.5% of each span on both sides: 2.5 of 100 on x and
		// 1.25 of 50 on y.
		new FitRangeRenderer(chart).fitToData();
		assertArrayEquals(new double[] { -2.5, 102.5, -1.25, 51.25 }, range(), 1e-9);
	}

	/**
	 * Builds an event with one pointer per x, ids equal to indices and y fixed at 100, so a pinch
	 * only varies the horizontal distance.
	 */
	private static MotionEvent touch(int action, float... xs) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 100;
		}
		return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private void pinch(ChartView view, float from, float to) {
		view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
		// The second pointer goes down at index 1, from pixels right of the first, then moves to
		// be to pixels away before both lift.
		view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100 + from));
		view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100 + to));
		view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100 + to));
		view.onTouchEvent(touch(MotionEvent.ACTION_UP, 100));
	}

	@Test
	public void aPinchOnTheViewZoomsByTheRateOnlyWhileTheStyleAllowsZoom() {
		ChartView view = new ChartView(RuntimeEnvironment.getApplication(), chart);
		view.setZoomRate(0.8f);
		pinch(view, 100, 200);
		// Widening the fingers from 100 to 200 apart scales each span by the rate once, 100 to 80
		// and 50 to 40 about the centres, not by the distance ratio of 2.
		assertArrayEquals(new double[] { 10, 90, 5, 45 }, range(), 1e-6);
		pinch(view, 200, 100);
		// Pinching back in divides by the rate, 80 / 0.8 = 100, restoring the full range.
		assertArrayEquals(new double[] { 0, 100, 0, 50 }, range(), 1e-6);
		style.setZoomEnabled(false);
		pinch(view, 100, 200);
		assertArrayEquals(new double[] { 0, 100, 0, 50 }, range(), 1e-6);
	}
}
