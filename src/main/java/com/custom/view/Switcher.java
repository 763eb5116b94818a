/*
 * Two-state toggle built by inflating switch_layout into itself; a click on the inner container
 * flips the state through SwitchClickListener. The state shows as one of two texts being visible
 * while the other is invisible. checked and switchListener are package-visible so that the click
 * handler can update and notify them.
 */
package com.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Switcher extends RelativeLayout {
	boolean checked = false;
	private Context context;
	private LinearLayout container;
	private TextView offText;
	private TextView onText;
	SwitchListener switchListener;
	private boolean enabled = true;
	
	public Switcher(Context context) {
		super(context);
		init(context);
	}
	
	public Switcher(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public Switcher(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	    init(context);
	}

	private void init(Context context) {
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaching to this makes the inflated views its children, so findViews can find them
		// right after.
		inflater.inflate(R.layout.switch_layout, this);
		findViews();
		bindListeners();
	}

	protected void bindListeners() {
		container.setOnClickListener(new SwitchClickListener(this));
	}

	protected void findViews() {
		container = (LinearLayout) findViewById(R.id.Switcher_container);
		offText = (TextView) findViewById(R.id.UtilitySwitcher_off);
		onText = (TextView) findViewById(R.id.UtilitySwitcher_on);
	}

	public void setSwitchListener(SwitchListener listener) {
		this.switchListener = listener;
	}

	public void setSwitchStat(boolean isOn) {
		if(enabled){
			checked = isOn;
			if(isOn){
				// INVISIBLE rather than GONE keeps both texts' space, so the switch's size does
				// not change between states.
				offText.setVisibility(View.INVISIBLE);
				onText.setVisibility(View.VISIBLE);
			}else{
				offText.setVisibility(View.VISIBLE);
				onText.setVisibility(View.INVISIBLE);
			}
		}
	}

}
