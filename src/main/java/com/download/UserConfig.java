/*
 * Stores user settings in the "userconfig" preferences: the last page per database, read mode,
 * auto-play, sound and the currently chosen course. Loading a stored course or saving one also
 * sets AppState.pendingCourse. The static prefs field is created lazily by initPrefs, which each
 * method calls before touching it.
 */
package com.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.word.model.CourseBean;
import com.app.word.state.AppState;

public class UserConfig {

	private static SharedPreferences prefs;
	
	private static void initPrefs(Context context) {
		if (prefs == null) {
			prefs = context.getSharedPreferences("userconfig",
					Context.MODE_PRIVATE);
		}

	}
	
	public static int getLastPage(Context context,String dbname){
		initPrefs(context);
		// Pages are keyed per database file, e.g. "words.db" uses "words.dblastPage", and
		// databases never seen start at page 0.
		String keyname = dbname + "lastPage";
		int lastpage = prefs.getInt(keyname, 0);
		return lastpage;
	}
	
	public static CourseBean getCurrentSubject(Context context){
		initPrefs(context);
	
		CourseBean subject = new CourseBean();
		String kid = prefs.getString("kid", "");
		String dbname = prefs.getString("dbname", "");
		String dburl = prefs.getString("dburl", "");
		String subjectname = prefs.getString("subjectname", "");
		String mp3host = prefs.getString("mp3host", "");
		String mp3url = prefs.getString("mp3url", "");
		
		// -1 marks a number that was never saved; clearSubject writes 0 instead.
		int orderid = prefs.getInt("orderid", -1);
		int readcount = prefs.getInt("readcount", -1);
		int wordcount = prefs.getInt("wordcount", -1);
		
		subject.setCode(kid);
		subject.setDbFileName(dbname);
		subject.setDownloadUrl(dburl);
		subject.setSubjectName(subjectname);
		subject.setMp3Host(mp3host);
		subject.setMp3Url(mp3url);
		
		subject.setOrderId(orderid);
		subject.setReadCount(readcount);
		subject.setWordCount(wordcount);
		
		// An empty subject name means no course is chosen, so null is returned and AppState is
		// left unchanged.
		if(TextUtils.isEmpty(subjectname)){
			subject = null;
		}else{
			AppState.pendingCourse = subject;
		}
		return subject;
		
		
	}
	public static void saveCurrentSubject(Context context,CourseBean subject){
		// AppState is updated before the write, so it holds the new course even if commit fails.
		AppState.pendingCourse = subject;
		initPrefs(context);
		SharedPreferences.Editor ed = prefs.edit();
		// subject must be non-null, since its getters are called directly.
		String kid = subject.getCode();
		String dbname = subject.getDbFileName();
		String dburl = subject.getDownloadUrl();
		String subjectname = subject.getSubjectName();
		String mp3host = subject.getMp3Host();
		String mp3url = subject.getMp3Url();
		
		int orderid = subject.getOrderId();
		int readcount = subject.getReadCount();
		int wordcount = subject.getWordCount();
		
		
		
		
		ed.putString("kid", kid);
		ed.putString("dbname", dbname);
		ed.putString("dburl", dburl);
		ed.putString("subjectname", subjectname);
		ed.putString("mp3host", mp3host);
		ed.putString("mp3url", mp3url);
		
		ed.putInt("orderid", orderid);
		ed.putInt("readcount", readcount);
		ed.putInt("wordcount", wordcount);
		
		ed.commit();
		
	}
	
	
	public static void saveLastPage(Context context,String dbname,int page){
		initPrefs(context);
		SharedPreferences.Editor ed = prefs.edit();
		String keyname = dbname + "lastPage";
		ed.putInt(keyname, page);
		ed.commit();
	}
	
	public static void setReadMode(Context context, boolean readmode) {
	 
		initPrefs(context);
		SharedPreferences.Editor ed = prefs.edit();
		// Read back by isReadMode, which defaults to false.
		ed.putBoolean("readmode", readmode);
		ed.commit();
	}
	
	public static void clearSubject(Context context) {
		AppState.pendingCourse = null;
		initPrefs(context);
		SharedPreferences.Editor ed = prefs.edit();
		// Only the name and counts are reset and the other fields stay, but the empty name makes
		// getCurrentSubject return null.
		ed.putString("subjectname", "");
		ed.putInt("readcount", 0);
		ed.putInt("wordcount", 0);
		ed.commit();
		 
	}
	public static void setAutoPlay(Context context, boolean autoplay) {

		initPrefs(context);
		SharedPreferences.Editor ed = prefs.edit();
		ed.putBoolean("autoplay", autoplay);
		ed.commit();
	}
	public static boolean isReadMode(Context context){
		initPrefs(context);
		return prefs.getBoolean("readmode", false);
	}

	public static boolean isSoundEnabled(Context context){
		initPrefs(context);
		// Sound defaults to on when the key was never written.
		return prefs.getBoolean("enableSound", true);
	}
	public static boolean isAutoPlay(Context context){
		initPrefs(context);
		return prefs.getBoolean("autoplay", false);
	}

}
