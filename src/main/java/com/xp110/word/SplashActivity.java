/*
 * Startup screen. initListeners notes the start time, then refreshes the online config, base URL
 * and current subject. It copies the bundled worddbs.db out of assets when the database reports
 * version -1, and starts the course class list fetch. Last, it starts a SplashWaitThread that
 * hands a SplashNavigationHandler to move on.
 */
package com.xp110.word;

import android.view.View;

import com.app.word.db.DbWordDao;
import com.download.CourseListStore;
import com.download.DbCopyUtils;
import com.download.UserConfig;
import com.custom.view.BaseActivity;
import com.syrania.util.Logger;
import com.umeng.analytics.MobclickAgent;
import com.xp110.word.config.OnlineConfig;

public class SplashActivity extends BaseActivity {
	
	private DbWordDao wordDao;

	private void startWaitThread() {
		SplashNavigationHandler handler=new SplashNavigationHandler(this);
		SplashWaitThread splashWaitThread=new SplashWaitThread(this,handler);
		splashWaitThread.start();
	}

	 long startTime=0;
	 long endTime=0;

	@Override
	protected void initData() {
		setContentView(R.layout.splash);
		wordDao = new DbWordDao(appContext);
	}

	@Override
	protected void initLayout() {
	}

	@Override
	protected void initListeners() {
		startTime=System.currentTimeMillis();	
		MobclickAgent.updateOnlineConfig(appContext);
		OnlineConfig.getBaseUrl(appContext);
		UserConfig.getCurrentSubject(appContext);
		// A version of -1 is taken as no database copied yet; the copy runs off the main thread
		// and reports through SplashToastHandler.
		if(wordDao.getCurVersion()==-1)
		{
			Logger.info("SplashActivity","coyp worddbs.db");
			DbCopyUtils.copyAssetDbAsync("worddbs.db", appContext, new SplashToastHandler(this));
		}
		// A null callback means no result comes back to this screen.
		CourseListStore.fetchClassList(appContext,null);
		startWaitThread();
	}

	@Override
	protected void onReady() {
		
	}

	@Override
	public void onClick(View v) {
	
	}

}
