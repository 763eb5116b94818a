/*
 * List adapter for the course list fragment's units. It reads the fragment's courses field on
 * every call and draws each UnitInfo with its name, total word count and click count.
 */
package com.xp110.word;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.word.model.UnitInfo;

class WordBookListAdapter extends BaseAdapter {
    
    final CourseListFragment fragment;

    WordBookListAdapter(CourseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows show before units arrive.
        return fragment.courses!=null? fragment.courses.size():0;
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
        // A new row is inflated on every call with the fragment's context; convertView is not
        // reused.
        View view =View.inflate(fragment.context, R.layout.word_course_list_item , null);
        
        TextView nameText=(TextView)view.findViewById(R.id.coursename_tv);
        TextView countText=(TextView)view.findViewById(R.id.wordcount_tv);
        TextView filesizeText=(TextView)view.findViewById(R.id.filesize_tv);
        
        // Entries must be UnitInfo or the cast fails; a null entry leaves the row with the
        // layout's own text.
        UnitInfo course=(UnitInfo)fragment.courses.get(position);
        if(course!=null){
            nameText.setText(course.getName());
            countText.setText("总词数("+course.getWordCount()+")");
            filesizeText.setText("点击:"+course.getReadCount());
        }
        return view;
    }
}
