/*
 * Toast helpers plus one shared progress dialog. showProgress creates and shows it, updateProgress
 * changes its text, and dismissProgress closes it and drops the reference.
 */
package com.syrania.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.custom.view.LoadingDialog;

public class MessageUtil {
	private static LoadingDialog progressDialog;
	
	public static void showToast(Context cont, String text){
		try {
			Toast.makeText(cont, text + "", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void notifyUser(Context cont, String text){
		showToast(cont, text);
	}
	
	public static void showProgress(Activity instance, String msg){
		// Each call makes a new dialog and overwrites the shared reference, so later update and
		// dismiss calls reach only the latest one.
		progressDialog = new LoadingDialog(instance, msg);
		if (msg != null){
			progressDialog.setMessage(msg);
		}
		if (!instance.isFinishing()){
			progressDialog.show();
		}
	}
	
	public static void updateProgress(String msg){
		if (progressDialog != null){
			progressDialog.setMessage(msg);
		}
	}
	
	public static void dismissProgress(){
		try {
			// A dialog that was never shown, such as one skipped because the activity was
			// finishing, keeps its reference here.
			if (progressDialog != null && progressDialog.isShowing()){
				progressDialog.dismiss();
				progressDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
