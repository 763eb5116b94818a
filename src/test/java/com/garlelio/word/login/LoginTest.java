/*
 * Drives the login flows under Robolectric with the project's ServerRule in place: the menu's
 * login screen and its register prompt, the PromptDialog's buttons and back key, and the QQ login
 * paths built on a token kept in the TencentLogin shared preferences. loginFromMenu and button
 * reach screens and views the way a user would. storeToken seeds the preferences before
 * LoginActivity is built. The listener tests feed JSON answers straight into TencentLoginListener
 * and UserInfoFetchListener.
 */
package com.garlelio.word.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlelio.word.R;
import com.xp110.word.HomeActivtiy;
import com.xp110.word.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login screens, the register prompt and the QQ answers handled by the project's listeners. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	@Rule
	public final com.xp110.word.ServerRule server = new com.xp110.word.ServerRule();



	private static TestLogginActivty loginFromMenu() {
		HomeActivtiy home = Robolectric.buildActivity(HomeActivtiy.class).setup().get();
		home.findViewById(com.xp110.word.R.id.login_rl).performClick();
		// The click starts the login screen through an intent; building TestLogginActivty from
		// that same intent keeps the title extra it was given.
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals("登录", started.getStringExtra("title"));
		return Robolectric.buildActivity(TestLogginActivty.class, started).setup().get();
	}

	/**
	 * Searches only the direct children of the content view's first child, matching their visible
	 * text, and returns null when none carries the label.
	 */
	private static View button(TestLogginActivty screen, String label) {
		ViewGroup buttons = (ViewGroup) screen.findViewById(android.R.id.content);
		buttons = (ViewGroup) buttons.getChildAt(0);
		for (int i = 0; i < buttons.getChildCount(); i++) {
			if (label.equals(((TextView) buttons.getChildAt(i)).getText().toString())) {
				return buttons.getChildAt(i);
			}
		}
		return null;
	}

	@Test
	public void theMenusLoginScreenLogsInAndRegisterOpensThePrompt() {
		TestLogginActivty screen = loginFromMenu();
		button(screen, "注册").performClick();
		// The cast relies on the register click leaving the prompt as the newest dialog, with no
		// other dialog opened in between.
		PromptDialog prompt = (PromptDialog) ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		prompt.findViewById(R.id.btn_left).performClick();
		assertFalse(prompt.isShowing());
		button(screen, "注册").performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Login shows its success toast and finishes the screen.
		button(screen, "登录").performClick();
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void thePromptsButtonsReachItsListenerAndBackClosesItSilently() {
		TestLogginActivty screen = loginFromMenu();
		final List<String> heard = new ArrayList<>();
		PromptDialog prompt = new PromptDialog(screen, R.style.DialogTheme);
		prompt.setListener(new DialogListener() {
			public void onConfirm() {
				heard.add("confirm");
			}

			public void onCancel() {
				heard.add("cancel");
			}
		});
		prompt.show();
		// The button row sits below the title's divider, and 确定 fills its cell up to the vertical one.
		View ok = prompt.findViewById(R.id.btn_left);
		View row = (View) ok.getParent().getParent();
		View root = (View) row.getParent();
		// Measuring and laying out the dialog's root at a fixed 420 by 240 gives the views real
		// positions and sizes for the checks below.
		root.measure(View.MeasureSpec.makeMeasureSpec(420, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 420, 240);
		assertTrue(row.getTop() > prompt.titleView.getBottom());
		assertEquals(208, ok.getWidth());
		ok.performClick();
		prompt.show();
		prompt.findViewById(R.id.btn_right).performClick();
		prompt.show();
		// Back closes the prompt without a callback, so heard ends up holding only the two button
		// clicks, in order.
		prompt.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(prompt.isShowing());
		assertEquals(java.util.Arrays.asList("confirm", "cancel"), heard);
	}

	/**
	 * expiresIn goes in as an absolute time in milliseconds, so callers pass the current time plus
	 * or minus an offset; the values are written straight into the TencentLogin preferences after
	 * initPrefs.
	 */
	private static void storeToken(long expiresIn) {
		TencentLoginHelper.initPrefs(TestSupport.context());
		TestSupport.context().getSharedPreferences("TencentLogin", Context.MODE_PRIVATE).edit()
				.putString("openid", "OPEN1").putString("access_token", "TOKEN1")
				.putLong("expires_in", expiresIn).putString("nickname", "小明")
				.putString("figureurl_qq_2", "http://api.example/files/avatar.png").commit();
	}

	@Test
	public void aValidStoredTokenLogsInFromTheCacheAndShowsTheStoredAvatar() throws Exception {
		// Setting the expiry one hour (3600000 ms) ahead of now keeps the token valid, so login
		// answers from the cache with the stored openid.
		storeToken(System.currentTimeMillis() + 3600000);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.login_btn).performClick();
		assertTrue(ShadowToast.showedToast("id:OPEN1"));
		// The avatar loads asynchronously from the stored URL; the helper idles for up to 10
		// seconds until the image view has a drawable.
		assertTrue(TestSupport.idleUntil(() -> login.avatarView.getDrawable() != null, 10000));
		login.findViewById(R.id.logout_btn).performClick();
		assertEquals("退出登录", ShadowToast.getTextOfLatestToast());
		// After logout the stored token no longer counts as valid.
		assertFalse(TencentLoginHelper.isTokenValid(login));
	}

	@Test
	public void anExpiredTokenGoesToTheSignInStandInWhoseErrorIsShown() {
		// An expiry one second in the past makes the token expired, so the click takes the sign-in
		// path, whose error text is shown as a toast.
		storeToken(System.currentTimeMillis() - 1000);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.login_btn).performClick();
		assertEquals("error:QQ服务在此不可用", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aLoginAnswerIsSavedThenAProfileAnswerIsSavedAndHandedBack() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		new TencentLoginListener(login, new LoginActivityListener(login)).onComplete(new JSONObject(
				"{\"openid\":\"OPEN2\",\"access_token\":\"TOKEN2\",\"expires_in\":\"7776000\"}"));
		assertTrue(TencentLoginHelper.isTokenValid(login));
		assertEquals("OPEN2", TencentLoginHelper.getUserInfo(login).getOpenId());
		assertEquals("id:OPEN2", ShadowToast.getTextOfLatestToast());
		final List<String> from = new ArrayList<>();
		UserInfoCallback callback = new UserInfoCallback() {
			public void onUserInfo(UserInfo info, String source) {
				from.add(source + ":" + info.getNickname() + ":" + info.getLargeIconUrl());
			}

			public void onError(String error) {
				from.add("error");
			}
		};
		new UserInfoFetchListener(callback, login).onComplete(new JSONObject("{\"nickname\":\"小红\",\"figureurl_qq_1\":\"s\","
				+ "\"figureurl_qq_2\":\"http://api.example/files/avatar.png\",\"gender\":\"女\"}"));
		// A profile answer from the network is saved and handed back tagged fromnet.
		assertEquals("fromnet:小红:http://api.example/files/avatar.png", from.get(0));
		// The second fetch is answered from the saved profile and tagged fromLocal; it lands in
		// from before this call returns, which is why index 1 can be read at once.
		TencentLoginHelper.fetchUserInfo(login, callback);
		assertEquals("fromLocal:小红:http://api.example/files/avatar.png", from.get(1));
	}

	@Test
	public void aLoginAnswerMissingAFieldSavesNothingAndIsAnError() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Clearing toasts first ensures the checked toast comes from this answer and not from
		// activity setup.
		ShadowToast.reset();
		new TencentLoginListener(login, new LoginActivityListener(login)).onComplete(new JSONObject(
				"{\"openid\":\"OPEN3\",\"expires_in\":\"7776000\"}"));
		assertFalse(TencentLoginHelper.isTokenValid(login));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("error:"));
	}
}
