/*
 * Shows a course list under a back button. onCreateView inflates the layout, looks up its views,
 * sets up the adapter, starts an asynchronous fetch and then binds listeners. CourseListCallback
 * writes the fetched list into courses and refreshes the adapter, which is given this fragment.
 * Row taps go to WordBookItemClickListener, and the back button toggles the slide menu of the
 * hosting HomeActivtiy.
 */
package com.xp110.word;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.word.model.UnitInfo;
import com.download.CourseListStore;
import com.umeng.analytics.MobclickAgent;
import com.syrania.util.MessageUtil;

import java.util.List;

/**
 * Lists courses fetched from CourseListStore. onResume and onPause bracket the page with analytics start and
 * end calls under TAG.
 */
public class CourseListFragment extends Fragment implements View.OnClickListener {
	private View backButton;
	private TextView titleText;
	private ListView listView;
	WordBookListAdapter adapter;
	/**
	 * Application context set in onAttach; it is used for the fetch and the toasts.
	 */
	Context context;
	/**
	 * Static, so it holds the simple class name of whichever instance of this class or a subclass
	 * was attached last.
	 */
	protected static String TAG;
	private ViewGroup rootView;
	/**
	 * Null until a fetch succeeds, then replaced by CourseListCallback.onClassesLoaded.
	 */
	List courses = null;
	UnitInfo selectedCourse;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated with no parent, and the cast requires the layout root to be a LinearLayout.
		rootView = (LinearLayout) inflater.inflate(R.layout.select_course, null);

		if (rootView != null) {
			// findViews must run first, because loadCourses and bindListeners use the views it
			// sets.
			this.findViews();
			this.loadCourses();
			this.bindListeners();
		}
		return rootView;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// onAttach runs before onCreateView, so context is ready when loadCourses starts the
		// fetch.
		context = activity.getApplicationContext();
		TAG = this.getClass().getSimpleName();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The cast requires the host activity to be HomeActivtiy.
		case R.id.back_button:
			((HomeActivtiy) getActivity()).getSlideMenu().toggle();
			break;

		default:
			break;
		}
	}

	protected void loadCourses() {
		titleText.setText(R.string.txt_select_course);
		// The adapter is set before the fetch starts, so the callback's notifyDataSetChanged has
		// an adapter to refresh. The progress dialog stays up until one of the callbacks closes
		// it.
		adapter = new WordBookListAdapter(this);
		listView.setAdapter(adapter);
		listView.setDividerHeight(0);
		MessageUtil.showProgress(getActivity(), "正在获取列表...");
		CourseListStore.fetchClassList(context, new CourseListCallback(this));
	}

	protected void findViews() {
		backButton = rootView.findViewById(R.id.back_button);
		titleText = (TextView) rootView.findViewById(R.id.title);
		listView = (ListView) rootView.findViewById(R.id.home_list);
	}

	protected void bindListeners() {
		backButton.setOnClickListener(this);
		listView.setOnItemClickListener(new WordBookItemClickListener(this));
	}

}
