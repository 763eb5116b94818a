/*
 * Handles the course-list response for one class. A "0" code yields parsed CourseBean items,
 * caches the raw body under that class's key and notifies the listener; other codes and network
 * failures go to onError.
 */
package com.download;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

class CourseListCallback implements ResultCallback {

	private final Context context;
	private final CourseListListener listener;
	/**
	 * Chooses the cache key, so results for class "5" are stored under "classid5".
	 */
	private final String classid;

	CourseListCallback(String classid, Context context, CourseListListener listener) {
		this.classid = classid;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void onSuccess(String responseBody) {

		JSONObject jsonobj = JsonUtils.parseJsonObject(responseBody);
		if(jsonobj ==null) {
			// A body that is not JSON is an error too, so the caller stops waiting.
			if (listener != null) {
				listener.onError(responseBody);
			}
			return;
		}
		String code = JsonUtils.getStringValue(jsonobj, "code");
		String message = JsonUtils.getStringValue(jsonobj, "message");
		if ("0".equals(code)) {
			List ls = CourseListStore.parseCourseList(responseBody);
			CourseListStore.saveCourseList(classid, context, responseBody);
			if (listener != null) {
				listener.onCoursesLoaded(ls);
			}
		} else {

			if (listener != null) {
				listener.onError(message);
		
			}
		}

	}

	@Override
	public void onFailure(String responseBody) {

		// The failure text here is the coded message built by RequestSender.handleFailure.
		listener.onError(responseBody);

	}

}
