/*
 * Circular stepping stone calculator: it takes a diameter, a depth and a stone count, converts the
 * first two to inches using the units chosen on two spinners, and reports the concrete volume in
 * cubic yards for one stone and for all of them. It reuses the rectangular stepping stone layout,
 * relabelling the fields in setData and hiding the third input row and its field in
 * initializeView. Spinner choices arrive through onItemSelected into index1 and index2, which
 * caluclateData reads when the result button is pressed. The results go to a Results fragment
 * through passingResToanotherPage and callResultsPage, and the two result strings survive state
 * saves under "myDouble1" and "myDouble2".
 */
package com.gallaren.concrete;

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
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.ConcreteCaluclator;
import com.cymevan.civilcalculatorapp.R;

public class CircularSteppingStone extends Fragment implements OnClickListener,
		OnItemSelectedListener, OnFocusChangeListener {
	TextView t1, t2, t3, t4;
	Spinner spinner1, spinner2, spinner3;
	Button result, reset;
	EditText e1, e2, e3, e4;
	View view;
	String fromval, toval;
	/**
	 * index1 and index2 hold the unit positions of spinner1 (diameter) and spinner2 (depth). Both
	 * start at 0, which leaves the entered value unscaled.
	 */
	int index1, index2, index3;
	/**
	 * Results are kept as strings because they are put straight into the saved-state and argument
	 * bundles.
	 */
	String resultant1 = "", resultant2 = "";
	ActionBar actionbar;
	FrameLayout f;
	FragmentManager fm;
	int frompos, topos;
	boolean fragclick = false;
	Bundle values = new Bundle();

	@Override
	public void onSaveInstanceState(Bundle outState) {

		values = outState;
		outState.putString("myDouble1", resultant1);
		outState.putString("myDouble2", resultant2);
		super.onSaveInstanceState(outState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The rectangular layout is inflated here, and its third row is hidden in initializeView
		// so only the diameter, depth and count remain.
		view = inflater.inflate(R.layout.activity_rectangular_stepping_stone,
				container, false);
		setHasOptionsMenu(true);
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		initializeView();
		View activityRootView = view.findViewById(R.id.root);
		CommonUtils.hidingSoftKeyborad(ConcreteCaluclator.bannerAdView,
				activityRootView);

		// setData must run after initializeView because it writes to the label fields that
		// initializeView looks up; calling it earlier would dereference null labels.
		setData();

		if (savedInstanceState != null) {
			resultant1 = (String) savedInstanceState.get("myDouble1");
			resultant2 = (String) savedInstanceState.get("myDouble2");

		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		e1.requestFocus();
	}

	/**
	 * setting labels for the input fields
	 */
	private void setData() {
		t1.setText("Diameter");
		t2.setText("Depth");
		t3.setVisibility(View.GONE);
		t4.setText("Number of Stepping Stones");

	}

	private void caluclateData() {
		try {
			CommonUtils.hideKeyboard(getActivity());
			String diameter = e1.getText().toString().trim();
			String depth = e2.getText().toString().trim();
			String qty = e4.getText().toString().trim();
			System.out.println("diameter" + diameter);
			// The diameter, depth and count must all be non-blank. e3 is hidden and not read.
			if (!(diameter.equals("")) && diameter != null
					&& !(depth.equals("")) && qty != null && !(qty.equals(""))) {

				double feetval1, feetval2, feetval3;
				double result, resulyard;

				System.out.println("result-----diameter1" + diameter);
				// A non-numeric entry throws NumberFormatException here and is turned into the
				// "valid values" toast.
				Double d1 = Double.parseDouble(e1.getText().toString().trim());
				Double d2 = Double.parseDouble(e2.getText().toString().trim());
				Double d3 = Double.parseDouble(e4.getText().toString().trim());
				feetval3 = d3;
				System.out.println("I am in first block:index values" + index1
						+ "-->" + index2);

				// When both spinners sit at position 0, the values pass through unchanged, which
				// matches what the index 0 cases below give.
				if ((index1 == 0 && index2 == 0)) {
					feetval1 = d1;
					feetval2 = d2;
					System.out.println("I am in first block:");

				} else {
					// Every other position scales the value to inches: feet times 12, yards times
					// 36 and cm times 0.3937008, while any position from 4 up is treated as metres
					// and multiplied by 39.37008.
					if (index1 == 0) {
						feetval1 = d1;

					} else if (index1 == 1) { // feet

						feetval1 = d1 * 12;
					} else if (index1 == 2) { // yards

						feetval1 = d1 * 36;
					} else if (index1 == 3) { // cm

						feetval1 = d1 * 0.3937008;
					} else

					{// m

						feetval1 = d1 * 39.37008;

					}

					// Depth is converted with the same table as the diameter, independently of
					// spinner1.
					if (index2 == 0) {
						feetval2 = d2;

					} else if (index2 == 1) { // feet

						feetval2 = d2 * 12;
					} else if (index2 == 2) { // yards

						feetval2 = d2 * 36;
					} else if (index2 == 3) { // cm

						feetval2 = d2 * 0.3937008;
					} else { // m
						feetval2 = d2 * 39.37008;
					}

				}

				System.out.println("result----->indiavidual fee1,feer2,feet3:;"
						+ feetval1 + "and" + feetval2 + "and" + feetval3);

				// This computes the cylinder volume, pi times the radius squared times the depth,
				// in cubic inches because both inputs are now in inches.
				double radius = feetval1 / 2;

				double radisqurepim = radius * radius * Math.PI;
				radisqurepim = radisqurepim * feetval2;

				System.out.println("result----->sqradius and pi:" + radius
						* radius);

				System.out.println("result----->sqradius*pi*h:"
						+ (radius * radius * Math.PI) * feetval2);

				// cubic inches to cubic yards
				result = radisqurepim / 46656;
				System.out.println("result--final--->" + result);
				// Worked example: a diameter of 2 with spinner1 on feet becomes 24, and a depth of
				// 4 with spinner2 at 0 stays 4. The radius of 12 gives 144π·4 ≈ 1809.56 cubic
				// inches, and dividing by 46656 gives ≈ 0.0388 cubic yards per stone.
				resultant1 = result + "";
				// The count is multiplied as a double, so fractional counts are accepted. With 10
				// stones the example above gives about 0.388.
				resulyard = feetval3 * result;
				resultant2 = resulyard + "";

				System.out.println("resulyard----->" + resulyard);

				passingResToanotherPage(resultant1, resultant2);
			} else {
				CommonUtils.showToastMessage(getActivity(),
						"Please Enter All Values");
			}
		} catch (NumberFormatException e) {
			CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
		}
	}

	/**
	 * Bundles the two results under resultant1 and resultant2, with matching labels under unit1
	 * and unit2 in a nested units bundle. The local values shadows the field of the same name.
	 */
	private void passingResToanotherPage(String resultant1, String resultant2) {
		Bundle units = new Bundle();
		units.putString("unit1", "Single stepping stone cubic yards (cu yds)");
		units.putString("unit2", "All stepping stone cubic yards (cu yds)");
		Bundle values = new Bundle();
		values.putString("resultant1", resultant1);
		values.putString("resultant2", resultant2);
		values.putBundle("units", units);
		Results results = new Results(2, 0);
		callResultsPage(results, 1, values);

	}

	/**
	 * Replaces the container content with fmName. Position 0 clears the whole back stack, while
	 * any other value adds this transaction to the stack; the only caller passes 1, so Back
	 * returns to the input screen.
	 */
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

	/**
	 * Initalization of views and their listeners
	 */
	private void initializeView() {
		ConcreteCaluclator.mTitleTextView
				.setText(Html
						.fromHtml("<font color=#ffffff>Circular Stepping Stone</font>"));
		t1 = (TextView) view.findViewById(R.id.textView1);
		t2 = (TextView) view.findViewById(R.id.textView2);
		t3 = (TextView) view.findViewById(R.id.textView3);
		t4 = (TextView) view.findViewById(R.id.textView4);
		spinner1 = (Spinner) view.findViewById(R.id.spinner1);
		spinner2 = (Spinner) view.findViewById(R.id.spinner2);
		spinner1.setOnItemSelectedListener(this);
		spinner2.setOnItemSelectedListener(this);
		// Hides the third input row. e3 is also hidden and gets no focus listener, though clear
		// still blanks it.
		LinearLayout l = (LinearLayout) view.findViewById(R.id.layout3);
		l.setVisibility(View.GONE);

		result = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);
		result.setOnClickListener(this);
		reset.setOnClickListener(this);
		e1 = (EditText) view.findViewById(R.id.editText1);
		e2 = (EditText) view.findViewById(R.id.editText2);
		e3 = (EditText) view.findViewById(R.id.editText3);
		e3.setVisibility(View.GONE);
		e4 = (EditText) view.findViewById(R.id.editText4);
		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e4.setOnFocusChangeListener(this);

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// Both spinners share this listener, and the parent id decides which unit index and label
		// string to update.
		switch (parent.getId()) {
		case R.id.spinner1:
			fromval = (String) parent.getItemAtPosition(position);
			index1 = position;
			System.out.println("fromval----->" + fromval);
			System.out.println("index1---->" + index1);
			break;
		case R.id.spinner2:
			toval = (String) parent.getItemAtPosition(position);
			index2 = position;
			System.out.println("toval----->" + toval);
			System.out.println("index2---->" + index2);
			break;
		default:
			break;
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// findItem returns null for a missing id, so the activity's menu must contain mainabout,
		// about and formula.
		MenuItem item1 = menu.findItem(R.id.mainabout);
		item1.setVisible(false);

		MenuItem item2 = menu.findItem(R.id.about);
		item2.setVisible(true);

		MenuItem item3 = menu.findItem(R.id.formula);
		item3.setVisible(true);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		return super.onOptionsItemSelected(item);
	}

	static String formuladesc = "";
	static String formula = "";
	static String where = "";
	static String about = "";

	@Override
	public void onClick(View v) {
		// The result button triggers the calculation, and reset blanks the input fields while
		// leaving both spinner units as they are.
		switch (v.getId()) {
		case R.id.button1:
			CommonUtils.hideKeyboard(getActivity());
			caluclateData();

			break;
		case R.id.button2:
			clear();
			break;
		default:
			break;
		}

	}

	/**
	 * clearing the input fields
	 */

	private void clear() {
		e1.setText("");
		e2.setText("");
		e3.setText("");
		e4.setText("");
	}

	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		switch (v.getId()) {
		case R.id.editText1:
			CommonUtils.setFocus(hasfocus, e1);
			break;
		case R.id.editText2:
			CommonUtils.setFocus(hasfocus, e2);
			break;
		case R.id.editText4:
			CommonUtils.setFocus(hasfocus, e4);
			break;
		default:
			break;
		}

	}

}
