/*
 * Keeps app-wide mutable state in public static fields: the context, current and pending course,
 * current database name, user, playback flag, word and sentence indices, and display and repeat
 * settings. Any class can read or change them directly.
 */
package com.app.word.state;

import android.content.Context;

import com.app.word.model.CourseBean;

public class AppState {
    public static Context context = null;
    public static boolean enabled = true;
    public static String currentDbName = "";
    public static int displayMode = 1;
    public static int repeatCount = 1;
    public static CourseBean currentCourse = null;
    public static CourseBean pendingCourse = null;
    public static int wordIndex = 0;
    public static int sentenceIndex = 0;
    public static boolean playing = false;
    public static String currentUser = "";
    public static int currentPosition = 0;
}
