/*
 * Shows study progress for the current course and leads to the practice, report and review
 * screens. onAttach creates the word DAO. onCreateView looks up the views and takes the course
 * from AppState.pendingCourse. updateData runs then and again on every resume: it queries counts
 * from the course's database into fields that refreshViews writes to the title, progress bar and
 * counters. Without a course, the choose button opens the course list instead of practice and the
 * report entries show a toast.
 */
package com.xp110.word;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.word.db.DbWordDao;
import com.app.word.model.CourseBean;
import com.app.word.state.AppState;
import com.syrania.util.Logger;
import com.syrania.util.MessageUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class StudyProgressFragment extends Fragment implements View.OnClickListener {

    /**
     * Filled by getStudyRecords with false; the report entries open the report only when it is
     * non-empty.
     */
    private List studyRecords;
    private View rootView;
    private Context context;
    private TextView studiedText;
    private TextView chooseCourseText;
    private TextView reportText;
    private TextView reviewSelectText;
    private View reviewLayout;
    private TextView newWordCountText;
    private TextView secondaryProgressText;
    private View stuReportLayout;
    private View reportLayout;

    private static String TAG="";
    /**
     * Word ids from getWordIdsByStudyDate with an empty date; its size becomes the progress bar
     * maximum, and the list is handed to the practice screen.
     */
    private List wordList;

    private int selectedPosition = -1;
    
    private ProgressBar progressBar;
    
    /**
     * Static, so a maximum set from one instance's word list carries over to later instances; it
     * starts at 100.
     */
    private static int progressMax = 100;
    
    private int progressIndex = 0;
    
    private TextView totalStudiedText;

    private View menuView;

    private TextView titleText;

    private String titleString = "";
    
    private CourseBean currentCourse;

    private DbWordDao wordDao;

    /**
     * Course word count minus reviewCount, drawn as the bar's primary progress.
     */
    private int studiedCount;

    /**
     * The count countFamiliarWords returns for 3, drawn as secondary progress and shown in its own
     * counter.
     */
    private int secondaryProgress;

    /**
     * The count countFamiliarWords returns for 1, shown in the new-word counter.
     */
    private int dueCount;
    
    /**
     * Set in initData from whether pendingCourse was present; it decides whether the choose button
     * starts practice or opens the course list.
     */
    private boolean hasCourse;

    /**
     * Database file name of the current course; every DAO query in updateData uses it.
     */
    private String dbName;

    /**
     * countWordsWithFamiliar for 0; it is subtracted from the word count to get studiedCount and
     * is shown in the total counter.
     */
    private int reviewCount;
    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.word_stu_progress, null);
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
        // The DAO is built at attach time, before onCreateView's initData can call updateData.
        wordDao=new DbWordDao(context);
        TAG=this.getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG); // 统计页面
        // Refreshes the counts each time the page returns; on first show updateData therefore runs
        // twice, once from initData and once here, and it does nothing without a course.
        updateData();
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mPos", selectedPosition);
        Logger.info(TAG, "onSaveInstanceState");
    }

    private void refreshViews() {
        // Titles over 8 characters are cut to their first 8 plus "..."; for example, a
        // 10-character name shows 8 characters and the dots.
        if(titleString!=null&&titleString.length()>8){
            titleString=titleString.substring(0,8)+"...";
        }
        titleText.setText(titleString);
        progressBar.setMax(progressMax);
        // Progress is measured against progressMax, the word-list size, not against the course
        // word count.
        progressBar.setProgress(studiedCount);
        progressBar.setSecondaryProgress(secondaryProgress);
        // currentCourse must be non-null here, and updateData calls this only when it is; a
        // non-empty course name overwrites the title set just above.
        if(!TextUtils.isEmpty(currentCourse.getSubjectName())){
            String courseName=currentCourse.getSubjectName();
            if(courseName.length()>8){
                courseName=courseName.substring(0,8)+"...";
            }
            titleText.setText(courseName);
        }
        // Example: 300 words with reviewCount 120 gives studiedCount 180, shown as 已学 180/300.
        studiedText.setText("已学 "+studiedCount+"/"+currentCourse.getWordCount());
        
        totalStudiedText.setText(""+reviewCount);
        secondaryProgressText.setText(""+secondaryProgress);
        newWordCountText.setText(""+dueCount);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    /**
     * 切换fragment
     * @param fragment
     */
    private void switchFragment(Fragment fragment, int type) {
        ((HomeActivtiy) getActivity()).switchFragment(fragment, type);
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // 侧滑
        case R.id.menu_iv:
            ((HomeActivtiy) getActivity()).getSlideMenu().toggle();
            break;
        case R.id.choose_course_tv:
            if(hasCourse){
                // The shared AppState.wordIndex is reset even when the word list is null and only
                // a toast follows.
                AppState.wordIndex=0;
                MobclickAgent.onEvent(context, "EXER_PERCEIVER");
                if(wordList==null){
                    MessageUtil.showToast(context, "词库为空,请先下载词库");
                }else{
                    WordExeciseActivity.launch(getActivity(), WordExeciseActivity.class, "词义认知",wordList);
                }
            }else{
                switchFragment(new CourseListFragment(), 0);
            }
            break;
        // The report text and both report rows share this branch.
        case R.id.stu_report_rl:
        case R.id.today_stu_rl:
        case R.id.report_tv:
            // Without a course, a toast asks to choose one; with a course but no records, a
            // different toast says there is nothing to review.
            if(currentCourse==null){
                MessageUtil.showToast(context, "请先选择词库");
            }else{
                if(studyRecords==null||studyRecords.size()==0){
                    MessageUtil.showToast(context, "没有要复习的内容");
                }else{
                    StuReportActivity.launchWithRecords(getActivity(), StuReportActivity.class,studyRecords);
                }
                
            }
            break;
            
        case R.id.review_select_tv:
            ReViewSelectActivity.startPage(getActivity(), ReViewSelectActivity.class);
            break;

        default:
            break;
        }
    }

    protected void initData() {
        // refreshViews shortens this title and then replaces it with the course name when one is
        // set.
        titleString=getString(R.string.word_study_plan);
        progressBar.setMax(progressMax);
        // The course is read from AppState.pendingCourse only here, at view creation; a later
        // change there shows only after the view is rebuilt.
        currentCourse=AppState.pendingCourse ;
        if(currentCourse!=null){
            Logger.info(TAG, "course !=null");
            hasCourse = true;
            dbName=currentCourse.getDbFileName();
            Logger.info(TAG, "dbname:"+dbName);
            updateData();
        }else{
            hasCourse=false;
            chooseCourseText.setText("选择词库");
            // Without a course refreshViews never runs, so these texts are set directly.
            titleText.setText("未选择词库");
        }
    }
    
    private void updateData() {
        if(currentCourse!=null){
            Logger.info(TAG, "updateDate");
            try {
                // The list size becomes progressMax only when the list is non-null; otherwise the
                // previous maximum stays.
                wordList=wordDao.getWordIdsByStudyDate(dbName, "");
                if (wordList != null) {
                    Logger.info(TAG, "size:" + wordList.size());
                    progressMax = wordList.size();
                }
                // The course's word count is replaced with the count from its database before
                // studiedCount is derived from it.
                currentCourse.setWordCount(wordDao.countWords(dbName));
                
                studyRecords = wordDao.getStudyRecords(dbName,false);
                reviewCount=wordDao.countWordsWithFamiliar(dbName, 0);
                
                studiedCount=currentCourse.getWordCount()-reviewCount;//已学习单词数
                dueCount =wordDao.countFamiliarWords(dbName,1);
                secondaryProgress=wordDao.countFamiliarWords(dbName,3);
                if(studyRecords !=null){
                    Logger.error(TAG, "studyRecords size:"+studyRecords .size());
                }
                
            } catch (Exception e) {
                Logger.error(TAG, "updateData Ex:"+e.toString());
                MessageUtil.notifyUser(context,"updateData Ex");
            }
            refreshViews();
        }
    }
    
    protected void initViews() {
        menuView=rootView.findViewById(R.id.menu_iv);
        titleText=(TextView)rootView.findViewById(R.id.title_tv);
        studiedText=(TextView)rootView.findViewById(R.id.word_studied_count_tv);
        progressBar=(ProgressBar)rootView.findViewById(R.id.study_progress_bar);
        chooseCourseText=(TextView)rootView.findViewById(R.id.choose_course_tv);
        reportText=(TextView)rootView.findViewById(R.id.report_tv);
        reviewSelectText=(TextView)rootView.findViewById(R.id.review_select_tv);
        stuReportLayout=rootView.findViewById(R.id.stu_report_rl);
        reviewLayout=rootView.findViewById(R.id.today_stu_rl);
        reportLayout=rootView.findViewById(R.id.report_rl);
        secondaryProgressText=(TextView)rootView.findViewById(R.id.secondary_progress_tv);
        newWordCountText=(TextView)rootView.findViewById(R.id.new_word_count_tv);
        totalStudiedText=(TextView)rootView.findViewById(R.id.total_studied_tv);
        
    }

    protected void initListeners() {
        menuView.setOnClickListener(this);
        chooseCourseText.setOnClickListener(this);
        reportText.setOnClickListener(this);
        reviewSelectText.setOnClickListener(this);
        stuReportLayout.setOnClickListener(this);
        reviewLayout.setOnClickListener(this);
        
    }

}
