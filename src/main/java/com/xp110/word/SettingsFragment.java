/*
 * Settings menu fragment. It inflates the settings layout, starts a feedback sync and wires each
 * row. The study plan, home, word book and about-us rows go to onClick, which builds the matching
 * fragment and asks the HomeActivtiy host to switch to it. The community, feedback, placeholder
 * and login rows get their own listener classes, which hold this fragment. Page-view analytics run
 * from onResume to onPause under the full class name.
 */
package com.xp110.word;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;

public class SettingsFragment extends Fragment implements View.OnClickListener {
    private Context context;
    private ViewGroup rootView;

    private RelativeLayout loginLayout;

    private RelativeLayout wordBookLayout;

    /**
     * Package-visible so FeedbackClickListener can start the feedback screen; it is set in
     * onCreateView before the views are wired.
     */
    FeedbackAgent feedbackAgent;
    private RelativeLayout feedbackLayout;
    private RelativeLayout communityLayout;

    private RelativeLayout studyLayout;
    private RelativeLayout updateLayout;
    private RelativeLayout homeLayout;
    private RelativeLayout placeholderLayout;
    private RelativeLayout otherLayout;
    private String TAG="";

    /**
     * 切换fragment
     * 
     * @param fragment
     */
    private void switchFragment(Fragment fragment, int type) {
        ((HomeActivtiy) getActivity()).switchFragment(fragment, type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = (LinearLayout) inflater.inflate(R.layout.word_settings,
                null);
        feedbackAgent = new FeedbackAgent(getActivity());
        feedbackAgent.sync();
        if (rootView != null) {
            initViews();
            initData();
            initListeners();
        }
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        TAG = this.getClass().getName();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG); // 统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onClick(View v) {
        Fragment fragment = null;
        switch (v.getId()) {
        // Each case builds a new fragment instance on every click, so the target starts fresh
        // instead of reusing an earlier one.
        case R.id.study_plan_rl:
            fragment = new StudyProgressFragment();
            break;

        case R.id.home_rl:
            fragment = new HomeFragment();
            break;

        case R.id.choose_book_rl:
            fragment = new CourseListFragment();
            break;

        case R.id.about_us_rl:
            fragment = new AboutUsFragment();
            break;

        default:
            break;
        }

        // Type 0 is passed for every row; the host's switchFragment decides what it means.
        switchFragment(fragment, 0);
    }

    protected void initViews() {
        loginLayout = (RelativeLayout) rootView.findViewById(R.id.login_rl);
        studyLayout = (RelativeLayout) rootView
                .findViewById(R.id.study_plan_rl);
        wordBookLayout = (RelativeLayout) rootView
                .findViewById(R.id.choose_book_rl);
        homeLayout = (RelativeLayout) rootView.findViewById(R.id.home_rl);
        communityLayout=(RelativeLayout)rootView.findViewById(R.id.community_rl);
        // The about_us_rl row is kept in updateLayout; clicking it opens AboutUsFragment.
        updateLayout = (RelativeLayout) rootView.findViewById(R.id.about_us_rl);
        feedbackLayout = (RelativeLayout) rootView
                .findViewById(R.id.feedback_rl);
        otherLayout = (RelativeLayout) rootView.findViewById(R.id.other_rl);
        placeholderLayout=(RelativeLayout)rootView.findViewById(R.id.placeholder_rl);
    }

    protected void initData() {

    }

    protected void initListeners() {
        loginLayout.setOnClickListener(this);
        studyLayout.setOnClickListener(this);
        wordBookLayout.setOnClickListener(this);
        homeLayout.setOnClickListener(this);
        updateLayout.setOnClickListener(this);
        // These listener classes reach this fragment's activity or feedbackAgent through the
        // reference they hold.
        communityLayout.setOnClickListener(new CommunityClickListener(this));
        feedbackLayout.setOnClickListener(new FeedbackClickListener(this));
       
        placeholderLayout.setOnClickListener(new NoOpClickListener(this));
        
        // This replaces the listener set on loginLayout above, since a view holds only one click
        // listener, so login clicks open the login screen rather than reaching onClick.
        loginLayout.setOnClickListener(new LoginClickListener(this));


    }

}
