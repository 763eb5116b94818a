/*
 * Dialog with a title, a message line and a text input, plus OK and cancel buttons. The
 * constructors inflate app_dialog_layout and look up its views at once, so titleView and the
 * buttons exist before any setter runs. Button clicks do nothing until setOnConfirmListener binds
 * them. Each click then closes the dialog before its callbacks run.
 */
package com.custom.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class EditDialog extends Dialog implements View.OnClickListener {
	private String message;
	private String title;
	protected TextView confirmButton;
	protected TextView cancelButton;
	private Context context;
	protected TextView titleView;
	protected TextView messageView;
	protected EditText inputView;
	private View contentView;
	private DialogListener dialogListener;
	private boolean hideMessage = false;
	private View dividerView;
	private ConfirmListener confirmListener;
	
	public EditDialog(Activity context) {
		super(context, R.style.DialogTheme);
		// Both constructors set this, so findViews always hides the message line.
		hideMessage = true;
		initDialog(context);
	}

	public EditDialog(Activity context, String title) {
		super(context, R.style.DialogTheme);
		this.title = title;
		hideMessage = true;
		initDialog(context);
	}

	private void findViews() {
		titleView = (TextView) contentView.findViewById(R.id.Dialog_title);
		messageView = (TextView) contentView.findViewById(R.id.Dialog_message);
		inputView = (EditText) contentView.findViewById(R.id.Dialog_input);
		if (!TextUtils.isEmpty(title)) {
			titleView.setText(title);
		}
		if (!TextUtils.isEmpty(message)) {
			messageView.setText(message);
		}
		if(hideMessage){
			messageView.setVisibility(View.GONE);
		}else{
			messageView.setVisibility(View.VISIBLE);
		}
		confirmButton = (TextView) contentView.findViewById(R.id.Dialog_okbutton);
		cancelButton = (TextView) contentView.findViewById(R.id.Dialog_cancelbutton);
		dividerView = contentView.findViewById(R.id.Dialog_divider);
	}

	private void initDialog(Context cont) {
		context = cont;
		contentView = View.inflate(cont, R.layout.app_dialog_layout, null);
		// Touches outside the window do not close the dialog; only the buttons or back do.
		setCanceledOnTouchOutside(false);
		setContentView(contentView);
		findViews();
	}
	
	public void setOnConfirmListener(DialogListener listener) {
		this.dialogListener = listener;
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}
	
	public void setTitleText(String title){
		if (title != null) {
			titleView.setText(title);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Dismissal comes before the callbacks, and confirmListener is told before dialogListener.
		case R.id.Dialog_okbutton:
			this.dismiss();
			if(confirmListener != null){
				confirmListener.onConfirmed();
			}
			if (dialogListener != null) {
				dialogListener.onConfirm();
			}
			break;
		case R.id.Dialog_cancelbutton:
			this.dismiss();
			if (dialogListener != null) {
				dialogListener.onCancel();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the dialog without calling onCancel, and every key is reported as handled,
		// so none reaches the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.dismiss();
		}
		return true;
	}


}
