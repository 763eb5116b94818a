package com.xp110.word;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import contentserver.ContentServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way a launcher would: the manifest's launcher activity (SplashActivity) under
 * Robolectric, with the content server stand-in on api.example:80 (stubs/data; the surefire
 * configuration resolves api.example through stubs/hosts) and the online parameters pointing at it;
 * it follows the app to Home, opens the side menu and the word books, and for each screen it
 * reaches prints the texts shown and writes a PNG under target/screens/. It does the host's part
 * only, and is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		TestSupport.mountSdCard();
		ContentServer server = TestSupport.startServer();
		TestSupport.setOnlineParam("controlcofig", "{\"splashtime\":1500,\"openwordmp3\":true,\"opensentencemp3\":true}");
		// The served APK, at a version no newer than the app's own, so no update prompt covers the run.
		TestSupport.setOnlineParam("updateconfig", "{\"name\":\"背单词\",\"version\":\"1.0\",\"description\":\"\","
				+ "\"path\":\"http://api.example/files/word-1.2.apk\",\"forcedupdating\":\"false\"}");
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		show("1-splash", splash);
		Intent next = TestSupport.waitForStartedActivity(splash);
		if (next == null) {
			throw new IllegalStateException("the splash screen opened nothing");
		}
		HomeActivtiy home = (HomeActivtiy) Robolectric.buildActivity(HomeActivtiy.class, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		show("2-home", home);
		home.getSlideMenu().showMenu();
		show("3-home-menu", home);
		home.findViewById(R.id.choose_book_rl).performClick();
		home.getSupportFragmentManager().executePendingTransactions();
		ListView books = (ListView) home.findViewById(R.id.home_list);
		TestSupport.idleUntil(() -> books.getAdapter().getCount() > 0, 5000);
		show("4-word-books", home);
		server.stop();
	}

	private static void show(String name, Activity activity) throws Exception {
		View root = activity.getWindow().getDecorView();
		int width = 480, height = 800;
		root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, width, height);
		StringBuilder texts = new StringBuilder();
		collectTexts(root, texts);
		System.out.println("[" + name + "] " + activity.getClass().getSimpleName() + ":" + texts);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	private static void collectTexts(View view, StringBuilder texts) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.append(" | ").append(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
