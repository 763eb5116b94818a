/*
 * List adapter that draws the select-course activity's courses, reading the activity's courseList
 * field on every call, so new data shows once notifyDataSetChanged runs.
 */
package com.xp110.word;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.word.model.CourseBean;

class CourseListAdapter extends BaseAdapter {
    
    final SelectCourseActivty activity;

    CourseListAdapter(SelectCourseActivty activity) {
        this.activity = activity;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows show before courses arrive.
        return activity.courseList !=null? activity.courseList.size():0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View view =View.inflate(activity.appContext, R.layout.word_course_list_item , null);
        
        TextView nameText=(TextView)view.findViewById(R.id.coursename_tv);
        TextView countText=(TextView)view.findViewById(R.id.wordcount_tv);
        TextView filesizeText=(TextView)view.findViewById(R.id.filesize_tv);
        
        // Entries are cast to CourseBean, so the list must hold only that type; a null entry
        // leaves the row with the layout's own text.
        CourseBean course=(CourseBean)activity.courseList.get(position);
        if(course!=null){
            nameText.setText(course.getSubjectName());
            countText.setText("单词数("+course.getWordCount()+")");
            filesizeText.setText("下载:"+course.getReadCount());
        }
        return view;
    }
}
