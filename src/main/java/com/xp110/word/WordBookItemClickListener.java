/*
 * Opens the course screen for a tapped list row, storing that row's UnitInfo as the fragment's
 * selected course before passing it to SelectCourseActivty.launch.
 */
package com.xp110.word;

import android.view.View;
import android.widget.AdapterView;

import com.app.word.model.UnitInfo;

class WordBookItemClickListener implements AdapterView.OnItemClickListener {
	final CourseListFragment fragment;

	WordBookItemClickListener(CourseListFragment listFragment) {
		fragment = listFragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
							long id) {
		// The row position indexes fragment.courses directly, so the list's rows must match that
		// list one for one and in order.
		fragment.selectedCourse = ((UnitInfo) fragment.courses.get(position));
		SelectCourseActivty.launch(fragment.getActivity(), SelectCourseActivty.class,
				fragment.selectedCourse);
	}
}
