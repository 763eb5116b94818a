package com.xp110.word;

import com.download.UserConfig;
import com.syrania.util.Logger;
import com.custom.view.DialogListener;

import java.io.File;

/**
 * Confirm handler for deleting a course's downloaded database file.
 */
class DbDeleteCallback implements DialogListener {
    
    final SelectCourseActivty activity;
    private final String dbLocalPath;

    DbDeleteCallback(SelectCourseActivty activity,String dbLocalPath) {
        this.activity = activity;
        this.dbLocalPath=dbLocalPath;
    }

    @Override
    public void onConfirm() {
        Logger.info(SelectCourseActivty.TAG, "dbLocalPath:"+dbLocalPath);
        
        File file=new File(dbLocalPath);
        // Existence is only logged. delete runs either way and returns false for a missing file.
        if(file.exists()){
            Logger.info(SelectCourseActivty.TAG, "文件存在");
        }else{
            Logger.info(SelectCourseActivty.TAG, "文件不存在");
        }
        
        if(file.delete()){
            Logger.info(SelectCourseActivty.TAG, "del ok path:"+file.getPath());
        }else{
            Logger.info(SelectCourseActivty.TAG, "del no path:"+file.getPath());
        }
        
        // Clears the current subject even when the delete failed.
        UserConfig.clearSubject(activity.appContext);
    }

    @Override
    public void onCancel() {

    }
}
