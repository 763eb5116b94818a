/*
 * Handles a tap on a course row. It takes the course at the tapped index from the activity's
 * courseList. When that course's database file is already at its local path, it saves the course
 * as the current subject and opens HomeActivtiy; otherwise it asks the user to download it.
 */
package com.xp110.word;

import android.view.View;
import android.widget.AdapterView;

import com.download.UserConfig;
import com.app.word.model.CourseBean;

class CourseItemClickListener implements AdapterView.OnItemClickListener {
    
    final SelectCourseActivty activity;

    CourseItemClickListener(SelectCourseActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3){
        // index is the row position, so courseList must be in the same order as the rows shown.
        activity.selectedCourse = (CourseBean) activity.courseList.get(index);
        String dbLocalPath = activity.selectedCourse.getDbLocalPath(activity.appContext);// 本地存放数据库的路径
        if (activity.wordDao.isDbDownloaded(dbLocalPath)) {
            UserConfig.saveCurrentSubject(activity.appContext,activity.selectedCourse);
            HomeActivtiy.startPageWithFlag(activity, HomeActivtiy.class,true);
        } else {
            activity.showDownloadDialog();
        }
    }
}
