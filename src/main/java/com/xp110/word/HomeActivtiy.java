/*
 * Home screen built on a sliding menu, with a SettingsFragment behind it and a swappable content
 * fragment in front, StudyProgressFragment by default. onCreate builds the helpers, fills the
 * shared AppState fields and starts push and the update check. The current content fragment is
 * saved under "mContent" and restored in initSlidingMenu. A static flag set by startPageWithFlag
 * makes the next onResume reset the content. Back must be pressed twice within two seconds to
 * leave.
 */
package com.xp110.word;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.app.word.db.DbWordDao;
import com.app.word.state.AppState;
import com.download.FileDownloader;
import com.download.UserConfig;
import com.baidu.android.pushservice.BasicPushNotificationBuilder;
import com.baidu.frontia.Frontia;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.umeng.analytics.MobclickAgent;
import com.solvefen.UpdateChecker;

public class HomeActivtiy extends com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity {
	
	private Fragment currentFragment;
	private Context appContext;
	
	private DbWordDao wordDao;
	private FileDownloader downloader ;
	
	public static void startPage(Activity activity,Class clazz) {
		Intent intent = new Intent(activity.getApplicationContext(), clazz);
		activity.startActivity(intent);

	}
	
	/**
	 * Static so it outlives the launch call; it is read and cleared on the next onResume of this
	 * activity.
	 */
	private static boolean pendingResumeSwitch=false;
	public static void startPageWithFlag(Activity activity,Class clazz,boolean pendingResumeSwitch) {
		Intent intent = new Intent(activity.getApplicationContext(), clazz);
		activity.startActivity(intent);
		// Set whatever clazz was started, and only after startActivity returns.
		HomeActivtiy.pendingResumeSwitch = pendingResumeSwitch;

	}
	
	
	 @Override
		public void startActivity(Intent intent) {
			super.startActivity(intent);
			// Called right after the launch so that the slide animation applies to this
			// transition; skipped when AppState.enabled is false.
			if(AppState.enabled){
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
	
	}
	
	@Override
	public void finish() {
		super.finish();
		if(AppState.enabled){
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
		}
	}
	
	private void initSlidingMenu(Bundle savedInstanceState) {
		// If the content layout has no menu_fram view, the menu layout goes behind the content and
		// sliding is on; otherwise the menu is already on screen, so an empty view sits behind and
		// sliding is off.
		if(findViewById(R.id.menu_fram) == null){
			Log.i("HomeActivtiy","menu_fram=null加载menu");
			setBehindContentView(R.layout.menu_frame);
		 	getSlideMenu().setSlidingEnabled(true);
			getSlideMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		}else{
			Log.i("HomeActivtiy","menu_fram!=null");
			View placeholder = new View(this);
			setBehindContentView(placeholder);
			getSlideMenu().setSlidingEnabled(false);
			getSlideMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		}
		

		if (savedInstanceState != null) {
			Log.i("HomeActivtiy","savedInstanceState!=null");
			// Restores the fragment that onSaveInstanceState stored; without saved state it stays
			// null and the default is used below.
			currentFragment = getSupportFragmentManager().getFragment(savedInstanceState,
					"mContent");
	
		}
		
		if(currentFragment ==null){
			Log.i("HomeActivtiy","mContent==null");
			currentFragment = new StudyProgressFragment();
		}
		
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame,currentFragment).commit();
		// commitAllowingStateLoss does not throw if the activity state has already been saved.
		getSupportFragmentManager().beginTransaction().replace(R.id.menu_fram,new SettingsFragment()).commitAllowingStateLoss();
		SlidingMenu sm = getSlideMenu();
		sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		sm.setShadowWidthRes(R.dimen.shadow_width);
		sm.setShadowDrawable(R.drawable.shadow);
		sm.setBehindScrollScale(0.25f);
		sm.setFadeDegree(0.25f);
		

	}

	/**
	 * drawerItem is only logged; the menu is closed after the swap so the new content shows.
	 */
	public void switchFragment(Fragment fragment,int drawerItem) {
	    Log.i("HomeActivtiy","切换内容..switchContent:"+drawerItem);
		currentFragment = fragment;
		this.getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, fragment)
				.commit();
		getSlideMenu().showContent();
	}
	
	 @Override
	    public void onBackPressed() {
	    	long current = System.currentTimeMillis();
	    	// lastBackTime starts at 0, so the first press always shows the toast. Example: press
	    	// at 10000 ms, then again at 11500: 1500 < 2000, so finish; a second press at 12500
	    	// gives 2500, which shows the toast again.
	    	if(current - lastBackTime >= backIntervalMs) {
	    		Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
	    		lastBackTime = current;
	    	} else
	    		finish();
	    }
	    
	    private long lastBackTime = 0;
	    private long backIntervalMs = 2000;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("HomeActivtiy", "onCreate");
		appContext = getApplicationContext();
		MobclickAgent.updateOnlineConfig(appContext);
		wordDao = new DbWordDao(appContext);
		downloader = new FileDownloader(appContext,false);
		

		// Shared static context for other classes that read AppState.
		AppState.context = getApplicationContext();
		
		setTitle(R.layout.menu_items);		
		// Must come before initSlidingMenu, which looks up menu_fram in this layout.
		setContentView(R.layout.content_frame);

		initSlidingMenu(savedInstanceState);
		// Other screens read the current course from here, e.g. its database file name.
		AppState.pendingCourse = UserConfig.getCurrentSubject(appContext);
		Frontia.init(this.getApplicationContext(),"YOUR_FRONTIA_API_KEY");
		Frontia.getPush();
		new BasicPushNotificationBuilder(this);
	
		
		//检查更新程序
		UpdateChecker.checkAndPrompt(UpdateChecker.parseUpdateConfig(this), this);

	}
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
			toggle();
			break;
			
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.i("HomeActivtiy", "onRestart");
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		if (pendingResumeSwitch) {
			// Asked for once: later resumes keep whatever content the user chose.
			pendingResumeSwitch = false;
			switchFragment(new StudyProgressFragment(), 0);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// currentFragment always holds a value by now, because initSlidingMenu or switchFragment
		// has set it.
		getSupportFragmentManager().putFragment(outState, "mContent", currentFragment);
	}
}
