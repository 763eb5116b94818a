/*
 * Modal progress dialog with a spinner and a message line, built from probar_layout in the
 * constructor. Outside touches don't close it, but back does. Any exception thrown by show or
 * dismiss is dropped. MessageUtil creates it and sets its text through setMessage.
 */
package com.custom.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
	protected ProgressBar progressBar;
	protected TextView messageView;
	private Context context;

	public LoadingDialog(Activity context, String message) {
		super(context, R.style.DialogTheme);
		this.context = context;
		initView();
	}

	void initView() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout's root must be a RelativeLayout, or this cast throws.
		RelativeLayout contentView = (RelativeLayout) inflater.inflate(R.layout.probar_layout, null);
		progressBar = (ProgressBar) contentView.findViewById(R.id.Dialog_progress);
		messageView = (TextView) contentView.findViewById(R.id.Dialog_progress_message);
		setContentView(contentView);
		setCanceledOnTouchOutside(false);
	}
	
	public void setMessage(String info){
		if (messageView != null) {
			messageView.setText(info);
		}
	}

	@Override
	public void dismiss() {
		try {
			super.dismiss();
		} catch (Exception e) {
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.dismiss();
		}
		// Every key is consumed, so only back has any effect while the dialog shows.
		return true;
	}

	@Override
	public void show() {
		try {
			super.show();
		} catch (Exception e) {
		}
	}

}
