/*
 * Shows study records as a time chart above a list. Callers hand over data through static fields
 * before starting it: launchWithRecords sets studyRecords, and launchAt sets the selected status
 * index and name from WordStatus.statusNames. initListeners takes the course from
 * AppState.pendingCourse and builds the list adapter. When records exist it calls showChart, which
 * makes a point from each record's name, parsed as a yy-MM-dd date, and its count, then adds a
 * zero point one hour after the last record.
 */
package com.xp110.word;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.chart.ChartFactory;
import app.chart.ChartView;
import app.chart.core.PointStyle;
import app.chart.data.ChartDataset;
import app.chart.data.TimeSeries;
import app.chart.style.AxisStyle;
import app.chart.style.SeriesStyle;

import com.app.word.db.DbWordDao;
import com.app.word.model.CourseBean;
import com.app.word.model.ItemInfo;
import com.app.word.state.AppState;
import com.app.word.state.WordStatus;
import com.custom.view.BaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.syrania.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StuReportActivity extends BaseActivity {
	/**
	 * Static, so values set by launchAt before the screen starts are visible to it, and to every
	 * later instance until replaced.
	 */
	private static String[] titles;
	private static int selectedIndex;
	private static String selectedName;
	private String courseId;
	private ReportAdapter listAdapter;
	private ListView listView;
	ChartView chartView;
	private DbWordDao wordDao;
	private RelativeLayout chartContainer;
	private CourseBean course;
	/**
	 * Set by launchWithRecords. Each entry is an ItemInfo whose name holds a date string and whose
	 * count is the chart value.
	 */
	static List studyRecords;
	private String dateFormat;
	private static String TAG;

	/**
	 * Returns null when the string does not match the pattern, after logging, so callers skip that
	 * record instead of failing.
	 */
	private Date parseDate(String sd, String frmt) {
		Date d = null;
		SimpleDateFormat sdf = new SimpleDateFormat(frmt);
		try {
			d = sdf.parse(sd);
		} catch (Exception ex) {
			ex.printStackTrace();
			Logger.info(TAG, "StringToDate Ex:" + ex.toString());
		}
		return d;
	}

	public static void launchAt(Activity activity, Class<?> activityType,
			int selected) {
		// selected must be a valid index into WordStatus.statusNames, or the lookup throws before
		// the activity starts.
		selectedIndex = selected;
		titles = WordStatus.statusNames;
		selectedName = titles[selectedIndex];
		Intent intent = new Intent(activity.getApplicationContext(),
				activityType);
		activity.startActivity(intent);
	}

	public static void launchWithRecords(Activity activity,
			Class<?> activityType, List list) {
		// The list is kept by reference in a static field and read later by initListeners and
		// buildChartData.
		studyRecords = list;
		Intent intent = new Intent(activity.getApplicationContext(),
				activityType);
		activity.startActivity(intent);
	}

	/**
	 * init定义显示图表列表的成员参数
	 */
	private AxisStyle buildStyle(int color) {
		AxisStyle style = new AxisStyle();
		style.setLabelsTextSize(16.0f);// 标签字体大小
		style.setLabelsPadding(20.0f);// 标签距离坐标的距离
		style.setXLabelsTextSize(15.0f);// X轴标签字体大小
		style.setYLabelsTextSize(15.0f);// Y轴
		style.setYTickLength(5.0f);// Y轴刻度大小
		style.setShowAxes(true);// 是否显示坐标轴
		style.setAxesColor(Color.GRAY);// 坐标轴颜色
		style.setYAxisMin(0.0); // 起始Y轴显示数据
		style.setShowYLabels(false); // 是否显示Y轴刻度
		style.setShowXLabels(true); // 是否显示x轴刻度
		style.setMargins(new int[] { 20, 30, 10, 20 }); // 设置布局的上左下右轴
		style.setShowCrosshair(true); // 设置是否显示十字坐标轴注释
		style.setShowFrame(true); // 是否显示外框
		style.setFrameColor(Color.TRANSPARENT); // 设置外框颜色
		style.setContentColor(Color.WHITE); // 内容颜色
		style.setZoomEnabled(true); // 是否可以放大
		style.setLabelsColor(Color.DKGRAY); // 设置字体颜色
		style.setBackgroundColor(Color.LTGRAY); // 设置背景框的颜色
		style.setShowGrid(false); // 设置是否显示网格
		style.setAxisSpacing(true, false); // 设置是否在x,y轴上添加间距
		style.setTitleAlign(Paint.Align.CENTER); // 设置标题的对其方式
		style.setCornerTitleAlign(Paint.Align.RIGHT); // 设置右上角标题对齐方式
		style.setShowYLabelAtCross(false); // 设置是否显示坐标轴交叉点对应的Y刻度
		style.setXAxisWidth(0.5f); // 设置X轴的宽度
		// A single series style (grey line of width 4, filled circles of radius 10, green value
		// labels), matching the single series built in buildChartData.
		SeriesStyle pointStyle = new SeriesStyle();
		pointStyle.setColor(Color.GRAY);
		pointStyle.setPointStyle(PointStyle.CIRCLE);
		pointStyle.setFillPoints(true);
		pointStyle.setDisplayValues(true);
		pointStyle.setPointRadius(10.0f);
		pointStyle.setValuesTextSize(25.0f);
		pointStyle.setShowLine(true);
		pointStyle.setValuesColor(Color.GREEN);
		pointStyle.setLineWidth(4.0f);
		pointStyle.setShowPoints(true);
		pointStyle.setValuesSpacing(5);
		style.addSeriesStyle(pointStyle);
		return style;
	}

	/**
	 * 建立图表的数据集，即图表中的点是属于哪条线上的，一个系列的点会用同一种颜色画出来。
	 */
	private ChartDataset buildChartData() {
		ChartDataset dataset = new ChartDataset();
		TimeSeries series = new TimeSeries("学习记录");
		if (studyRecords != null) {
			// Records whose name fails to parse are skipped, so the series can have fewer points
			// than the list.
			for (int i = 0; i < studyRecords.size(); i++) {
				Logger.info(TAG, "第:" + i);
				ItemInfo pt = (ItemInfo) studyRecords.get(i);
				Logger.info(TAG, "pt.staudydate:" + pt.getName());
				Date date = parseDate(pt.getName(), dateFormat);
				if (date != null) {
					series.add(date, pt.getCount());
				}
			}
		}

		// Runs only from initListeners, which checks that the list is not empty. A last record
		// whose name does not parse with dateFormat gets no zero point, as it gets no point above.
		ItemInfo lastPt = (ItemInfo) studyRecords.get(studyRecords.size() - 1);
		Date lastDate = parseDate(lastPt.getName(), dateFormat);
		if (lastDate != null) {
			// 60 * 60 * 1000 is 3,600,000 ms, one hour: a last record parsed as midnight gets a 0
			// point at 01:00 the same day.
			long newDatetime = lastDate.getTime() + 60 * 60 * 1000;
			Date newDate = new Date(newDatetime);
			series.add(newDate, 0.0);
		}
		dataset.addSeries(series);
		return dataset;
	}

	@Override
	protected void initData() {
		setContentView(R.layout.stureport);
		TAG = this.getClass().getSimpleName();
		wordDao = new DbWordDao(appContext);
	}

	@Override
	protected void initLayout() {
		chartContainer = (RelativeLayout) findViewById(R.id.chart_container);
		listView = (ListView) findViewById(R.id.home_list);

	}

	@Override
	protected void initListeners() {
		setTitleText("学习记录");
		// Set before showChart, because buildChartData parses record names with it and the chart
		// formats its time axis with it.
		dateFormat = "yy-MM-dd";
		Logger.info(TAG, "init dateFormat:" + dateFormat);
		// AppState.pendingCourse must be set before this screen starts, since its db file name is
		// read at once.
		course = AppState.pendingCourse;
		courseId = course.getDbFileName();
		listAdapter = new ReportAdapter(this);
		listView.setAdapter(listAdapter);
		listView.setDividerHeight(0);
		setRightIcon(R.drawable.share);
		// The chart is skipped for a null or empty list, but the list view is still set up.
		if (studyRecords != null && studyRecords.size() > 0) {
			Logger.error(TAG, "list size:" + studyRecords.size());
			showChart();
		}
	}

	public void showChart() {
		Logger.info(TAG, "creatLineCharts dateformat:" + dateFormat);
		// Data and style are built fresh each call, and the new chart view is added to
		// chartContainer.
		chartView = ChartFactory.getTimeChartView(this, buildChartData(),
				buildStyle(Color.BLUE), dateFormat);

		chartView.setBackgroundColor(Color.WHITE);
		chartView.setZoomRate(0.85f);
		chartContainer.addView(chartView);
		listAdapter.notifyDataSetChanged();

	}

	@Override
	protected void onReady() {
		listView.setOnItemClickListener(new ReportItemClickListener(this));
		setRightIconListener(new ShareClickListener(this));

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onResume() {

		super.onResume();
		MobclickAgent.onResume(this);
		listAdapter.notifyDataSetChanged();

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onClick(View v) {
	}
}
