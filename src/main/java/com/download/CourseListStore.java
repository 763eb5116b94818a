/*
 * Fetches class and course lists with a cache-then-network pattern. Cached JSON from the
 * "dblistconfig" preferences is parsed and delivered first when it is non-empty. A request is then
 * sent, and its callback (ClassListCallback or CourseListCallback) stores the fresh raw body and
 * delivers it again. A listener can therefore get two loaded callbacks for one fetch, or a cached
 * result followed by an error. The static prefs field is created lazily by initPrefs, which every
 * reader and writer calls first.
 */
package com.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.word.model.CourseBean;
import com.app.word.model.UnitInfo;
import com.syrania.util.Logger;
import com.umeng.analytics.MobclickAgent;
import com.xp110.word.config.OnlineConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CourseListStore {

	/**
	 * Shared by all methods and kept after the first call, so later calls reuse it whatever
	 * Context they pass.
	 */
	private static SharedPreferences prefs;
	

	private static List getCachedClassList(Context context) {
		
		initPrefs(context);
		// A missing or empty cache returns null, which isEmptyList treats like an empty list.
		String ret = prefs.getString("classlist", "");
		if (TextUtils.isEmpty(ret)) {
			return null;
		}
		return parseClassList(ret);
	}

	public static void fetchClassList(Context context, ClassListListener listener) {
		
		List classes = getCachedClassList(context);
		String baseUrl = OnlineConfig.getBaseUrl(context);
		// Without a base URL no request is made: an online config update is triggered and the
		// listener gets an empty error text.
		if(TextUtils.isEmpty(baseUrl)){
			MobclickAgent.updateOnlineConfig(context);
			if(listener != null){
				listener.onError("");
			}
			return;
			
		}
		String url = baseUrl + "/GetStudyWordClassList";
		Logger.info("CourseListUtil", "getClassList url:" + url);
		// The cached list is delivered before the request starts, so stale data reaches the
		// listener before any network result.
		if(!isEmptyList(classes) && listener != null)
			listener.onClassesLoaded(classes);
		requestClassList(url, context, listener);
	}

	private static List getCachedCourseList(String classid, Context context) {
		
		initPrefs(context);
		// Each class has its own cache entry, e.g. class "12" uses key "classid12", matching
		// saveCourseList.
		String key = "classid"+classid;
		String ret = prefs.getString(key, "");
		if (TextUtils.isEmpty(ret)) {
			return null;
		}
		return parseCourseList(ret);
	}

	private static void requestClassList(
			String url,Context context, ClassListListener listener){
		ResultCallback callback = new ClassListCallback(context,listener);
		RequestSender.sendRequest(url, null, context,callback);
	}
	
	public static void fetchCourseList(String classid, Context context, CourseListListener listener) {
		
		List courses = getCachedCourseList(classid, context);
		// The course URL is fixed here and does not come from OnlineConfig.
		String url = "http://api.example/GetStudywordsubjectList?classid="
				+ classid;
		Logger.info("CourseListUtil", "getCourseList url:" + url);
		if(!isEmptyList(courses))
			listener.onCoursesLoaded(courses);
		requestCourseList(classid, url, context, listener);
	}
	
	private static void requestCourseList( String classid,
			String url,Context context, CourseListListener listener){
		ResultCallback callback = new CourseListCallback(classid, context,listener);
		RequestSender.sendRequest(url, null, context,callback);
	}
	
	private static boolean isEmptyList(List ls){
		
		return ls == null || ls.size()==0;
	}

	private static void initPrefs(Context context) {
		if (prefs == null) {
			prefs = context.getSharedPreferences("dblistconfig", Context.MODE_PRIVATE);
		}
	
	}
	static void saveClassList(Context context,String ret) {
		
		initPrefs(context);
		SharedPreferences.Editor ed = prefs.edit();
		ed.putString("classlist", ret);
		ed.commit();
	}
	static void saveCourseList(String classid, Context context, String ret){
		
		initPrefs(context);
		String key = "classid"+classid;
		SharedPreferences.Editor ed = prefs.edit();
		ed.putString(key, ret);
		ed.commit();
		
	}
	
	
	
	/**
	 * 解析班级列表
	 * 
	 * @param content
	 * @return
	 */
	static List parseClassList(String content) {
		Logger.info("CourseListUtil", "parseDbList content:" + content);
		List ls = new ArrayList();
		try {

			JSONObject jsonobj = JsonUtils.parseJsonObject(content);
			JSONArray datas = JsonUtils.getJsonArrayValue(jsonobj, "data");
			// Rows are added one at a time, so if an item fails to parse, the rows before it are
			// kept and the rest are dropped.
			for (int i = 0; i < datas.length(); i++) {

				JSONObject item = datas.getJSONObject(i);
				String name = JsonUtils.getStringValue(item, "classname");
				String kid = JsonUtils.getStringValue(item, "kid");
				int orderid = JsonUtils.getIntValue(item, "orderid");
				int readcount = JsonUtils.getIntValue(item, "readcount");
				int wordcount = JsonUtils.getIntValue(item, "wordcount");
				
				
				UnitInfo row = new UnitInfo();
				row.setName(name);
				row.setCode(kid);
				row.setOrderId(orderid);
				row.setReadCount(readcount);
				row.setWordCount(wordcount);
				ls.add(row);

			}

		} catch (Exception ex) {
			ex.printStackTrace();
			Logger.error("CourseListUtil", "parseDbList Ex:" + ex.toString());
		}

		return ls;

	}

	/**
	 * Same walk over the "data" array as parseClassList, but each item becomes a CourseBean that
	 * also carries the database and mp3 download fields.
	 */
	static List  parseCourseList(String content) {
		Logger.info("CourseListUtil", "parseCourseList content:" + content);
		List ls = new ArrayList();
		try {

			JSONObject jsonobj = JsonUtils.parseJsonObject(content);
			JSONArray datas = JsonUtils.getJsonArrayValue(jsonobj, "data");
			for (int i = 0; i < datas.length(); i++) {

				JSONObject item = datas.getJSONObject(i);
				String name = JsonUtils.getStringValue(item, "subjectname");
				String kid = JsonUtils.getStringValue(item, "kid");
				int orderid = JsonUtils.getIntValue(item, "orderid");
				int readcount = JsonUtils.getIntValue(item, "readcount");
				int wordcount = JsonUtils.getIntValue(item, "wordcount");
				String downloadUrl = JsonUtils.getStringValue(item, "dburl");
				String dbFileName = JsonUtils.getStringValue(item, "dbname");
				String mp3Url = JsonUtils.getStringValue(item, "mp3url");
				String mp3Host = JsonUtils.getStringValue(item, "mp3host");
				
				CourseBean subject = new CourseBean();
				subject.setSubjectName(name);
				subject.setCode(kid);
				subject.setOrderId(orderid);
				subject.setReadCount(readcount);
				subject.setWordCount(wordcount);
				subject.setDownloadUrl(downloadUrl);
				subject.setMp3Url(mp3Url);
				subject.setDbFileName(dbFileName);
				subject.setMp3Host(mp3Host);
				ls.add(subject);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			Logger.error("CourseListUtil", "parseCourseList Ex:"
					+ ex.toString());
		}
		return ls ;
	}
	

}
