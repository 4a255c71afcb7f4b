/*
 * Root screen: it hosts CalciList under the title Civil Calculator and publishes its title view
 * and action bar in static fields. Unlike the group screens, it has no banner.
 */
package com.gallaren.views;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.widget.TextView;

import com.cymevan.civilcalculatorapp.R;

/** @Description The main screen: the list of calculator groups
 */
public class MainListView extends BaseActivity {
	public static TextView mTitleTextView;
	public static ActionBar actionbar;

	public MainListView() {
		clspos = 4;
		title = "Civil Calculator";
		// The root list has no parent, so no up arrow is shown.
		homeAsUp = false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(savedInstanceState, R.layout.activity_main_list_view);
	}

	@Override
	void shareViews(boolean share) {
		if (share || mTitleTextView == titleView) {
			mTitleTextView = share ? titleView : null;
			actionbar = share ? getActionBar() : null;
		}
	}

	@Override
	Fragment listFragment() {
		return new CalciList();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Besides the items the base hides, the group About item is hidden here.
		menu.findItem(R.id.mainabout).setVisible(false);
		return true;
	}
}
