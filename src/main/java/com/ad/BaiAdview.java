/*
 * A RelativeLayout that, whichever of its three constructors runs, prepares layout parameters
 * aligned to the parent's right edge and centred vertically, plus a white-text label, then runs
 * the ad-loading step. It also registers a connectivity receiver that calls back into this view.
 * The receiver lives only while the view is attached: detaching from the window unregisters it.
 */
package com.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.syrania.util.Logger;
import com.xp110.word.config.OnlineConfig;

public class BaiAdview extends RelativeLayout {
	Context context;
	RelativeLayout.LayoutParams layoutParams;
	private TextView closeButton;
	private BroadcastReceiver mReceiver;

	public BaiAdview(Context context) {
		super(context);
		init(context);
	}

	public BaiAdview(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BaiAdview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	final void showAd() {
		Logger.info("BaiAdview", "showAd");
	}

	/**
	 * Context is assigned first because the label's constructor, the base-URL lookup in loadAd and
	 * the receiver registration all read this field.
	 */
	private void init(Context context) {
		this.context = context;

		layoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		closeButton = new TextView(this.context);
		closeButton.setText("关闭");
		closeButton.setTextColor(Color.WHITE);
		loadAd("BaiAdview");
		registerNetworkReceiver();
	}

	private void loadAd(String adtype) {
		showAd();
		// Example: adtype "BaiAdview" yields the configured base URL followed by
		// "?osname=android&adtype=BaiAdview".
		String urlSuffix = "?osname=android&adtype=" + adtype;
		String url = OnlineConfig.peekBaseUrl(context) + urlSuffix;

		RequestParams params = new RequestParams();
		String userID = "";
		params.put("userid", userID);
	}

	private void registerNetworkReceiver() {
		IntentFilter filter = new IntentFilter();

		filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		filter.setPriority(1000);

		mReceiver = new NetworkChangeReceiver(this);
		// The receiver keeps a reference to this view, so the context holds the view until
		// onDetachedFromWindow unregisters it.
		context.registerReceiver(mReceiver, filter);
	}

	/** The receiver goes with the view, so neither outlives its screen. */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Clearing mReceiver makes a second detach skip the call, since unregistering a receiver
		// that is no longer registered throws IllegalArgumentException.
		if (mReceiver != null) {
			context.unregisterReceiver(mReceiver);
			mReceiver = null;
		}
	}
}
