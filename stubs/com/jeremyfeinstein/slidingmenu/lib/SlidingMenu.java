/*
 * In this stub, showMenu, showContent and toggle move the content to its end position at once,
 * with no animation; in the sliding-menu library, showMenu and showContent animate the slide by
 * default.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the sliding-menu library, written from its callers: a menu view lies behind the
 * content view; showing the menu slides the content right until only the behind offset of it is
 * left, with a shadow at its left edge and the menu faded and scrolled by the set degree and scale.
 * With sliding enabled and TOUCHMODE_FULLSCREEN a horizontal drag opens or closes the menu.
 */
public class SlidingMenu extends FrameLayout {
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int TOUCHMODE_NONE = 2;

	private final FrameLayout behind;
	private final FrameLayout above;
	private boolean menuShowing = false;
	private boolean slidingEnabled = true;
	private int touchModeAbove = TOUCHMODE_FULLSCREEN;
	private int behindOffset = 0;
	private int shadowWidth = 0;
	private Drawable shadow;
	private float behindScrollScale = 0f;
	private float fadeDegree = 0f;
	private float downX;
	private float dragStartOffset;
	private boolean dragging = false;

	public SlidingMenu(Context context) {
		super(context);
		behind = new FrameLayout(context);
		above = new FrameLayout(context);
		above.setBackgroundColor(Color.WHITE);
		addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		behind.setVisibility(View.INVISIBLE);
	}

	public void setContent(View view) {
		above.removeAllViews();
		above.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMenu(View view) {
		behind.removeAllViews();
		behind.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setSlidingEnabled(boolean enabled) {
		slidingEnabled = enabled;
	}

	public void setTouchModeAbove(int mode) {
		touchModeAbove = mode;
	}

	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
		applyOffset(menuShowing ? openOffset() : 0);
	}

	public void setShadowWidthRes(int resId) {
		shadowWidth = getResources().getDimensionPixelSize(resId);
	}

	public void setShadowDrawable(int resId) {
		shadow = getResources().getDrawable(resId);
	}

	public void setBehindScrollScale(float scale) {
		behindScrollScale = scale;
	}

	public void setFadeDegree(float degree) {
		fadeDegree = degree;
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	public void toggle() {
		if (menuShowing) {
			showContent();
		} else {
			showMenu();
		}
	}

	public void showMenu() {
		menuShowing = true;
		applyOffset(openOffset());
	}

	public void showContent() {
		menuShowing = false;
		applyOffset(0);
	}

	private float openOffset() {
		int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
		return Math.max(0, width - behindOffset);
	}

	/** Puts the content offset px to the right and moves and fades the menu to match. */
	private void applyOffset(float offset) {
		float open = openOffset();
		float fraction = open > 0 ? offset / open : 0;
		above.setTranslationX(offset);
		behind.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
		behind.setTranslationX(-(open - offset) * behindScrollScale);
		behind.setAlpha(1f - fadeDegree * (1f - fraction));
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		float left = above.getTranslationX();
		if (shadow != null && shadowWidth > 0 && left > 0) {
			shadow.setBounds((int) left - shadowWidth, 0, (int) left, getHeight());
			shadow.draw(canvas);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!slidingEnabled || (touchModeAbove == TOUCHMODE_NONE && !menuShowing)) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			dragStartOffset = above.getTranslationX();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
				dragging = true;
			}
			break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!slidingEnabled) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			dragStartOffset = above.getTranslationX();
			return true;
		case MotionEvent.ACTION_MOVE:
			float offset = Math.min(openOffset(), Math.max(0, dragStartOffset + ev.getX() - downX));
			applyOffset(offset);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			if (above.getTranslationX() > openOffset() / 2) {
				showMenu();
			} else {
				showContent();
			}
			return true;
		}
		return false;
	}
}
