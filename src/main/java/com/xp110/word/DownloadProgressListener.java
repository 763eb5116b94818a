/*
 * Reports a course download to the user. Progress updates rewrite the progress dialog text;
 * completion dismisses the dialog, and on a full download it saves the selected course as the
 * current subject and opens the home screen.
 */
package com.xp110.word;


import java.text.DecimalFormat;

import com.download.ProgressListener;
import com.download.UserConfig;
import com.syrania.util.Logger;
import com.syrania.util.MessageUtil;

class DownloadProgressListener implements ProgressListener {
    
    final SelectCourseActivty activity;

    DownloadProgressListener(SelectCourseActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long downloaded, long total) {
        Logger.info(SelectCourseActivty.TAG, "lcl:"+downloaded+" nl:"+total);
        
        // A non-positive total would make the percentage below divide by zero, so such updates are
        // dropped.
        if(total<=0){
            return;
        }
        
        DecimalFormat df=new DecimalFormat("##0.0");
        // Example: a total of 5242880 bytes formats as 5.0, and with 2621440 downloaded the
        // percentage is 50, giving "5.0M已下载 50%"; multiplying by 100 in long arithmetic first
        // keeps whole percents.
        float mbSize=(float)total/(1024*1024);
        String sizeMsg=df.format(mbSize);
        String percentMsg=(100L*downloaded/total)+"%";
        String progressMsg=sizeMsg+"M已下载 "+percentMsg;
        MessageUtil.updateProgress(progressMsg);
    }

    @Override
    public void onComplete(long downloaded, long total) {
        Logger.info(SelectCourseActivty.TAG, "downFinish");
        
        MessageUtil.dismissProgress();
        Logger.info(SelectCourseActivty.TAG, "lcl:"+downloaded+" nl:"+total);
        
        // Success needs a known total and an exact match; a partial download or one of unknown
        // size is reported as failed.
        if(total>0&&total==downloaded){
            Logger.info(SelectCourseActivty.TAG, "下载成功："+activity.selectedCourse.getMp3Host());
            MessageUtil.notifyUser(activity.appContext, "下载完成");
            UserConfig.saveCurrentSubject(activity.appContext,activity.selectedCourse);
            HomeActivtiy.startPageWithFlag(activity, HomeActivtiy.class,true);
        }else{
            MessageUtil.notifyUser(activity.appContext, "下载失败");
        }
        
    }
}
