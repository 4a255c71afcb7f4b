/*
 * Activity for the Slope and Deflection group. It sets that group's resources, lists
 * SlopeandDeflecList, shares its views statically, and builds some formula screens its own way.
 */
package com.gallaren.views;

import android.app.ActionBar;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.gallaren.caluclator.SlopeandDeflecList;
import com.gallaren.utils.Formulae;
import com.cymevan.civilcalculatorapp.R;

/** @Description Hosts the Slope and Deflection calculators
 */
public class SlopeAndDeflection extends GroupActivity {
	public static TextView mTitleTextView;
	public static ActionBar actionbar;
	public static View bannerAdView;

	public SlopeAndDeflection() {
		clspos = 2;
		title = "Slope and Deflection";
		groupAbout = R.string.slope_about;
		aboutArray = R.array.slope_about;
		formulaDescArray = R.array.slope_formuladesc;
		formulaArray = R.array.slope_formula;
		whereArray = R.array.slope_where;
	}

	@Override
	void shareViews(boolean share) {
		// Clearing applies only while the statics still hold this instance's views.
		if (share || mTitleTextView == titleView) {
			mTitleTextView = share ? titleView : null;
			actionbar = share ? getActionBar() : null;
			bannerAdView = share ? findViewById(R.id.adView) : null;
		}
	}

	@Override
	Fragment listFragment() {
		return new SlopeandDeflecList();
	}

	/**
	 * the cantilever slope and deflection calculators (rows 3 to 7) show their formulae beside an image
	 */
	@Override
	Fragment formulae(int position) {
		// Rows 3 to 7 inclusive use the image form. Position 5 gives Formulae(where[5], 200),
		// while position 2 or 8 goes through the base class's three-array form.
		if (position >= 3 && position <= 7) {
			return new Formulae(getResources().getStringArray(whereArray)[position], 200);
		}
		return super.formulae(position);
	}

	@Override
	int calculatorPosition() {
		return SlopeandDeflecList.fragposition;
	}
}
