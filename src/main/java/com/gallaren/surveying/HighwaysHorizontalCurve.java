/*
 * Computes horizontal curve elements for a highway from an intersection angle, a degree of curve
 * and a point-of-intersection station, and shows seven results on a results screen. Set-up runs in
 * a fixed order: inflate, bind widgets, label them, restore saved strings, then register
 * listeners. The Result handler derives the radius first and builds the other values from it or
 * from the ratio of angle to degree. It then packs the seven strings with matching unit labels
 * into a Bundle for a Results fragment. resultant1 to resultant7 hold the last outputs and survive
 * state saves under "myDouble1" to "myDouble7".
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
import android.widget.Toast;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.SurveyingCalculator;
import com.cymevan.civilcalculatorapp.R;

public class HighwaysHorizontalCurve extends Fragment  implements View.OnFocusChangeListener{

	View view;
	boolean fragclick = false;
	ActionBar actionbar;
	FragmentManager fm;
	Bundle values = new Bundle();
	EditText e1, e2, e3;
	TextView t1, t2, t3, t4;
	Button result, reset;

	/**
	 * Last outputs as text, numbered in the order they are bundled rather than the order they are
	 * computed; Reset sets all of them back to empty.
	 */
	String resultant1 = "";
	String resultant7 = "";
	String resultant2 = "";
	String resultant3 = "";
	String resultant4 = "";
	String resultant5 = "";
	String resultant6 = "";

	@Override
	public void onSaveInstanceState(Bundle outState) {
		values = outState;
		outState.putString("myDouble1", resultant1);
		outState.putString("myDouble2", resultant2);
		outState.putString("myDouble3", resultant3);
		outState.putString("myDouble4", resultant4);
		outState.putString("myDouble5", resultant5);
		outState.putString("myDouble6", resultant6);
		outState.putString("myDouble7", resultant7);

		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_highways_horizontal_curve,
				container, false); // Inflating your view
		setHasOptionsMenu(true); // Making sure the Fragment receives menu
									// Callbacks

		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// Runs before setData and caluclateData, which use the fields bound here.
		initializeView();
		
		final View activityRootView = view.findViewById(R.id.root);
		
		CommonUtils.hidingSoftKeyborad(SurveyingCalculator.bannerAdView, activityRootView);

		setData();
		if (savedInstanceState != null) {
			resultant1 = (String) savedInstanceState.get("myDouble1");
			resultant2 = (String) savedInstanceState.get("myDouble2");
			resultant3 = (String) savedInstanceState.get("myDouble3");
			resultant4 = (String) savedInstanceState.get("myDouble4");
			resultant5 = (String) savedInstanceState.get("myDouble5");
			resultant6 = (String) savedInstanceState.get("myDouble6");
			resultant7 = (String) savedInstanceState.get("myDouble7");
		}
		caluclateData();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		e1.requestFocus();

	}

	// set data
	private void setData() {

		t1.setText("Input Data:");
		t2.setText("Intersection Angle(Degrees)");
		t3.setText("Degree of Curve(Degrees)");
		t4.setText("Point of Intersection");

	}

	private void caluclateData() {
		result.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				CommonUtils.hideKeyboard(getActivity());

				try {
					String diameter = e1.getText().toString().trim();
					String depth = e2.getText().toString().trim();
					String qty = e3.getText().toString().trim();
					System.out.println("diameter" + diameter);
					// All three trimmed fields must be non-empty; otherwise a toast asks for all
					// values.
					if ((!diameter.equals("") && diameter != null)
							&& (!depth.equals("") && depth != null)
							&& (qty != null && !qty.equals(""))) {
						System.out.println("result-----diameter1" + diameter);
						System.out.println("result-----diameter1" + diameter);
						// a is the intersection angle and d the degree of curve, both in degrees,
						// per the labels; p is the point-of-intersection station.
						double a = Double.parseDouble(e1.getText().toString()
								.trim());
						double d = Double.parseDouble(e2.getText().toString()
								.trim());
						double p = Double.parseDouble(e3.getText().toString()
								.trim());

						// Radius, labelled Radius(ft): with d = 2 it is 5729.58 / 2 = 2864.79. A d
						// of 0 gives Infinity rather than an exception, and that value flows into
						// every result below.
						double result0 = 5729.58 / d;

						// Tangent = R * tan(a / 2), with the angle converted to radians first; a =
						// 30 gives 2864.79 * tan(15°) ≈ 767.62.
						double result = result0
								* Math.tan(Math.toRadians(a / 2));

						// Curve length is 100 times a / d: a = 30 and d = 2 give 1500.
						double result2 = 100 * (a / d);

						// Long chord = 2R * sin(a / 2), about 1482.92 for the same inputs.
						double result3 = 2 * result0
								* (Math.sin(Math.toRadians(a / 2)));

						// External = R * (1 / cos(a / 2) - 1), about 101.06 for the same inputs.
						double result4 = result0
								* ((1 / (Math.cos(Math.toRadians(a / 2)))) - 1);

						// Point of curve is the intersection station minus the tangent: p = 1000
						// gives about 232.38.
						double result5 = p - result;

						// Point of tangent adds the curve length to the point of curve, giving
						// about 1732.38 here.
						double result6 = result5 + result2;

						// Output slots do not follow the variable names: slot 4 takes result4
						// (external) and slot 5 takes result3 (long chord), which matches unit4
						// and unit5 below.
						resultant1 = result0 + "";
						resultant2 = result + "";
						resultant3 = result2 + "";
						resultant4 = result4 + "";
						resultant5 = result3 + "";
						resultant6 = result5 + "";
						resultant7 = result6 + "";

						// Each "unitN" label must stay paired with the "resultantN" entry of the
						// same number in values.
						Bundle units = new Bundle();

						units.putString("unit1", "Radius(ft)");
						units.putString("unit2", "Tangent(ft)");
						units.putString("unit3", "Length(ft)");
						units.putString("unit4", "External(ft)");
						units.putString("unit5", "Long Chord(ft)");
						units.putString("unit6", "Point of curve");
						units.putString("unit7", "Point of Tangent");
						
						Bundle values = new Bundle();

						values.putString("resultant1", resultant1);
						values.putString("resultant2", resultant2);
						values.putString("resultant3", resultant3);
						values.putString("resultant4", resultant4);
						values.putString("resultant5", resultant5);
						values.putString("resultant6", resultant6);
						values.putString("resultant7", resultant7);
						
						values.putBundle("units", units);
						Results results = new Results(7, 1);
						// Position 1 adds the transaction to the back stack, so Back returns to
						// the inputs.
						callResultsPage(results, 1, values);

					} else {
						CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");
					}

				} catch (NumberFormatException nfe) {
					// Reached when parseDouble rejects a field's text, such as letters or a lone
					// ".".
					Toast.makeText(getActivity(),
							"Number you have given is out of range....",
							Toast.LENGTH_LONG).show();
				}
			}

			// Attaches b as the fragment's arguments before replacing the container and
			// committing. Position 0 pops the whole back stack first, while any other position
			// adds the transaction to it.
			private void callResultsPage(Fragment fmName, int position, Bundle b) {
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
				// Clears all seven stored results and the inputs, leaving focus on the first
				// field.
				resultant1 = "";
				resultant2 = "";
				resultant3 = "";
				resultant4 = "";
				resultant5 = "";
				resultant6 = "";
				resultant7 = "";

				e1.setText("");
				e2.setText("");
				e3.setText("");
				e1.requestFocus();
			}
		});

	}

	private void initializeView() {

		SurveyingCalculator.mTitleTextView.setText(Html
				.fromHtml("<font color=#ffffff>Highways Horizontal Curve</font>"));
		// Binds four labels, one more than there are inputs, because setData uses t1 as a heading.
		t1 = (TextView) view.findViewById(R.id.textView1);
		t2 = (TextView) view.findViewById(R.id.textView2);
		t3 = (TextView) view.findViewById(R.id.textView3);
		t4 = (TextView) view.findViewById(R.id.textView4);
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
		// Assumes the menu contains all three ids, since findItem returns null for a missing one.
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
		
		// Sends each input's focus change to CommonUtils.setFocus with that same field; any other
		// view is ignored.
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
