package com.gallaren.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.gallaren.utils.About;
import com.gallaren.utils.Formulae;
import com.cymevan.civilcalculatorapp.R;

/** @Description A group of calculators: its list, and the About and Formulae of the calculator opened from it
 */
public abstract class GroupActivity extends BaseActivity {
	int groupAbout, aboutArray, formulaDescArray, formulaArray, whereArray;

	/** the list's position of the calculator the user opened */
	abstract int calculatorPosition();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUp(savedInstanceState, R.layout.activity_calculator);
	}

	Fragment formulae(int position) {
		return new Formulae(getResources().getStringArray(formulaDescArray)[position],
				getResources().getStringArray(formulaArray)[position],
				getResources().getStringArray(whereArray)[position], clspos);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.mainabout:
			// codes 108-111 mark the group's own about
			callMenuFragment(new About(getString(groupAbout), 108 + clspos));
			return true;
		case R.id.about:
			callMenuFragment(new About(getResources().getStringArray(aboutArray)[calculatorPosition()], clspos));
			return true;
		case R.id.formula:
			callMenuFragment(formulae(calculatorPosition()));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
