/*
 * Tests the about page, the update prompt shown when the home screen starts, and the update
 * download with its resume, signature check, install and cleanup. update() sets the updateconfig
 * online parameter that both the about page and the home prompt read, so every scenario calls it
 * before any HomeActivtiy is built. The download tests confirm that prompt through startDownload,
 * idle until the progress dialog reports completion, and then inspect the file at apk() and the
 * activities started on the application.
 */
package com.xp110.word;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solvefen.InstallReceiver;
import com.umeng.fb.FeedbackActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The about page, the update prompt and the update download with its signature check. */
@RunWith(RobolectricTestRunner.class)
public class AboutUpdateTest {
	/**
	 * Local copy of the package served at the update path; tests compare the downloaded file
	 * against it byte for byte or by length.
	 */
	private static final File SERVER_APK = new File("stubs/data/files/word-1.2.apk");
	@Rule
	public final ServerRule server = new ServerRule();



	private static void update(String version, String path, boolean forced) {
		// forced is written into forcedupdating as the string true or false, and version is what
		// the screens compare against the installed version.
		TestSupport.setOnlineParam("updateconfig", "{\"name\":\"背单词\",\"version\":\"" + version
				+ "\",\"description\":\"新增复习提醒\",\"path\":\"" + path + "\",\"forcedupdating\":\"" + forced + "\"}");
	}

	private static HomeActivtiy about() {
		HomeActivtiy home = Robolectric.buildActivity(HomeActivtiy.class).setup().get();
		home.findViewById(R.id.about_us_rl).performClick();
		// Runs the fragment transaction the click queued, so the about page's views exist before
		// they are read.
		home.getSupportFragmentManager().executePendingTransactions();
		return home;
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void aboutComparesVersionsAndOpensRatingAndFeedback() {
		update("1.0", "http://api.example/files/word-1.2.apk", false);
		HomeActivtiy home = about();
		assertEquals("每天背一点，单词记得牢", text(home.getWindow().getDecorView(), R.id.title_tv));
		// With 1.0 configured the page reports the app as already current, and clicking the row
		// then opens no dialog.
		assertEquals("已是最新版本:1.0", text(home.getWindow().getDecorView(), R.id.update_tv));
		home.findViewById(R.id.update_tv).performClick();
		assertNull(ShadowDialog.getLatestDialog());
		home.findViewById(R.id.click_rate).performClick();
		Intent market = shadowOf(home).getNextStartedActivity();
		assertEquals(Uri.parse("market://details?id=com.xp110.word"), market.getData());
		// On a device without a market app the row opens nothing and the page stays.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		home.findViewById(R.id.click_rate).performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		home.findViewById(R.id.about_feedback_rl).performClick();
		assertEquals(FeedbackActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		update("1.2", "http://api.example/files/word-1.2.apk", false);
		home = about();
		// Home's start already prompted; the about row prompts again.
		ShadowDialog.getLatestDialog().dismiss();
		// With 1.2 configured the row offers the update and clicking it shows the prompt again.
		assertEquals("可更新到:1.2", text(home.getWindow().getDecorView(), R.id.update_tv));
		home.findViewById(R.id.update_tv).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	private static Dialog homePrompt() {
		// Building the home screen with a newer version configured shows the update prompt during
		// setup, so it is the latest dialog afterwards.
		Robolectric.buildActivity(HomeActivtiy.class).setup();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void homePromptsForANewerVersionAndAForcedOneCannotBeCancelled() {
		update("1.2", "http://api.example/files/word-1.2.apk", false);
		Dialog prompt = homePrompt();
		View content = prompt.findViewById(R.id.textTitle).getRootView();
		assertEquals("升级提醒:您好,背单词可以升级到1.2版本", text(content, R.id.textTitle));
		assertEquals("新增复习提醒", text(content, R.id.textBody));
		assertEquals("立即更新", text(content, R.id.btnOk));
		assertTrue(prompt.findViewById(R.id.textLater).isShown());
		prompt.findViewById(R.id.textLater).performClick();
		assertFalse(prompt.isShowing());

		update("1.2", "http://api.example/files/word-1.2.apk", true);
		Dialog forced = homePrompt();
		// A forced update hides the later button and makes the dialog non-cancelable, leaving only
		// the update button.
		assertFalse(forced.findViewById(R.id.textLater).isShown());
		assertFalse(shadowOf(forced).isCancelable());
	}

	private static File apk() {
		// The download target sits in external storage under a name built from the app name and
		// version; the resume test pre-fills it.
		return new File(Environment.getExternalStorageDirectory(), "背单词1.2.apk");
	}

	/** Confirms the prompt and returns the progress dialog. */
	private static Dialog startDownload(boolean forced) {
		update("1.2", "http://api.example/files/word-1.2.apk", forced);
		homePrompt().findViewById(R.id.btnOk).performClick();
		return ShadowDialog.getLatestDialog();
	}

	private static boolean finished(Dialog progress) {
		return "背单词下载完成".equals(text(progress.getWindow().getDecorView(), R.id.textProgress));
	}

	/**
	 * Gives the installed package and the archive at apk() the same signature array, so the
	 * downloaded file passes the same-signer check; the next test shows the check failing without
	 * this.
	 */
	private static void sameSignedArchive() {
		Signature[] signatures = { new Signature("0a1b2c3d") };
		android.content.pm.PackageManager pm = TestSupport.context().getPackageManager();
		shadowOf(pm).getInternalMutablePackageInfo("com.xp110.word").signatures = signatures;
		PackageInfo archive = new PackageInfo();
		archive.packageName = "com.xp110.word";
		archive.signatures = signatures;
		shadowOf(pm).setPackageArchiveInfo(apk().getAbsolutePath(), archive);
	}

	@Test
	public void aResumedDownloadOfASameSignedPackageInstallsAndTheApkGoesOnceInstalled() throws Exception {
		byte[] whole = Files.readAllBytes(SERVER_APK.toPath());
		try (FileOutputStream out = new FileOutputStream(apk())) {
			// Pre-writing the first 2000 bytes leaves a partial file, so the download must resume
			// from there and still end up equal to the whole package.
			out.write(whole, 0, 2000);
		}
		sameSignedArchive();
		Dialog progress = startDownload(false);
		assertTrue(TestSupport.idleUntil(() -> finished(progress), 10000));
		assertEquals(View.VISIBLE, progress.findViewById(R.id.rlt_progress).getVisibility());
		assertEquals(280, ((View) progress.findViewById(R.id.textProgress).getParent()).getWidth());
		assertArrayEquals(whole, Files.readAllBytes(apk().toPath()));
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull(install);
		// The install intent carries the package-archive MIME type.
		assertEquals("application/vnd.android.package-archive", install.getType());
		// Broadcasting that the package was added, then idling the main looper, lets
		// InstallReceiver delete the APK and unregister itself.
		TestSupport.context().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.xp110.word")));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(apk().exists());
		for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
			assertFalse(registered.broadcastReceiver instanceof InstallReceiver);
		}
	}

	@Test
	public void aFileThatIsNotASameSignedPackageIsNotInstalledAndTheProgressRowRetriesTheCheck() throws Exception {
		Dialog progress = startDownload(false);
		assertTrue(TestSupport.idleUntil(() -> finished(progress), 10000));
		// Without matching signatures the finished file is reported as a failed download and no
		// install starts.
		assertEquals("下载失败，请重试", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		sameSignedArchive();
		// Clicking the progress row repeats the check, which now passes, and the install intent
		// arrives within 10 seconds.
		progress.findViewById(R.id.rlt_progress).performClick();
		assertTrue(TestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null, 10000));
	}

	@Test
	public void cancelStopsTheDownloadAndRetryStartsItAgain() throws Exception {
		Dialog progress = startDownload(false);
		progress.findViewById(R.id.textCancel).performClick();
		assertFalse(progress.isShowing());
		// Idling 500 ms gives a cancelled download time in which it must not complete.
		TestSupport.idleUntil(() -> false, 500);
		assertFalse(finished(progress));
		Dialog forced = startDownload(true);
		forced.findViewById(R.id.textCancel).performClick();
		// A forced dialog stays up on cancel, and its update button restarts the download until
		// the whole file is written.
		assertTrue(forced.isShowing());
		forced.findViewById(R.id.btnOk).performClick();
		assertEquals("正在下载,背单词...", text(forced.getWindow().getDecorView(), R.id.textProgress));
		assertTrue(TestSupport.idleUntil(() -> finished(forced), 10000));
		assertEquals(SERVER_APK.length(), apk().length());
	}

	@Test
	public void aBadUpdateAddressIsReported() {
		// An ftp address is refused before any download: a toast reports it and the prompt closes.
		update("1.2", "ftp://api.example/word.apk", false);
		homePrompt().findViewById(R.id.btnOk).performClick();
		assertEquals("更新地址有误", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
