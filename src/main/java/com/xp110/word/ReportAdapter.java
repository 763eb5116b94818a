/*
 * Feeds a list view from the shared static StuReportActivity.studyRecords list in reverse order,
 * so the last record shows as the first row. Each row shows a record's name and count. Rows are
 * recycled through a view holder kept in the view tag.
 */
package com.xp110.word;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.word.model.ItemInfo;

class ReportAdapter extends BaseAdapter {

	final StuReportActivity activity;

	ReportAdapter(StuReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {

		// A null record list counts as empty, so the list shows no rows instead of failing.
		return StuReportActivity.studyRecords == null ? 0 : StuReportActivity.studyRecords.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ItemViewHolder holder;
		
	      // A recycled row is reused only when it is a LinearLayout. Any other view, or none, is
	      // replaced by a newly inflated row whose holder goes into its tag, so later calls skip
	      // findViewById.
	      if (convertView == null || !(convertView instanceof LinearLayout)) {  
	          convertView = View.inflate(activity.appContext, R.layout.item_vertiacl, null);  
	          holder = new ItemViewHolder(this);  
	          holder.titleView = (TextView) convertView.findViewById(R.id.tv_1);  
	          holder.countView = (TextView) convertView.findViewById(R.id.tv_2);  
	          convertView.setTag(holder);  
	      } else {  
	          holder = (ItemViewHolder) convertView.getTag();  
	      }  
	      // 列表按倒序显示
		  int index=StuReportActivity.studyRecords.size()-position-1;
	      // The position is mirrored. With 5 records, position 0 reads index 4 and position 4
	      // reads index 0.
	      ItemInfo info= (ItemInfo) StuReportActivity.studyRecords.get(index);
	      holder.titleView.setText(info.getName());
	      // Concatenating with an empty string turns the count into text before it is shown.
	      holder.countView.setText(""+info.getCount());

		return convertView;
	}

}
