/*
 * Activity for the Concrete group. It fills the GroupActivity fields with Concrete resources,
 * lists ConcreteList, and publishes its title view, action bar and banner through static fields.
 */
package com.gallaren.views;

import android.app.ActionBar;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.gallaren.concrete.ConcreteList;
import com.cymevan.civilcalculatorapp.R;

/** @Description Hosts the Concrete calculators
 */
public class ConcreteCaluclator extends GroupActivity {
	public static TextView mTitleTextView;
	public static ActionBar actionbar;
	public static View bannerAdView;

	public ConcreteCaluclator() {
		clspos = 0;
		title = "Concrete";
		groupAbout = R.string.concrete_about;
		aboutArray = R.array.concrete_about;
		formulaDescArray = R.array.concrete_formuladesc;
		formulaArray = R.array.concrete_formula;
		whereArray = R.array.concrete_where;
	}

	@Override
	void shareViews(boolean share) {
		// On release, the statics are cleared only if they still belong to this instance, so a
		// newer Concrete screen's views survive when an older one is destroyed.
		if (share || mTitleTextView == titleView) {
			mTitleTextView = share ? titleView : null;
			actionbar = share ? getActionBar() : null;
			bannerAdView = share ? findViewById(R.id.adView) : null;
		}
	}

	@Override
	Fragment listFragment() {
		return new ConcreteList();
	}

	@Override
	int calculatorPosition() {
		return ConcreteList.fragposition;
	}
}
