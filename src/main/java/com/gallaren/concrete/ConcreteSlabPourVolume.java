/*
 * Computes a slab volume in cubic feet and cubic yards from width, length and thickness. Each
 * input has a spinner whose position decides whether the value is used as typed or scaled by about
 * 1/12. The layout has five rows, and setData relabels the first three and hides rows four and
 * five. onItemSelected records the spinner positions in index1 to index3, and caluclateData reads
 * them when calculate is pressed. passingResToanotherPage bundles both results for callResultsPage
 * to show in a Results fragment, and both result strings survive recreation under myDouble1 and
 * myDouble2.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.ConcreteCaluclator;
import com.cymevan.civilcalculatorapp.R;

public class ConcreteSlabPourVolume extends Fragment implements
		AdapterView.OnItemSelectedListener, android.view.View.OnClickListener,
		View.OnFocusChangeListener {

	EditText e1, e2, e3, e4, e5;
	private FragmentManager fm;
	Spinner spinner1, spinner2, spinner3, spinner4, spinner5;
	TextView t1, t2, t3, t4, t5;
	Button result, reset;
	/**
	 * Text of the last selection from spinner1 (fromval) and from spinner2 or spinner3, whichever
	 * changed last (toval).
	 */
	String fromval;
	String toval;
	int frompos;
	int topos;
	/**
	 * Results start as empty strings, so a save before any calculation stores empty text rather
	 * than null.
	 */
	String resultant1 = "";
	String resultant2 = "";
	boolean fragclick = false;
	Bundle values = new Bundle();
	ActionBar actionbar;

	View view;
	/**
	 * Spinner positions for the three inputs, where 0 means use the value as typed. They start at
	 * 0, so inputs are unscaled until a spinner reports another position.
	 */
	int index1, index2, index3;

	// saves the values while the phone orientation
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// Keeps a reference to the outgoing bundle in the field, then writes both result strings
		// for onCreateView to restore.
		values = savedInstanceState;
		savedInstanceState.putString("myDouble1", resultant1);
		savedInstanceState.putString("myDouble2", resultant2);
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.activity_concrete_block_footing_volume, container,
				false);
		setHasOptionsMenu(true);
		// resize the layout when the soft keyboard is shown
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// Must precede setData and onResume, which use the views and fields this call looks up.
		initializeView();

		// hide the keyboard, when we clicks on other part of this layout
		View activityRootView = view.findViewById(R.id.root);
		CommonUtils.hidingSoftKeyborad(ConcreteCaluclator.bannerAdView,
				activityRootView);
		// intializing text views
		setData();

		// Restored after the views are built. Only the result strings come back; the spinner
		// indexes are not part of the saved state.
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

	// set Data to text views
	private void setData() {

		t1.setText("Width");
		t2.setText("Length");
		t3.setText("Thickness");

		// Rows four and five stay bound but hidden, and caluclateData reads only e1 to e3 and
		// spinners one to three.
		t4.setVisibility(View.GONE);
		t5.setVisibility(View.GONE);
		e4.setVisibility(View.GONE);
		e5.setVisibility(View.GONE);

		spinner4.setVisibility(View.GONE);
		spinner5.setVisibility(View.GONE);

	}

	// when we click on caluclate button perform this method
	private void caluclateData() {

		// Calculation of Actual result
		try {

			String diameter = e1.getText().toString().trim();

			String depth = e2.getText().toString().trim();

			String qty = e3.getText().toString().trim();

			System.out.println("diameter" + diameter);

			// All three trimmed fields must be non-empty, otherwise a toast asks for all values
			// and nothing is computed.
			if (!diameter.equals("") && diameter != null && !depth.equals("")
					&& depth != null && qty != null && !qty.equals("")) {

				System.out.println("result-----diameter1" + diameter);

				// Text that Double.parseDouble rejects throws NumberFormatException, caught below
				// with a separate toast.
				Double d1 = Double.parseDouble(e1.getText().toString().trim());
				Double d2 = Double.parseDouble(e2.getText().toString().trim());
				Double d3 = Double.parseDouble(e3.getText().toString().trim());
				double feetval1, feetval2, feetval3;

				System.out.println("I am in first block:index values" + index1
						+ "-->" + index2);

				// With all indexes 0 each value passes through unchanged. Otherwise each input is
				// checked on its own, so positions can be mixed across the three spinners.
				if (index1 == 0 && index2 == 0 && index3 == 0) {

					feetval1 = d1;
					feetval2 = d2;
					feetval3 = d3;

					System.out.println("I am in first block:");

				} else {

					if (index1 == 0)

						feetval1 = d1;
					else {
						// 0.0833333 is about 1/12, so a typed 6 becomes roughly 0.5.
						feetval1 = 0.0833333 * d1;
					}

					if (index2 == 0)

						feetval2 = d2;
					else {
						feetval2 = 0.0833333 * d2;
					}
					if (index3 == 0)

						feetval3 = d3;
					else {
						feetval3 = 0.0833333 * d3;
					}

				}
				// Example: width 10, length 12 and thickness 6 with spinner3 at position 1 gives
				// 10 * 12 * 0.4999998, about 60 ft3.
				double result = feetval1 * feetval2 * feetval3;

				// 0.037037037 is about 1/27, turning the cubic-foot figure into cubic yards, so
				// the 60 above becomes about 2.22.
				double resulyard = 0.037037037 * result;

				// convert the result to string for passing to next page
				resultant1 = "" + result;
				resultant2 = "" + resulyard;

				// passing the result to another page
				passingResToanotherPage(resultant1, resultant2);

			} else {
				// show the message to user when he doesnot enter the value
				CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");
			}
		} catch (NumberFormatException nfe) {
			CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
		}

	}

	// passing result to another page
	private void passingResToanotherPage(String resultant1, String resultant2) {
		// saving units to resultant page
		Bundle units = new Bundle();
		units.putString("unit1", "Volume of concrete Slab(ft3)");
		units.putString("unit2", "Volume of concrete Slab(yd3)");

		// passing result to results page
		Bundle values = new Bundle();
		values.putString("resultant1", resultant1);
		values.putString("resultant2", resultant2);

		values.putBundle("units", units);
		// The Results fragment receives both results and both unit labels as its arguments through
		// callResultsPage.
		Results results = new Results(2, 0);
		callResultsPage(results, 1, values);
	}

	// open results page
	private void callResultsPage(Fragment fmName, int position, Bundle b) {

		fm = getActivity().getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		fmName.setArguments(b);
		ft.replace(R.id.fragment_container, fmName);

		// Only 1 is passed here, so the transaction is added to the back stack and Back returns to
		// this form.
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
				.fromHtml("<font color=#ffffff>" + "Concrete SlabPour"
						+ "</font>"));

		t1 = (TextView) view.findViewById(R.id.textView1);
		t2 = (TextView) view.findViewById(R.id.textView2);
		t3 = (TextView) view.findViewById(R.id.textView3);

		t4 = (TextView) view.findViewById(R.id.textView4);
		t5 = (TextView) view.findViewById(R.id.textView5);

		spinner1 = (Spinner) view.findViewById(R.id.spinner1);
		spinner2 = (Spinner) view.findViewById(R.id.spinner2);
		spinner3 = (Spinner) view.findViewById(R.id.spinner3);

		spinner4 = (Spinner) view.findViewById(R.id.spinner4);
		spinner5 = (Spinner) view.findViewById(R.id.spinner5);

		spinner1.setOnItemSelectedListener(this);
		spinner2.setOnItemSelectedListener(this);
		spinner3.setOnItemSelectedListener(this);

		result = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);
		result.setOnClickListener(this);
		reset.setOnClickListener(this);

		e1 = (EditText) view.findViewById(R.id.editText1);
		e2 = (EditText) view.findViewById(R.id.editText2);
		e3 = (EditText) view.findViewById(R.id.editText3);

		e4 = (EditText) view.findViewById(R.id.editText4);
		e5 = (EditText) view.findViewById(R.id.editText5);

		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e3.setOnFocusChangeListener(this);

	}

	// methods override for spinner
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		// One listener serves all three spinners, so the parent's id picks which index to update.
		// spinner4 and spinner5 have no listener attached.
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
		case R.id.spinner3:
			// spinner3 writes the same toval field as spinner2, so the later selection wins.
			toval = (String) parent.getItemAtPosition(position);
			index3 = position;

			System.out.println("toval----->" + toval);
			System.out.println("topos---->" + topos);

			break;
		}
	}

	/**
	 * With nothing selected, the previous index stays in place.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {

		// Runs because setHasOptionsMenu(true) was called. It hides mainabout and shows about and
		// formula for this screen.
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
		// Calculate hides the keyboard, then computes. Reset clears the inputs only.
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
		// Only the three visible fields are cleared. Spinner positions and the stored result
		// strings remain.
		e1.setText("");
		e2.setText("");
		e3.setText("");

		e1.requestFocus();

	}

	// on focus change listener for all edit texts
	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		// Forwards each visible field's focus change to CommonUtils.setFocus with that field.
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
