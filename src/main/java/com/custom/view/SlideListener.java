/*
 * Receives the left or right swipes detected by CustomRelativeLayout.
 */
package com.custom.view;

public interface SlideListener {
	void onSlideLeft();
	void onSlideRight();
}
