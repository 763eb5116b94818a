/*
 * Robolectric tests that each start from TestSupport.resetState, drive app screens and helpers
 * directly, and read the results through Robolectric shadows: started intents, toasts and log
 * lines. Home rows are clicked and the class of the next started activity is compared. The
 * exercise screen's ad is counted by its log lines while connectivity broadcasts are sent and the
 * main looper idled. A database copy runs off the main thread and hands its text back through a
 * main-looper Handler that the test polls, and the share callbacks are called in turn with the
 * latest toast read after each.
 */
package com.xp110.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ad.BaiAdview;
import com.baidu.frontia.ShareListener;
import com.download.DbCopyUtils;
import com.umeng.fb.FeedbackActivity;
import com.xp110.word.community.ComnityHomeActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Community and feedback rows, the ad view, the database copy to the SD card and share results. */
@RunWith(RobolectricTestRunner.class)
public class MiscTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.resetState();
	}

	/**
	 * getNextStartedActivity consumes the intent, so each call sees only the activity its own
	 * click started; a click that starts nothing makes this throw a NullPointerException.
	 */
	private static String started(HomeActivtiy home, int row) {
		home.findViewById(row).performClick();
		return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void theCommunityAndFeedbackRowsOpenTheirScreens() {
		HomeActivtiy home = Robolectric.buildActivity(HomeActivtiy.class).setup().get();
		assertEquals(ComnityHomeActivity.class.getName(), started(home, R.id.community_rl));
		assertEquals(FeedbackActivity.class.getName(), started(home, R.id.feedback_rl));
		// Setup alone checks that the community screen can be created, started and resumed without
		// throwing.
		Robolectric.buildActivity(ComnityHomeActivity.class).setup();
	}

	/**
	 * The count covers every showAd line logged so far, so the test compares running totals: 1
	 * after setup, 2 after the first network change.
	 */
	private static int adsShown() {
		int shown = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BaiAdview")) {
			shown += item.msg.equals("showAd") ? 1 : 0;
		}
		return shown;
	}

	@Test
	public void theExercisesAdShowsAgainWhenTheNetworkComesBack() throws Exception {
		TestSupport.installCet4();
		ActivityController<WordExeciseActivity> screen = TestSupport.exercise("词义认知", Arrays.asList(1)).setup();
		WordExeciseActivity exercise = screen.get();
		assertTrue(exercise.findViewById(R.id.adview) instanceof BaiAdview);
		assertEquals(1, adsShown());
		// The broadcast is delivered through the main looper, so the looper must idle before the
		// toast or a second showAd can be seen.
		exercise.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.showedToast("网络变化了"));
		assertEquals(2, adsShown());
		// With no active network the next change must not show the ad again, so the total stays at
		// 2.
		shadowOf((ConnectivityManager) exercise.getSystemService(CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		exercise.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, adsShown());
		// Once the screen is gone, its ad hears no more.
		screen.pause().stop().destroy();
		// Clearing toasts first means a toast from before the destroy cannot pass the null check
		// below.
		ShadowToast.reset();
		TestSupport.context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowToast.getLatestToast());
	}

	private static final String CONNECTIVITY_SERVICE = android.content.Context.CONNECTIVITY_SERVICE;

	/**
	 * The one-element array lets the anonymous handler store the message text for the return;
	 * idleUntil waits about 5 seconds of real time, and null comes back if no message arrived.
	 */
	private static String copy(String dbname, String desdbname) throws Exception {
		final String[] result = new String[1];
		DbCopyUtils.copydb2sd(dbname, desdbname, TestSupport.context(), new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				result[0] = (String) msg.obj;
			}
		});
		TestSupport.idleUntil(() -> result[0] != null, 5000);
		return result[0];
	}

	@Test
	public void aDatabaseIsCopiedToTheSdCardAndTheResultHandedBack() throws Exception {
		// The splash screen puts the bundled database into the app's database folder.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Waiting until splash starts its next screen gives its database copy time to finish
		// before this test reads that file.
		TestSupport.waitForStartedActivity(splash);
		File source = new File("/data/data/com.xp110.word/databases/worddbs.db");
		assertEquals("复制度db成功:backup.db", copy("databases/worddbs.db", "backup.db"));
		// Equal lengths of source and backup show the whole file was copied; for the missing
		// database only the fixed start of the failure text is checked.
		assertEquals(source.length(), new File(Environment.getExternalStorageDirectory(), "backup.db").length());
		assertTrue(copy("databases/none.db", "none.db").startsWith("复制db失败:"));
	}

	@Test
	public void shareResultsAreToldToTheUserButACancelIsNot() {
		ShareListener listener = new ShareListener(TestSupport.context());
		// A cancel must raise no toast; after success and after failure the latest toast carries
		// the matching text.
		listener.onCancel();
		assertNull(ShadowToast.getLatestToast());
		listener.onSuccess();
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		listener.onFailure(-1, "x");
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
	}
}
