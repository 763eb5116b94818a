/*
 * Confirm/cancel dialog whose view tree is built in code: a white 420×240 RelativeLayout holding a
 * centred title, a thin divider below it and a row of two equal-width text buttons. init must set
 * context and rootLayout before buildLayout fills them. Taps reach onClick only after setListener
 * registers the dialog as click handler; each tap dismisses the dialog and then notifies the
 * DialogListener, with the left button notifying a DismissListener first. Back dismisses, and
 * every key is consumed.
 */
package com.garlelio.word.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlelio.word.R;

/**
 * Dialog Show，是一个Dialog提示框
 */

public class PromptDialog extends Dialog implements View.OnClickListener
{

    /**
     * Used by buildLayout to create each child view; init sets it before buildLayout runs.
     */
    private Context context;
    /**
     * Stays null if setListener is given null; onClick checks for null, so taps then only dismiss.
     */
    private DialogListener listener;

    /**
     * Both buttons are created by buildLayout during construction, so setListener finds them
     * non-null.
     */
    protected TextView okButton;
    protected TextView cancelButton;
    private DismissListener dismissListener;

    protected TextView titleView;
    protected TextView messageView;
    private View contentView;
    /**
     * Dialog content root; init creates it and buildLayout fills it.
     */
    private RelativeLayout rootLayout;

    
    
    /**
     * Places children with relative rules: divider BELOW the title, button row BELOW the divider.
     * Rules refer to view ids, so each anchor view gets its id before a rule names it.
     */
    private void buildLayout()
    {
        // 布局
        rootLayout.setBackgroundColor(Color.WHITE);
        // Set after setContentView, so these params replace the root's existing ones; the sizes
        // are pixels.
        FrameLayout.LayoutParams rootLayoutParam = new FrameLayout.LayoutParams(420, 240);
        rootLayout.setLayoutParams(rootLayoutParam);

        // 标题行
        titleView = new TextView(context);
        titleView.setText("提示对话框");
        // The divider's BELOW rule refers to this id.
        titleView.setId(123);
        RelativeLayout.LayoutParams titleParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        titleParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleParam.setMargins(0, 10, 0, 0);
        rootLayout.addView(titleView, titleParam);

        // 内容描述行
        messageView = new TextView(context);

        // 分隔行
        TextView line = new TextView(context);
        line.setId(2);
        // Full-width view 2 pixels high, used as a horizontal rule.
        RelativeLayout.LayoutParams lineParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
        lineParam.addRule(RelativeLayout.BELOW, titleView.getId());
        line.setBackgroundColor(0xffd9d3d2);
        rootLayout.addView(line, lineParam);

        // 按钮行
        LinearLayout buttonLayout = new LinearLayout(context);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams buttonLayoutParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Puts the button row under the divider, which sits under the title.
        buttonLayoutParam.addRule(RelativeLayout.BELOW, line.getId());

        RelativeLayout okLayout = new RelativeLayout(context);
        LinearLayout.LayoutParams okLayoutParam = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
        RelativeLayout cancelLayout = new RelativeLayout(context);
        LinearLayout.LayoutParams cancelLayoutParam = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
        // Width 0 with weight 1 on both cells splits the row equally between the two buttons.
        okLayoutParam.weight = 1;
        cancelLayoutParam.weight = 1;

        buttonLayout.addView(okLayout, okLayoutParam);
        buttonLayout.addView(cancelLayout, cancelLayoutParam);

        // 分隔像素
        TextView line2 = new TextView(context);
        line2.setId(4);
        // Vertical 2-pixel rule pinned to the right edge of the left cell, so it separates the two
        // buttons.
        RelativeLayout.LayoutParams line2Param = new RelativeLayout.LayoutParams(2, LayoutParams.MATCH_PARENT);
        line2Param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        line2.setBackgroundColor(0xffd9d3d2);
        okLayout.addView(line2, line2Param);

        RelativeLayout.LayoutParams okButtonParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams cancelButtonParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        okButton = new TextView(context);
        // onClick switches on these two ids; changing them breaks the click handling.
        okButton.setId(R.id.btn_left);
        // Keeps the left button's area from covering the vertical rule.
        okButtonParam.addRule(RelativeLayout.LEFT_OF, line2.getId());
        cancelButton = new TextView(context);
        cancelButton.setId(R.id.btn_right);

        okButton.setText("确定");
        cancelButton.setText("取消");

        okButton.setGravity(Gravity.CENTER);
        cancelButton.setGravity(Gravity.CENTER);

        rootLayout.addView(buttonLayout, buttonLayoutParam);
        okLayout.addView(okButton, okButtonParam);
        cancelLayout.addView(cancelButton, cancelButtonParam);

    }
    
    
    /**
     * Sets the context and root that buildLayout uses, so it must run before buildLayout.
     */
    private void init(Context context) {
        this.context = context;
        contentView = View.inflate(context, R.layout.prompt, null);
        rootLayout = new RelativeLayout(context);

        // Only the buttons or Back close the dialog; touches outside it are ignored.
        setCanceledOnTouchOutside(false);

        // The root is installed before it is filled; children added afterwards still show because
        // it is the same view object.
        super.setContentView(rootLayout);

        buildLayout();

    }

    private boolean created = false;

    /**
     * Builds the whole view tree during construction, so buttons and title exist before
     * setListener or show is called.
     */
    public PromptDialog(Activity activity, int theme)
    {
        super(activity, theme);
        created = true;
        init(activity);
    }

    /**
     * Registers this dialog as click handler on both buttons; until this is called, taps on them
     * do nothing. A later call replaces the listener.
     */
    public void setListener(DialogListener listener)
    {
        this.listener = listener;
        if (okButton != null)
        {
            okButton.setOnClickListener(this);
        }
        if (cancelButton != null)
        {
            cancelButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_left:
                // The dialog is dismissed before any callback runs, so a listener that opens
                // another dialog or finishes the activity does so after this one is closing.
                dismiss();
                if (dismissListener != null)
                {
                    dismissListener.onDismiss();
                }
                if (listener != null)
                {
                    listener.onConfirm();
                }
                break;
            case R.id.btn_right:
                dismiss();
                if (listener != null)
                {
                    listener.onCancel();
                }
                break;
        }

    }

    /**
     * Returns true for every key, so no key event reaches the default Dialog handling. Back
     * dismisses without calling onCancel.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            dismiss();
        }
        return true;
    }

}
