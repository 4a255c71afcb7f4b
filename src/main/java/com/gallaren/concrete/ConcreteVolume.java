/*
 * Computes the volume of a number of round concrete pours in cubic yards from diameter, depth and
 * quantity, and shows it on a Results fragment. onCreateView binds views and listeners through
 * initializeView, labels the fields in setData and restores the last result. The calculate button
 * triggers caluclateData, which validates and parses the three inputs and applies the
 * circular-area formula. It passes the text result through passingResToanotherPage to
 * callResultsPage. resultant1 is the only state kept across recreation, under myDouble1.
 */
package com.gallaren.concrete;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.ConcreteCaluclator;
import com.cymevan.civilcalculatorapp.R;

public class ConcreteVolume extends Fragment implements
		android.view.View.OnClickListener, View.OnFocusChangeListener {

	EditText e1, e2, e3;
	FragmentManager fm;
	TextView t1, t2, t3;
	LinearLayout resultlayout;
	Button result, reset;
	View view;
	/**
	 * Starts empty, so a save before any calculation writes an empty string under myDouble1.
	 */
	String resultant1 = "";
	int fragpos;
	boolean fragclick = false;
	Bundle values = new Bundle();
	String fragname = "concretevolume";

	// saves the values while the phone orientation
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// Keeps a reference to the outgoing bundle, then stores the result text for onCreateView
		// to read back.
		values = savedInstanceState;
		savedInstanceState.putString("myDouble1", resultant1);
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.activity_concrete_volume, container,
				false);
		setHasOptionsMenu(true);
		// resize the layout when the soft keyboard is shown
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// Must run before setData and onResume, because it assigns the fields they dereference.
		initializeView();

		// hide the keyboard, when we clicks on other part of this layout
		View activityRootView = view.findViewById(R.id.root);
		CommonUtils.hidingSoftKeyborad(ConcreteCaluclator.bannerAdView,
				activityRootView);
		// intializing text views
		setData();

		// Only set on recreation; on first creation resultant1 keeps its empty default.
		if (savedInstanceState != null) {

			resultant1 = (String) savedInstanceState.get("myDouble1");
		}

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		e1.requestFocus();
	}

	// set Data to text views
	private void setData() {

		t1.setText("Diameter(ft)");
		t2.setText("Depth(ft)");
		t3.setText("Quantity");

	}

	// when we click on caluclate button perform this method
	private void caluclateData() {
		// Calculation of Actual result
		try {

			String diameter = e1.getText().toString().trim();

			String depth = e2.getText().toString().trim();

			String qty = e3.getText().toString().trim();

			System.out.println("diameter" + diameter);

			// Each trimmed field must be non-empty, otherwise a toast asks for all values and
			// nothing is computed.
			if (!diameter.equals("") && diameter != null && !depth.equals("")
					&& depth != null && qty != null && !qty.equals("")) {

				// Text Double.parseDouble rejects throws NumberFormatException and reaches the
				// catch below.
				Double d = Double.parseDouble(e1.getText().toString().trim());
				Double dep = Double.parseDouble(e2.getText().toString().trim());
				Double q = Double.parseDouble(e3.getText().toString().trim());

				System.out.println("values:-->" + d + "-->" + depth + "---->" + q);


				// Half the diameter squared, then times 3.142 (an approximation of pi), gives the
				// circle's area in square feet.
				double result1 = (d/2) * (d/2);

				double result2 = 3.142 * result1;

				// Area times depth is cubic feet, and dividing by 27 gives cubic yards for one
				// pour.
				double result4 = (result2 * dep) / 27;

				// For diameter 2, depth 3 and quantity 4: radius squared 1, area 3.142, one pour
				// 3.142 * 3 / 27 ≈ 0.349, total ≈ 1.396 cubic yards.
				double result5 = (result4 * q);


				System.out.println("values:-->" + "result5" + result5);

				// convert the result to string for passing to next page
				resultant1 = "" + result5;

				// passing the result to another page
				passingResToanotherPage(resultant1);

			} else {
				// show the message to user when he doesnot enter the value
				CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");
			}
		} catch (NumberFormatException nfe) {
			CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
		}
	}

	// passing result to another page
	private void passingResToanotherPage(String resultant1) {
		// saving units to resultant page
		Bundle units = new Bundle();
		units.putString("unit1", "Concrete Volume(Cubic Yards)");

		// passing result to results page

		Bundle values = new Bundle();
		values.putString("resultant1", resultant1);

		values.putBundle("units", units);
		// The Bundle holds the result under resultant1 and the unit label under units then unit1,
		// and becomes the Results fragment's arguments.
		Results results = new Results(1, 0);
		callResultsPage(results, 1, values);
	}

	// open results page
	private void callResultsPage(Fragment fmName, int position, Bundle b) {

		fm = getActivity().getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		fmName.setArguments(b);
		ft.replace(R.id.fragment_container, fmName);

		// Only 1 is passed in this file, so the form is kept on the back stack and Back returns to
		// it.
		if (position == 0) {

			fm.popBackStack(null,
					FragmentManager.POP_BACK_STACK_INCLUSIVE);
		} else
			ft.addToBackStack(null);
		ft.commit();
	}

	// initilaize the values
	private void initializeView() {

		ConcreteCaluclator.mTitleTextView.setText(Html
				.fromHtml("<font color=#ffffff>" + "Concrete Volume"
						+ "</font>"));

		t1 = (TextView) view.findViewById(R.id.textView1);
		t2 = (TextView) view.findViewById(R.id.textView2);
		t3 = (TextView) view.findViewById(R.id.textView3);

		result = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);
		result.setOnClickListener(this);
		reset.setOnClickListener(this);

		e1 = (EditText) view.findViewById(R.id.editText1);
		e2 = (EditText) view.findViewById(R.id.editText2);
		e3 = (EditText) view.findViewById(R.id.editText3);

		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e3.setOnFocusChangeListener(this);

	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {

		// Runs because onCreateView called setHasOptionsMenu(true). It hides mainabout and shows
		// about and formula.
		MenuItem mainabout = menu.findItem(R.id.mainabout);
		mainabout.setVisible(false);
		MenuItem about = menu.findItem(R.id.about);
		about.setVisible(true);
		MenuItem formula = menu.findItem(R.id.formula);
		formula.setVisible(true);

	}

	public boolean onOptionsItemSelected(MenuItem item) {

		return super.onOptionsItemSelected(item);
	}

	// switch case for buttons
	@Override
	public void onClick(View v) {
		// Calculate hides the keyboard before computing. Reset only clears the inputs.
		switch (v.getId()) {
		case R.id.button1:
			CommonUtils.hideKeyboard(getActivity());
			caluclateData();
			break;

		case R.id.button2:
			clear();
			break;
		}

	}

	// clearing the values
	private void clear() {
		// Clears the inputs but not resultant1, then returns focus to the first field.
		e1.setText("");
		e2.setText("");
		e3.setText("");

		e1.requestFocus();

	}

	// on focus change listener for all edit texts
	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		// Each field's focus change goes to CommonUtils.setFocus with that same field.
		switch (v.getId()) {
		case R.id.editText1:

			CommonUtils.setFocus(hasfocus, e1);
			break;
		case R.id.editText2:
			CommonUtils.setFocus(hasfocus, e2);
			break;
		case R.id.editText3:
			CommonUtils.setFocus(hasfocus, e3);
			break;
		}
	}

}
