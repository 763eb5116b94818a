/*
 * Holds the title and count text views of one ReportAdapter row, along with its adapter.
 */
package com.xp110.word;

import android.widget.TextView;

class ItemViewHolder {
	final ReportAdapter adapter;
	TextView titleView;
	TextView countView;

	ItemViewHolder(ReportAdapter reportAdapter) {
		adapter = reportAdapter;
	}
}
