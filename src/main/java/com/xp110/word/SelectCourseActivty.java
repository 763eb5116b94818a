/*
 * Course list for one unit, handed in through the static launch. initListeners sets the title,
 * attaches a CourseListAdapter and requests the unit's courses from CourseListStore, with a
 * progress message and a CourseSelectCallback. onReady attaches the item click and long-click
 * listeners. Downloads and deletes each go through an EditDialog whose confirm callback is a
 * helper class. downloadCourse works on the package-visible selectedCourse.
 */
package com.xp110.word;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.app.word.db.DbWordDao;
import com.app.word.model.CourseBean;
import com.app.word.model.UnitInfo;
import com.download.CourseListStore;
import com.download.FileDownloader;
import com.custom.view.BaseActivity;
import com.custom.view.EditDialog;
import com.syrania.util.Logger;
import com.syrania.util.MessageUtil;

import java.util.List;

public class SelectCourseActivty extends BaseActivity {

	FileDownloader downloader;
	private ListView courseListView;
	CourseListAdapter adapter;
	List courseList = null;
	CourseBean selectedCourse;

	protected static String TAG = null;

	DbWordDao wordDao;

	/**
	 * Static, so a second launch replaces it; if it is null, initListeners throws and the screen
	 * finishes.
	 */
	private static UnitInfo pendingCourse;

	public static void launch(Activity activity, Class clazz,
			UnitInfo selectedCourse) {
		pendingCourse = selectedCourse;
		Intent intent = new Intent(activity.getApplicationContext(), clazz);
		activity.startActivity(intent);
	}

	void showDeleteDialog(int pos) {
		// pos indexes courseList. The database path is taken now and handed to the confirm callback.
		CourseBean course = (CourseBean) courseList.get(pos);
		String dbPath = course.getDbLocalPath(appContext);
		String dbName = course.getDbFileName();
		wordDao.isDbReady(dbName);
		EditDialog dialog = new EditDialog(this);
		dialog.setTitleText("你确定要删？");
		dialog.setOnConfirmListener(new DbDeleteCallback(this,dbPath));
		dialog.show();
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Asks before downloading a course that is not yet downloaded; confirming goes to
	 * DownloadConfirmCallback.
	 */
	final void showDownloadDialog() {
		EditDialog dialog = new EditDialog(this, "未下载，你确定要下载吗？");

		dialog.setOnConfirmListener(new DownloadConfirmCallback(this));

		dialog.show();
	}

	final void downloadCourse() {
		// Without a selected course it only shows a toast.
		if (selectedCourse == null) {
			MessageUtil.showToast(appContext, "没有信息");
			return;
		}

		// 开始下载
		if (downloader == null)
			downloader = new FileDownloader(appContext, "", true);
		String downloadUrl = selectedCourse.getDownloadUrl();
		String dbName = selectedCourse.getDbFileName();
		String dbDir = selectedCourse.getFilesDirPath(appContext);
		Logger.info(TAG, "startDownCourse url:" + downloadUrl);
		MessageUtil.showProgress(this, "正在连接...");
		// The file is saved as dbName inside the course's files directory; progress goes to
		// DownloadProgressListener.
		downloader.download(downloadUrl, dbDir, dbName,
				new DownloadProgressListener(this));

	}

	@Override
	protected void initData() {
		setContentView(R.layout.activtiy_select_course);
		wordDao = new DbWordDao(appContext);
		TAG = this.getClass().getSimpleName();
	}

	@Override
	protected void initLayout() {
		courseListView = (ListView) findViewById(R.id.selectCourseList);
	}

	@Override
	protected void initListeners() {
		try {
			setTitleText(pendingCourse.getName());
			adapter = new CourseListAdapter(this);
			courseListView.setAdapter(adapter);
			courseListView.setDividerHeight(0);
			String unitCode = pendingCourse.getCode();
			MessageUtil.showProgress(this, "正在获取列表...");
			CourseListStore.fetchCourseList(unitCode, appContext,
					new CourseSelectCallback(this));
		} catch (Exception e) {
			finish();
		}

	}

	@Override
	protected void onReady() {
		courseListView.setOnItemClickListener(new CourseItemClickListener(this));
		courseListView.setOnItemLongClickListener(new CourseItemLongClickListener(
				this));

	}
}
