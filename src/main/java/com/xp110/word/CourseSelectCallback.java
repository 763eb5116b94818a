/*
 * Receives a course list request's result for the select-course activity: on success it stores the
 * list on the activity and refreshes the adapter, on error it shows a toast; both paths dismiss
 * the progress dialog.
 */
package com.xp110.word;

import java.util.List;

import com.download.CourseListListener;
import com.syrania.util.Logger;
import com.syrania.util.MessageUtil;

class CourseSelectCallback implements CourseListListener {
    
    final SelectCourseActivty activity;

    CourseSelectCallback(SelectCourseActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        Logger.info(SelectCourseActivty.TAG, "adapter onFailure:" + error);
        MessageUtil.dismissProgress();
        MessageUtil.showToast(activity.appContext,"获取列表失败，请重试");
    }

    @Override
    public void onCoursesLoaded(List courses) {
        activity.courseList = courses;
        activity.adapter.notifyDataSetChanged();
        MessageUtil.dismissProgress();
    }
}
