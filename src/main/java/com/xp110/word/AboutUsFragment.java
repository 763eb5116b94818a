/*
 * Shows the about page. On view creation it looks up the views, sets the slogan, starts a feedback
 * sync and compares the installed version with the one from the update config. Clicks then go to
 * the slide menu, the market page, the update prompt or the feedback screen. The version check
 * sets isLatestVersion, which the update text's click reads, so the update prompt runs only when a
 * newer version was found. Page-view analytics run from onResume to onPause under the class's
 * simple name.
 */
package com.xp110.word;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.download.DeviceUtils;
import com.app.word.state.AppState;
import com.syrania.util.Logger;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.solvefen.UpdateChecker;
import com.solvefen.UpdateInfo;

public class AboutUsFragment extends Fragment implements View.OnClickListener {

    /**
     * Filled with the class's simple name in onAttach; being static, it is shared by all instances
     * and stays empty until the first attach.
     */
    private static String TAG = "";
    /**
     * Holds the application context from onAttach, then the hosting activity from onResume;
     * openMarket and the version check read it.
     */
    private Context context;
    private View rootView, menuView,checkUpdateView,rateView,feedbackView,shareView;

    private int selectedPosition = -1;

    private TextView versionText,updateText;
    private FeedbackAgent feedbackAgent;

    /**
     * Set only by checkLastVersion; the update text's click skips the update prompt while it is
     * true.
     */
    private boolean isLatestVersion=false;
    
    
    /**  
    * 检测是否为最新版本
    */  
    private void checkLastVersion() {
        UpdateInfo updateInfo =UpdateChecker.parseUpdateConfig(this.getActivity());
        String last=updateInfo.getVersion();
        String cur=DeviceUtils.getVersionName(context);
        Logger.info(TAG, "checkLastVersion c:"+cur);
        Logger.info(TAG, "checkLastVersion l:"+last);
        // Compared as floats: the remote number comes from the parsed config, while the local one
        // is parsed from the installed version name.
        float remoteVersion=updateInfo.getVersionNumber();
        float fcurVersion=DeviceUtils.parseVersionCode(cur);
        Logger.debug(TAG, "remoteVersion :"+remoteVersion);
        Logger.debug(TAG, "fcurVersion  :"+fcurVersion);
        
        // Equal versions count as latest, so the label shows the installed name and clicking it
        // does nothing; only a strictly higher remote number offers the update.
        if(fcurVersion>=remoteVersion){
            isLatestVersion=true;
            updateText.setText("已是最新版本:"+cur);
        }else{
            isLatestVersion=false;
            updateText.setText("可更新到:"+updateInfo.getVersion());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflating with a null parent means the container's layout params are not applied to the
        // root.
        rootView = inflater.inflate(R.layout.word_home, null);
        if (rootView != null) {
            // initViews must run first, since initData writes versionText and updateText and
            // initListeners attaches to the found views.
            initViews();
            initData();
            initListeners();
        }
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        TAG=this.getClass().getSimpleName();
        context = activity.getApplicationContext();
    }
    
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The transition is overridden right after the start, so the new screen slides in from the
        // right only while AppState.enabled is set.
        if(AppState.enabled){
            this.getActivity().overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_left);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        context=getActivity();
        MobclickAgent.onPageStart(TAG); // 统计页面
    }
    
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mPos", selectedPosition);
        Log.i(TAG, "onSaveInstanceState");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
    
    /* (non-Javadoc)  
     * @see android.view.View.OnClickListener#onClick(android.view.View)  
     */
    @Override
    public void onClick(View v) {
        // The slide-menu case casts the host to HomeActivtiy, so this fragment must live in that
        // activity.
        switch (v.getId()) {
        // 侧滑
        case R.id.menu_iv:
            ((HomeActivtiy) getActivity()).getSlideMenu().toggle();
            break;

        case R.id.click_rate:
           openMarket();
            break;
            
        case R.id.update_tv:
            if(!isLatestVersion){
                UpdateChecker.checkAndPrompt(UpdateChecker.parseUpdateConfig(this.getActivity()), getActivity());
            }
            break;
            
        case R.id.about_feedback_rl:
            feedbackAgent.startFeedbackActivity();
            break;
        default:
            break;
        }
    }

    protected void initData() {
        // The agent built here is what the feedback row's click uses, so that click relies on
        // onCreateView having run.
        feedbackAgent = new FeedbackAgent(getActivity());
        feedbackAgent.sync();
        versionText.setText(R.string.app_slogn);
        checkLastVersion();
    }

    protected void initViews() {
        menuView = rootView.findViewById(R.id.menu_iv);
        versionText = (TextView) rootView.findViewById(R.id.title_tv);
        checkUpdateView=rootView.findViewById(R.id.check_update_rl);
        rateView=rootView.findViewById(R.id.click_rate);
        feedbackView=rootView.findViewById(R.id.about_feedback_rl);
        shareView=rootView.findViewById(R.id.share_rl);
        updateText=(TextView)rootView.findViewById(R.id.update_tv);
    }

    protected void initListeners() {
        menuView.setOnClickListener(this);
        checkUpdateView.setOnClickListener(this);
        rateView.setOnClickListener(this);
        feedbackView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        updateText.setOnClickListener(this);
    }
    
    /**
    * 打开应用市场
    */ 
    private void openMarket() {
        PackageManager pm = context.getPackageManager();
        Intent appIntent = pm
                .getLaunchIntentForPackage("com.xp110.word");
        // The market intent is used only when a launch intent exists; otherwise nothing opens, nor
        // does it on a device without a market app.
        if (appIntent != null) {
            // The launch intent is thrown away here, so it serves only as a test that the package
            // is installed.
            appIntent = new Intent("android.intent.action.VIEW");
            appIntent.setData(Uri.parse("market://details?id=com.xp110.word"));
            try {
                startActivity(appIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

}
