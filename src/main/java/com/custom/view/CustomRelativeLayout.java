/*
 * Relative layout that reports each intercept check to a listener and can take every touch away
 * from its children. It turns a horizontal swipe longer than 170 pixels into a left or right slide
 * callback. It claims any touch at the down event, so that the up event arrives here to be
 * measured.
 */
package com.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout {
	private Context context;
	private boolean interceptTouch;
	private TouchInterceptListener touchListener;
	private float downX;

	private SlideListener slideListener;
	
	public CustomRelativeLayout(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public CustomRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public CustomRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	private void init() {
		
	}
	
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		Log.i("CustomRelativeLayout", "onInterceptTouchEvent");
		if(touchListener != null){
			touchListener.onIntercept();
		}
		// When interceptTouch is set, returning true sends this event and the rest of the gesture
		// to onTouchEvent instead of the children.
		return interceptTouch ? true : super.onInterceptTouchEvent(ev);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Log.i("CustomRelativeLayout", "onTouchEvent");
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Screen coordinates, like the up position below, wherever the layout sits.
			downX = event.getRawX();
			// The down is taken even when the layout is not clickable, or the up never comes.
			super.onTouchEvent(event);
			return true;
		case MotionEvent.ACTION_UP:
			// Compares raw X in pixels at down and up. Down at 400 and up at 200 gives 200 > 170,
			// a left slide. Up at 500 gives only 100, so neither callback fires and the event goes
			// to super. Without a slide listener, both branches are skipped.
			if(downX - event.getRawX() >170 && slideListener != null){
				slideListener.onSlideLeft();
				Log.i("CustomRelativeLayout", "左滑");
				return true;
			}else if(event.getRawX() - downX > 170 && slideListener != null){
				slideListener.onSlideRight();
				Log.i("CustomRelativeLayout", "右滑");
				return true;
			}
			break;
		}
		return super.onTouchEvent(event);
	}

	public void setInterceptTouch(boolean interceptTouch){
		this.interceptTouch = interceptTouch;
	}
	
	/**
	 * This overloads rather than overrides View.setOnTouchListener, since the parameter type
	 * differs.
	 */
	public void setOnTouchListener(TouchInterceptListener touchListener){
		this.touchListener = touchListener;
	}
	
	public void setSlideListener(SlideListener slideListener) {
		this.slideListener = slideListener;
	}
	
}
