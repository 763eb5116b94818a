/*
 * Home page fragment. It inflates the home layout, sets the title to the home tips string and
 * wires the slide-menu button to toggle the host's slide menu. It also slides started activities
 * in while AppState.enabled is set, and it runs page-view analytics from onResume to onPause under
 * the full class name.
 */
package com.xp110.word;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.word.state.AppState;
import com.umeng.analytics.MobclickAgent;

public class HomeFragment extends Fragment implements View.OnClickListener {

    private Context context;
    private ViewGroup rootView;

    private String TAG="";

    private View menuView;

    private int selectedPosition = -1;

    private TextView titleText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The cast requires the home layout's root to be a LinearLayout; any other root type
        // throws ClassCastException.
        rootView = (LinearLayout) inflater.inflate(R.layout.word_home, null);
        if (rootView != null) {
            initViews();
            // initViews must come first, because initData writes titleText and initListeners uses
            // menuView.
            initData();
            initListeners();
        }
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Starts as the attaching activity and is refreshed to getActivity on each resume.
        context = activity;
        TAG = this.getClass().getName();
    }
    
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if(AppState.enabled){
            this.getActivity().overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_left);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        context = getActivity();
        
        MobclickAgent.onPageStart(TAG); // 统计页面
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mPos", selectedPosition);
        Log.i("HomeFragment", "onSaveInstanceState");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // 导航条上侧滑按钮
        case R.id.menu_iv:
            ((HomeActivtiy) getActivity()).getSlideMenu().toggle();
            break;
            
        default:
            break;
        }
    }

    protected void initData() {
        titleText.setText(R.string.home_tips);
    }

    protected void initViews() {
        menuView=rootView.findViewById(R.id.menu_iv);
        titleText=(TextView)rootView.findViewById(R.id.title_tv);
    }

    protected void initListeners() {
        menuView.setOnClickListener(this);
        
    }

}
