/*
 * Receives a class's parsed course list or an error text.
 */
package com.download;

import java.util.List;

public interface CourseListListener {

	public void onCoursesLoaded(List courses);
	public void onError(String message);

}
