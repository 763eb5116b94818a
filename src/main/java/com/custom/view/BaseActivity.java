/*
 * Base screen that runs a fixed setup order in onCreate and wires a shared title bar. The title
 * comes from the launching intent's title extra, and the back view finishes the screen. Subclasses
 * supply initData, initLayout and initListeners, and may override two empty completion hooks.
 * Starting, finishing and going back each request a slide transition when AppState.enabled is set.
 */
package com.custom.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.word.state.AppState;
import com.syrania.util.MessageUtil;

public abstract class BaseActivity extends Activity implements
		View.OnClickListener {
	public Context appContext;
	private TextView titleView;
	private View backButton;
	private View rightButton;
	private ImageView rightIcon;

	/**
	 * If from is a BaseActivity, its startActivity override adds the enter transition.
	 */
	public static void startPage(Activity from, Class to){
		Intent intent = new Intent(from.getApplicationContext(), to);
		from.startActivity(intent);
	}
	
	public static void startPageWithTitle(Activity from, Class to, String title){
		Intent intent = new Intent(from.getApplicationContext(), to);
		intent.putExtra("title", title);
		from.startActivity(intent);
	}
	
	private void bindBackButton() {
		if (backButton != null) {
			backButton.setOnClickListener(new BackClickListener(this));
		}
	}
	
	/**
	 * Runs after initLayout, so the content view must hold the title bar ids; a missing id leaves
	 * its field null, and the null-checked setters then skip it.
	 */
	protected void initViews(){
		titleView = (TextView) findViewById(R.id.Title_title);
		backButton = findViewById(R.id.Title_back);
		rightButton = findViewById(R.id.Title_right_button);
		rightIcon = (ImageView) findViewById(R.id.Title_right_button_icon);
		
		setTitleText(getIntent().getStringExtra("title"));
		
		bindBackButton();
	}
	
	public void setRightIcon(int imageId) {
		if (rightIcon != null) {
			rightIcon.setImageResource(imageId);
		}
	}
	
	/**
	 * Needs initViews to have found the right icon, because rightIcon is used here without a
	 * check.
	 */
	public void setRightIconListener(View.OnClickListener listener) {
		rightIcon.setOnClickListener(listener);
	}
	
	protected void bindFinishClick(View textView){
		if (textView != null){
			textView.setOnClickListener(new FinishClickListener(this));
		}
	}
	
	/**
	 * A null or empty title keeps the layout's own text.
	 */
	protected void setTitleText(String title) {
		if (!TextUtils.isEmpty(title) && titleView != null) {
			titleView.setText(title);
		}
	}

	protected abstract void initData();

	public void setRightButtonListener(View.OnClickListener listener) {
		if (rightButton != null) {
			rightButton.setOnClickListener(listener);
		}
	}

	protected abstract void initLayout();

	protected void onSetupComplete() {
	}

	protected void onReady() {
	}
	
	protected abstract void initListeners();

	@Override
	public void finish() {
		super.finish();
		// overridePendingTransition only applies when called right after finish or startActivity,
		// hence this order here and in the overrides below.
		playExitAnimation();
	}

	protected void playEnterAnimation(){
		if(AppState.enabled){
			overridePendingTransition(R.anim.tran_next_in, R.anim.tran_next_out);
		}
	}
	
	protected void playExitAnimation(){
		if(AppState.enabled){
			overridePendingTransition(R.anim.tran_pre_in, R.anim.tran_pre_out);
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		playExitAnimation();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = getApplicationContext();
		// 初始化界面控件
		MessageUtil.notifyUser(appContext, "调试模式...");
		// initData sets the content view first; initLayout and initViews then look up the screen's
		// and the title bar's views, so initListeners finds them all.
		this.initData();
		this.initLayout();
		this.initViews();
		this.initListeners();
		// Both hooks are empty here and run only after the listeners are bound.
		this.onSetupComplete();
		this.onReady();
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		playEnterAnimation();
	}
	
}
