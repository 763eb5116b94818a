/*
 * Handles the confirmation for deleting a downloaded course database. On confirm it deletes the
 * file at the path given at construction, logs the outcome, and clears the saved current subject
 * when that subject pointed at the file; cancel does nothing.
 */
package com.xp110.word;

import com.app.word.model.CourseBean;
import com.download.UserConfig;
import com.syrania.util.Logger;
import com.custom.view.DialogListener;

import java.io.File;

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
        // The existence check only logs; deletion is tried either way, and delete returns false
        // for a missing file.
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
        
        // Clears the current subject only when it is the deleted course and its file is gone.
        CourseBean current = UserConfig.getCurrentSubject(activity.appContext);
        if (current != null && !file.exists() && dbLocalPath.equals(current.getDbLocalPath(activity.appContext))) {
            UserConfig.clearSubject(activity.appContext);
        }
    }

    @Override
    public void onCancel() {

    }
}
