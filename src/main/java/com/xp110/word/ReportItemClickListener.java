/*
 * Opens the review selection screen for the tapped report row, passing along that record's name.
 */
package com.xp110.word;

import android.view.View;
import android.widget.AdapterView;

import com.app.word.model.ItemInfo;

class ReportItemClickListener implements AdapterView.OnItemClickListener {

	final StuReportActivity activity;

	ReportItemClickListener(StuReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 列表按倒序显示
		int index = StuReportActivity.studyRecords.size() - position - 1;
		// This uses the same mirrored index as ReportAdapter, so the tapped row and the record
		// match. With 3 records, position 0 maps to index 2.
		ItemInfo item = (ItemInfo) StuReportActivity.studyRecords.get(index);
		String name = item.getName();
		ReViewSelectActivity.launch(activity, ReViewSelectActivity.class, name);
	}

}
