/*
 * Receives the result of CourseListFragment's list fetch. On success it swaps in the new list and
 * refreshes the adapter; on error it shows a retry toast. Both paths close the progress dialog.
 */
package com.xp110.word;

import java.util.List;

import com.download.ClassListListener;
import com.syrania.util.MessageUtil;

class CourseListCallback implements ClassListListener {
	final CourseListFragment fragment;

	CourseListCallback(CourseListFragment f) {
		fragment = f;
	}

	@Override
	public void onError(String msg) {
		MessageUtil.dismissProgress();
		MessageUtil.showToast(fragment.context, "获取列表失败，请重试");
	}

	@Override
	public void onClassesLoaded(List data) {
		fragment.courses = data;
		fragment.adapter.notifyDataSetChanged();
		MessageUtil.dismissProgress();
	}
}
