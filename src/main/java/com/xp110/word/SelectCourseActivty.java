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
	private ListView courseList;
	CourseListAdapter courseAdapter;
	List courses = null;
	CourseBean currentCourse;

	protected static String TAG = null;

	DbWordDao courseDbHelper;

	/**
	 * Set by launch before the activity starts and read in initListeners; it is static because it
	 * is not carried in the intent.
	 */
	private static UnitInfo pendingCourse;

	public static void launch(Activity activity, Class clazz,
			UnitInfo selectedCourse) {
		pendingCourse = selectedCourse;
		Intent intent = new Intent(activity.getApplicationContext(), clazz);
		activity.startActivity(intent);
	}

	private void confirmDelete(int pos) {
		// pos indexes courses. The database path is taken now and handed to the confirm callback.
		CourseBean course = (CourseBean) courses.get(pos);
		String dbPath = course.getDbLocalPath(appContext);
		String dbName = course.getDbFileName();
		courseDbHelper.isDbReady(dbName);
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
	 * DialogCancelCallback.
	 */
	final void bindBackButton() {
		EditDialog dialog = new EditDialog(this, "未下载，你确定要下载吗？");

		dialog.setOnConfirmListener(new DialogCancelCallback(this));

		dialog.show();
	}

	final void startDownload() {
		// Without a current course, this shows a toast and downloads nothing.
		if (currentCourse == null) {
			MessageUtil.showToast(appContext, "没有信息");
			return;
		}

		// 开始下载
		if (downloader == null)
			downloader = new FileDownloader(appContext, "", true);
		String downloadUrl = currentCourse.getDownloadUrl();
		String dbName = currentCourse.getDbFileName();
		String dbDir = currentCourse.getFilesDirPath(appContext);
		Logger.info(TAG, "startDownCourse url:" + downloadUrl);
		MessageUtil.notifyUser(this, "正在连接...");
		// The file is saved as dbName in the course's files directory, and progress goes to
		// DownloadProgressListener.
		downloader.download(downloadUrl, dbDir, dbName,
				new DownloadProgressListener(this));

	}

	@Override
	protected void initData() {
		setContentView(R.layout.activtiy_select_course);
		courseDbHelper = new DbWordDao(appContext);
		TAG = this.getClass().getSimpleName();
	}

	@Override
	protected void initLayout() {
		courseList = (ListView) findViewById(R.id.selectCourseList);
	}

	@Override
	protected void initListeners() {
		// Any failure here, including a null pendingCourse, closes the screen.
		try {
			setTitleText(pendingCourse.getName());
			courseAdapter = new CourseListAdapter(this);
			courseList.setAdapter(courseAdapter);
			courseList.setDividerHeight(0);
			String unitCode = pendingCourse.getCode();
			MessageUtil.notifyUser(this, "正在获取列表...");
			// The list arrives later through CourseSelectCallback, after the adapter is already
			// attached.
			CourseListStore.fetchCourseList(unitCode, appContext,
					new CourseSelectCallback(this));
		} catch (Exception e) {
			finish();
		}

	}

	@Override
	protected void onReady() {
		courseList.setOnItemClickListener(new CourseItemClickListener2(this));
		courseList.setOnItemLongClickListener(new CourseItemLongClickListener(
				this));

	}
}
