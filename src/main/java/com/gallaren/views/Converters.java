/*
 * Activity for the Converters group, the last group position. It sets the Converters resources,
 * lists ConvertersList, and publishes its title view, action bar and banner in static fields.
 */
package com.gallaren.views;

import android.app.ActionBar;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.gallaren.converters.ConvertersList;
import com.cymevan.civilcalculatorapp.R;

/** @Description Hosts the Converters calculators
 */
public class Converters extends GroupActivity {
	public static TextView mTitleTextView;
	public static ActionBar actionbar;
	public static View bannerAdView;

	public Converters() {
		clspos = 3;
		title = "Converters";
		groupAbout = R.string.converters_about;
		aboutArray = R.array.converters_about;
		formulaDescArray = R.array.converters_formuladesc;
		formulaArray = R.array.converters_formula;
		whereArray = R.array.converters_where;
	}

	@Override
	void shareViews(boolean share) {
		// Clearing happens only while mTitleTextView is still this instance's title, so destroying
		// an older Converters screen leaves a newer one's views in place.
		if (share || mTitleTextView == titleView) {
			mTitleTextView = share ? titleView : null;
			actionbar = share ? getActionBar() : null;
			bannerAdView = share ? findViewById(R.id.adView) : null;
		}
	}

	@Override
	Fragment listFragment() {
		return new ConvertersList();
	}

	@Override
	int calculatorPosition() {
		return ConvertersList.fragposition;
	}
}
