/*
 * Long-press handler for the course list that asks the select-course activity to show a delete
 * dialog for the pressed position.
 */
package com.xp110.word;

import android.view.View;
import android.widget.AdapterView;

class CourseItemLongClickListener implements AdapterView.OnItemLongClickListener {
    
    final SelectCourseActivty activity;

    CourseItemLongClickListener(SelectCourseActivty activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
            int position, long arg3){
        activity.showDeleteDialog(position);
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
