/*
 * Computes a vertical curve value from a curve length and two roadway grades, and shows it on a
 * Results fragment under labels for meters and feet. onCreateView inflates the layout and binds
 * the widgets, filling spinner1 from the curveunits array in initializeView, then relabels three
 * fields in setData. onItemSelected stores spinner1's position in index1, which decides in
 * caluclateData whether the length is used as entered or first multiplied by 0.3048. The result is
 * then multiplied by 3.280839895 for the second figure. Both strings go through
 * passingResToanotherPage into callResultsPage, which swaps the Results fragment into
 * fragment_container and adds it to the back stack.
 */
package com.gallaren.caluclator;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.SlopeAndDeflection;
import com.cymevan.civilcalculatorapp.R;

public class VericalCurveOffsetDistance extends Fragment implements
		View.OnClickListener, AdapterView.OnItemSelectedListener,
		View.OnFocusChangeListener {
	EditText e1, e2, e3, e4;
	Button result, reset;
	Spinner spinner1, spinner2;
	TextView t1, t2, t3, t4, t5;
	View view;
	FragmentManager fm;
	ActionBar actionbar;
	LinearLayout layout;
	/**
	 * Hold the last positions chosen in spinner1 and spinner2; both start at 0 as int fields.
	 */
	int index1, index2;
	String resultant1 = "";
	String resultant2 = "";
	boolean fragclick = false;
	Bundle values = new Bundle();

	public void onSaveInstanceState(Bundle outState) {
		values = outState;
		outState.putString("myDouble1", resultant1);
		outState.putString("myDouble2", resultant2);
		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Besides the fields used here, this layout carries a vehicle row, hidden in
		// initializeView, and five labels of which setData changes three.
		view = inflater.inflate(R.layout.activity_vehicle_speed_braking_distance, container, false);
		setHasOptionsMenu(true);
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		initializeView();
		View activityRootView = view.findViewById(R.id.LinearLayout1);
		CommonUtils.hidingSoftKeyborad(
				SlopeAndDeflection.bannerAdView,
				activityRootView);
		setData();
		if (savedInstanceState != null) {

			// Read back only when savedInstanceState is non-null, that is after recreation.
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
	 * Setting the data to the ui fields
	 */
	private void setData() {
		// t3 and t5 keep whatever text the layout gives them.
		t1.setText("Length of Curve (L)");
		t2.setText("Initial Roadway Grade (g)");
		t4.setText("Final Roadway Grade (g2)");
	}

	/**
	 * Calculating the given values
	 */

	private void caluclateData() {
		// index1 is a position in the same curveunits array that backs spinner1, so this lookup
		// stays in range.
		String[] valuesC = getResources().getStringArray(R.array.curveunits);
		String s = valuesC[index1];
		try {
			CommonUtils.hideKeyboard(getActivity());
			String e1val = e1.getText().toString().trim();
			String e2val = e2.getText().toString().trim();
			// Only e1, e2 and e4 are checked and parsed; e3 may be left empty without blocking the
			// calculation.
			String valuess = e4.getText().toString().trim();
			System.out.println("diameter" + e1val);
			if (e1val.equals("") || e1val == null || e2val.equals("")
					|| e2val == null || valuess == null || valuess.equals("")) {
				CommonUtils.showToastMessage(
						getActivity(), "Please Enter All Values");
			} else {
				System.out.println("result-----diameter1" + e1val);
				// l comes from e1, g1 from e2 and g2 from e4; non-numeric text throws
				// NumberFormatException and shows the toast below.
				Double l = Double.parseDouble(e1.getText().toString().trim());
				Double g1 = Double.parseDouble(e2.getText().toString().trim());
				Double g2 = Double.parseDouble(e4.getText().toString().trim());
				System.out.println("I am in first block:index values" + index1
						+ "-->" + index2);
				// Position 0 uses l as entered: with g1=2, g2=6 and l=100 the result is
				// (6−2)·100/8 = 50, and the second figure is 50·3.280839895 ≈ 164.04. Equal grades
				// give 0, and g2 below g1 gives a negative value.
				if (index1 == 0) {
					double result = (((g2 - g1) * l) / 8);
					resultant1 = result + "";
					// 3.280839895 is the number of feet in one meter.
					double resultfeet = result * 3.280839895;
					resultant2 = resultfeet + "";
					System.out.println("resulyard----->" + resultfeet);
					passingResToanotherPage(resultant1, resultant2);

				} else {

					// Other positions scale l by 0.3048 first: the same inputs give 4·30.48/8 =
					// 15.24, and a second figure of about 50.0.
					double result = (((g2 - g1) * (0.3048 * l)) / 8);
					resultant1 = result + "";
					double resultfeet = result * 3.280839895;
					resultant2 = resultfeet + "";
					System.out.println("resulyard----->" + resultfeet);
					passingResToanotherPage(resultant1, resultant2);
				}

			}
		} catch (NumberFormatException ne) {
			CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
		}

	}

	/**
	 * initialize the other view elements
	 */
	private void initializeView() {
		SlopeAndDeflection.mTitleTextView.setText(Html
				.fromHtml("<font color=#ffffff>Verical Curve Offset Distance</font>"));
		t1 = (TextView) view.findViewById(R.id.textView1);
		t2 = (TextView) view.findViewById(R.id.textView2);
		t3 = (TextView) view.findViewById(R.id.textView3);
		t4 = (TextView) view.findViewById(R.id.textView4);
		t5 = (TextView) view.findViewById(R.id.textView5);
		spinner1 = (Spinner) view.findViewById(R.id.spinner1);
		// spinner1's entries come from curveunits; spinner2 gets a listener here but no adapter.
		ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter
				.createFromResource(getActivity(), R.array.curveunits,
						android.R.layout.simple_spinner_item);

		spinnerArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(spinnerArrayAdapter);
		spinner2 = (Spinner) view.findViewById(R.id.spinner2);
		layout = (LinearLayout) view.findViewById(R.id.vehicle);
		layout.setVisibility(View.GONE);
		spinner1.setOnItemSelectedListener(this);
		spinner2.setOnItemSelectedListener(this);
		result = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);
		result.setOnClickListener(this);
		reset.setOnClickListener(this);
		e1 = (EditText) view.findViewById(R.id.editText1);
		e2 = (EditText) view.findViewById(R.id.editText2);
		e3 = (EditText) view.findViewById(R.id.editText3);
		e4 = (EditText) view.findViewById(R.id.editText4);
		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e3.setOnFocusChangeListener(this);
		e4.setOnFocusChangeListener(this);
	}

	/**
	 * passing the our data to another page
	 * 
	 * @param resultant1
	 *            is string value
	 * @param resultant2
	 *            is string value
	 */
	private void passingResToanotherPage(String resultant1, String resultant2) {
		Bundle b = new Bundle();
		// Fixed labels for the two figures, read alongside resultant1 and resultant2 from the same
		// bundle.
		b.putString("unit1", "Rate of change of grade(meter)");
		b.putString("unit2", "Rate of change of grade(feet)");
		Bundle values = new Bundle();
		values.putString("resultant1", resultant1);
		values.putString("resultant2", resultant2);
		values.putBundle("units", b);
		Results results = new Results(2, 2);
		// Position 1 adds the transaction to the back stack, so back returns to this form.
		callResultsPage(results, 1, values);

	}

	/**
	 * call the results page
	 * 
	 * @param fmName
	 *            is Fragment
	 * @param position
	 *            is int
	 * @param b
	 *            is Bundle
	 */
	private void callResultsPage(Fragment fmName, int position, Bundle b) {
		// Replaces the contents of fragment_container with fmName and sets b as its arguments
		// before the commit. Position 0 instead pops the whole back stack first.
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

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The selection is stored by spinner id; it is only read when the result button is
		// pressed.
		switch (parent.getId()) {
		case R.id.spinner1:
			index1 = position;
			System.out.println("index1---->" + index1);
			break;
		case R.id.spinner2:
			index2 = position;
			System.out.println("index2---->" + index2);
			break;
		}

	}

	/**
	 * Leaves index1 and index2 unchanged, so the previous selection stays in effect.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// findItem returns null for a missing id, so the menu must contain mainabout, about and
		// formula.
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

	@Override
	public void onClick(View v) {
		// button1 computes and button2 clears; any other id is ignored.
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

	/**
	 * Clears all four fields but leaves the spinner selections and the last results untouched.
	 */
	private void clear() {
		e1.setText("");
		e2.setText("");
		e3.setText("");
		e4.setText("");
		e1.requestFocus();
	}

	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		// Each field forwards its own focus state to CommonUtils.setFocus together with that same
		// field.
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
		case R.id.editText4:
			CommonUtils.setFocus(hasfocus, e4);
			break;

		}
	}
}
