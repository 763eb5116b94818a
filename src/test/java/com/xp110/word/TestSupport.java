package com.xp110.word;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.app.word.state.AppState;
import com.umeng.analytics.MobclickAgent;

import contentserver.ContentServer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;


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
		for (Field f : AppState.class.getFields()) {
			f.set(null, f.getType() == boolean.class ? (Object) true : f.getType() == int.class ? (Object) 0 : null);
		}
		AppState.enabled = true;
		AppState.displayMode = 1;
		AppState.repeatCount = 1;
		AppState.playing = false;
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
