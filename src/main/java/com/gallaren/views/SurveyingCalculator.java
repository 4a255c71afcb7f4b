/*
 * Activity for the Surveying group at position 1. It supplies the Surveying resource ids, lists
 * SurveyingList, and shares its title view, action bar and banner through static fields.
 */
package com.gallaren.views;

import android.app.ActionBar;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.gallaren.surveying.SurveyingList;
import com.cymevan.civilcalculatorapp.R;

/** @Description Hosts the Surveying calculators
 */
public class SurveyingCalculator extends GroupActivity {
	public static TextView mTitleTextView;
	public static ActionBar actionbar;
	public static View bannerAdView;

	public SurveyingCalculator() {
		clspos = 1;
		title = "Surveying";
		groupAbout = R.string.surveying_about;
		aboutArray = R.array.surveying_about;
		formulaDescArray = R.array.surveying_formuladesc;
		formulaArray = R.array.surveying_formula;
		whereArray = R.array.surveying_where;
	}

	@Override
	void shareViews(boolean share) {
		if (share || mTitleTextView == titleView) {
			mTitleTextView = share ? titleView : null;
			actionbar = share ? getActionBar() : null;
			// This runs in onStart, after setContentView, so the banner found is the one in this
			// activity's layout.
			bannerAdView = share ? findViewById(R.id.adView) : null;
		}
	}

	@Override
	Fragment listFragment() {
		return new SurveyingList();
	}

	@Override
	int calculatorPosition() {
		// The value comes from SurveyingList's static fragposition, and the About and Formulae
		// menu items use it.
		return SurveyingList.fragposition;
	}
}
