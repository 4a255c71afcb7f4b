/*
 * Computes the deflection angle to a point on a spiral transition curve from the distance along
 * the spiral, the spiral length and the radius of the simple curve, then shows it on a results
 * screen. onCreateView binds the widgets, labels them, restores the last result and registers the
 * listeners, in that order. The Result handler validates and parses the three inputs and evaluates
 * L² / (6 R Ls). It then hands the result string to a Results fragment through a Bundle. The last
 * result is kept in resultant1, saved under "myDouble1", and on re-creation it is also shown in
 * t5.
 */
package com.gallaren.surveying;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.SurveyingCalculator;
import com.cymevan.civilcalculatorapp.R;

public class SpiralCurveDefAngle extends Fragment  implements View.OnFocusChangeListener {

	View view;
	EditText e1, e2, e3;
	TextView t1, t2, t3, t4, t5;
	Button result, reset;
	/**
	 * Last result text; it is empty until Result succeeds and is emptied again by Reset.
	 */
	String resultant1 = "";
	boolean fragclick = false;
	ActionBar actionbar;
	FragmentManager fm;
	Bundle values = new Bundle();

	@Override
	public void onSaveInstanceState(Bundle outState) {
		values = outState;
		outState.putString("myDouble1", resultant1);
		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_concrete_volume, container,
				false); // Inflating your view
		setHasOptionsMenu(true); // Making sure the Fragment receives menu
									// Callbacks

		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// Must precede setData, the restore step and caluclateData, which all use the views bound
		// here.
		initializeView();

		final View activityRootView = view.findViewById(R.id.root);
		
		CommonUtils.hidingSoftKeyborad(SurveyingCalculator.bannerAdView, activityRootView);

		setData();

		// On re-creation the saved string is both restored and written to t5; without saved state,
		// t5 keeps the text from the layout.
		if (savedInstanceState != null) {
			resultant1 = (String) savedInstanceState.get("myDouble1");
			t5.setText("" + resultant1);
		}
		caluclateData();
		return view;
	}

	// set data
	private void setData() {
		t1.setText("Length of spiral from tangent to any point (L)");
		t2.setText("Length of spiral (Ls)");
		t3.setText("Radius of Simple Curve (R)");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Puts the cursor back in the first input whenever the fragment resumes.
		e1.requestFocus();

	}

	private void caluclateData() {
		try {
			result.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					CommonUtils.hideKeyboard(getActivity());
					try {

						String diameter = e1.getText().toString().trim();
						String depth = e2.getText().toString().trim();
						String qty = e3.getText().toString().trim();

						System.out.println("diameter" + diameter);
						// All three trimmed inputs must be non-empty; otherwise a toast asks for
						// all values.
						if ((!diameter.equals("") && diameter != null)
								&& (!depth.equals("") && depth != null)
								&& (qty != null && !qty.equals(""))) {

							// e1 is L, e2 is Ls and e3 is R, per the labels in setData; text that
							// is not a number throws NumberFormatException, which the catch below
							// reports.
							Double input1 = Double.parseDouble(e1.getText()
									.toString().trim());
							Double input2 = Double.parseDouble(e2.getText()
									.toString().trim());
							Double input3 = Double.parseDouble(e3.getText()
									.toString().trim());

							System.out
									.println("values:-->" + input1 + "-->"
											+ input2 + "---->" + input3);

							// i = L² / (6 R Ls): L = 50, Ls = 100, R = 500 give 2500 / 300000 ≈
							// 0.008333. An R or Ls of 0 gives Infinity, or NaN if L is also 0,
							// rather than an exception.
							double result5 = input1 * input1
									/ (6 * input3 * input2);

							System.out.println("values:-->result5" + result5);

							resultant1 = "" + result5;

							// The value goes under "resultant1", with its label under "unit1" in a
							// nested "units" bundle.
							Bundle units = new Bundle();

							units.putString("unit1", "Deflection angle to any point on the curve(i)");

							Bundle values = new Bundle();
							values.putString("resultant1", resultant1);

							values.putBundle("units", units);

							Results results = new Results(1, 1);
							// Position 1 keeps this screen on the back stack, so Back returns to
							// the inputs.
							callResultsPage(results, 1, values);
						} else {
							CommonUtils.showToastMessage(getActivity(),
									"Please Enter All Values");
						}
					} catch (NumberFormatException nfe) {
						CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
					}
				}

				// Sets b as the fragment's arguments, replaces the container contents and commits;
				// position 0 would clear the whole back stack instead of adding to it.
				private void callResultsPage(Fragment fmName, int position,
						Bundle b) {
					fm = getActivity().getSupportFragmentManager();
					FragmentTransaction ft = fm.beginTransaction();

					fmName.setArguments(b);
					ft.replace(R.id.fragment_container, fmName);
					if (position == 0) {
						fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
					} else {
						ft.addToBackStack(null);
					}
					ft.commit();

				}

			});

			reset.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Clears the stored result and the three inputs, then refocuses the first one.
					resultant1 = "";

					e1.setText("");
					e2.setText("");
					e3.setText("");
					e1.requestFocus();
				}
			});
		} catch (NumberFormatException nfe) {
		}
	}

	private void initializeView() {
		// Sets the shared title and binds the views; t5 is taken from textView6 and receives the
		// restored result.
		SurveyingCalculator.mTitleTextView.setText(Html
				.fromHtml("<font color=#ffffff>Spiral Curve Deflection Angle</font>"));
		t1 = (TextView) view.findViewById(R.id.textView1);
		t2 = (TextView) view.findViewById(R.id.textView2);
		t3 = (TextView) view.findViewById(R.id.textView3);
		t4 = (TextView) view.findViewById(R.id.textView4);
		t5 = (TextView) view.findViewById(R.id.textView6);

		result = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);

		e1 = (EditText) view.findViewById(R.id.editText1);
		e2 = (EditText) view.findViewById(R.id.editText2);
		e3 = (EditText) view.findViewById(R.id.editText3);

		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e3.setOnFocusChangeListener(this);

	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// Hides mainabout and shows about and formula; all three ids must exist in the menu, or
		// findItem returns null.
		MenuItem mainAboutItem = menu.findItem(R.id.mainabout);
		mainAboutItem.setVisible(false);
		MenuItem aboutItem = menu.findItem(R.id.about);
		aboutItem.setVisible(true);
		MenuItem formulaItem = menu.findItem(R.id.formula);
		formulaItem.setVisible(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		
		// Each of the three inputs is passed to CommonUtils.setFocus with its own field; other
		// views fall through to the default case.
		switch (v.getId()) {
		case R.id.editText1:
			CommonUtils.setFocus(hasfocus,e1);
			break;
		case R.id.editText2:
			CommonUtils.setFocus(hasfocus,e2);
			break;
		case R.id.editText3:
			CommonUtils.setFocus(hasfocus,e3);
			break;
		default:
			break;
		}
	}

}
