package com.xp110.word;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.app.word.model.CourseBean;
import com.app.word.state.AppState;
import com.download.UserConfig;
import com.umeng.analytics.MobclickAgent;

import contentserver.ContentServer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** Shared steps of the tests: a clean start, online parameters, waiting for the app's threads. */
public final class TestSupport {
	private TestSupport() {
	}

	/** Static caches outlive a test's Application; each test starts from a fresh process state. */
	public static void resetState() throws Exception {
		String[][] fields = { { "com.download.UserConfig", "prefs" }, { "com.download.CourseListStore", "prefs" },
				{ "com.download.FileDownloader", "prefs" }, { "com.garlelio.word.login.TencentLoginHelper", "prefs" },
				{ "com.garlelio.word.login.TencentLoginHelper", "tencent" },
				{ "com.xp110.word.config.OnlineConfig", "appContext" }, { "com.syrania.util.MessageUtil", "progressDialog" } };
		for (String[] f : fields) {
			setStatic(Class.forName(f[0]), f[1], null);
		}
		setStatic(Class.forName("com.xp110.word.config.OnlineConfig"), "baseUrl", "");
		mountSdCard();
		AppState.context = null;
		AppState.enabled = true;
		AppState.currentDbName = "";
		AppState.displayMode = 1;
		AppState.repeatCount = 1;
		AppState.currentCourse = null;
		AppState.pendingCourse = null;
		AppState.wordIndex = 0;
		AppState.sentenceIndex = 0;
		AppState.playing = false;
		AppState.currentUser = "";
		AppState.currentPosition = 0;
	}

	/** A device with a mounted SD card and room on it and in its data directory. */
	public static void mountSdCard() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
	}

	private static void setStatic(Class<?> type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		if (!Modifier.isFinal(field.getModifiers())) {
			field.set(null, value);
		}
	}

	/** The content server stand-in on api.example:80 with the data set in stubs/data. */
	public static ContentServer startServer() throws Exception {
		ContentServer server = new ContentServer(new File("stubs/data"), "http://api.example", 80);
		server.start();
		setOnlineParam("hosturl", "{\"baseurl\":\"http://api.example\"}");
		return server;
	}

	/** cet4_core.db from the server's data, downloaded and chosen as the current subject. */
	public static CourseBean installCet4() throws Exception {
		Files.copy(new File("stubs/data/files/cet4_core.db").toPath(),
				new File(context().getFilesDir(), "cet4_core.db").toPath(), StandardCopyOption.REPLACE_EXISTING);
		CourseBean course = new CourseBean();
		course.setCode("s1");
		course.setSubjectName("四级核心词汇");
		course.setDbFileName("cet4_core.db");
		course.setDownloadUrl("http://api.example/files/cet4_core.db");
		course.setMp3Host("http://api.example/mp3");
		course.setWordCount(5);
		UserConfig.saveCurrentSubject(context(), course);
		return course;
	}

	/** Runs SQL on the installed subject database, as a test's own setup or check. */
	public static SQLiteDatabase cet4Db() {
		return SQLiteDatabase.openDatabase(new File(context().getFilesDir(), "cet4_core.db").getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	/** The exercise over the given word ids, started the way the app starts it. */
	public static WordExeciseActivity startExercise(String title, List ids) {
		return exercise(title, ids).setup().get();
	}

	/** The exercise's controller, launched the way the app launches it and not yet created. */
	public static ActivityController<WordExeciseActivity> exercise(String title, List ids) {
		HomeActivtiy home = Robolectric.buildActivity(HomeActivtiy.class).setup().get();
		WordExeciseActivity.launch(home, WordExeciseActivity.class, title, ids);
		return Robolectric.buildActivity(WordExeciseActivity.class, shadowOf(home).getNextStartedActivity());
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	public static void setOnlineParam(String key, String value) {
		context().getSharedPreferences(MobclickAgent.ONLINE_PARAMS, Context.MODE_PRIVATE).edit()
				.putString(key, value).commit();
	}

	/**
	 * Runs the main looper, letting the app's own threads post to it, until cond holds or about
	 * timeoutMs of real time passed (Robolectric's clock stands still, so rounds are counted).
	 */
	public static boolean idleUntil(java.util.function.BooleanSupplier cond, long timeoutMs) throws InterruptedException {
		for (long round = 0; round * 20 < timeoutMs; round++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (cond.getAsBoolean()) {
				return true;
			}
			Thread.sleep(20);
		}
		return false;
	}

	/** The next activity that from started, waiting for it up to a few seconds. */
	public static Intent waitForStartedActivity(Activity from) throws InterruptedException {
		final Intent[] started = new Intent[1];
		idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, 10000);
		return started[0];
	}

}
