/*
 * Block-wall calculator screen: it reads a length and a width, picks one of two multipliers from
 * the size spinner, and shows the figure on a Results fragment. onCreateView inflates the layout
 * and wires the views through initializeViews. The submit button goes through onClick to
 * CaluclateData, which builds the result string and passes it to passingResToanotherPage and then
 * callResultsPage for the fragment swap. The last result string is kept in resultant1 and carried
 * across state saves under the key "myDouble".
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
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.ConcreteCaluclator;
import com.cymevan.civilcalculatorapp.R;

public class BlockWall extends Fragment implements OnClickListener,
		OnFocusChangeListener {
	TextView length, width, size;
	EditText lenval, widval;
	Spinner sizespin;
	Button submit, reset;
	View view;
	double leng, wid;
	String s;
	/**
	 * Index of the chosen block size. It stays 0 until the spinner reports a selection, so the
	 * first multiplier applies by default.
	 */
	int positionval;
	FragmentManager fm;
	boolean fragclick = false;
	Bundle values = new Bundle();

	@Override
	public void onSaveInstanceState(Bundle outState) {

		// The field values is pointed at the outgoing bundle. passingResToanotherPage declares its
		// own local of that name, so that method never touches this field.
		values = outState;
		outState.putString("myDouble", resultant1);
		super.onSaveInstanceState(outState);

	}

	String resultant1 = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.blockwall, container, false);
		setHasOptionsMenu(true);
		// Adjust-resize makes the window resize when the soft keyboard is shown.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		initializeViews();
		View activityRootView = view.findViewById(R.id.LinearLayout1);
		CommonUtils.hidingSoftKeyborad(ConcreteCaluclator.bannerAdView,
				activityRootView);
		/**
		 * listner for spinner
		 */
		sizespin.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				positionval = position;
				s = (String) sizespin.getItemAtPosition(position);
				System.out.println("resu==>" + s);
				System.out.println("resu==>" + positionval);

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// Only the stored result string is restored here; the input fields are not refilled.
		if (savedInstanceState != null) {
			resultant1 = (String) savedInstanceState.get("myDouble");

		}
		return view;

	}

	@Override
	public void onResume() {
		super.onResume();
		lenval.requestFocus();
	}

	private void CaluclateData() {
		CommonUtils.hideKeyboard(getActivity());
		try {
			System.out.println("result button clicked"
					+ lenval.getText().toString().trim());
			String l = lenval.getText().toString().trim();
			String w = widval.getText().toString().trim();
			// Fields that are blank after trimming show a toast and skip the calculation. Text
			// that is not a number reaches parseDouble and is caught below.
			if (!(l.equals("")) && l != null && !(w.equals("")) && w != null) {

				double leng = Double.parseDouble(lenval.getText().toString().trim());
				double widt = Double.parseDouble(widval.getText().toString().trim());

				double r1;

				// Position 0 uses the factor 0.32 and any other position uses 0.51, then the
				// product is divided by 27. For example, length 10 and width 10 at position 0 give
				// 10*10*0.32/27 = 32/27 ≈ 1.185.
				if (positionval == 0) {
					r1 = ((leng * widt * 0.32) / 27);
				} else {
					r1 = ((leng * widt * (0.51)) / 27);
				}

				// Concatenating with an empty string gives the Double.toString form. No rounding
				// is applied, and values of at least 10^7 or below 10^-3 show in exponent
				// notation.
				resultant1 = r1 + "";

				passingResToanotherPage(resultant1);

			} else {
				CommonUtils.showToastMessage(getActivity(),
						"Please Enter All Values");
			}
		} catch (NumberFormatException nfe) {
			CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
		}

	}

	private void initializeViews() {
		ConcreteCaluclator.mTitleTextView
				.setText(Html
						.fromHtml("<font color=#ffffff>BlockWall Calculator</font>"));
		length = (TextView) view.findViewById(R.id.textView1);
		width = (TextView) view.findViewById(R.id.textView2);
		size = (TextView) view.findViewById(R.id.textView3);

		sizespin = (Spinner) view.findViewById(R.id.spinner1);
		lenval = (EditText) view.findViewById(R.id.editText1);
		widval = (EditText) view.findViewById(R.id.editText2);
		lenval.setOnFocusChangeListener(this);
		widval.setOnFocusChangeListener(this);

		submit = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);
		submit.setOnClickListener(this);
		reset.setOnClickListener(this);

		length.setText("Length");
		width.setText("Width");
		size.setText("BlockWall Size");

	}

	private void passingResToanotherPage(String resultant1) {
		Bundle units = new Bundle();
		// The unit label embeds the spinner text s, so the results page shows which block size was
		// used.
		units.putString("unit1", "Cubic Yards to be filled (" + s + ")");
		Bundle values = new Bundle();
		values.putString("resultant1", resultant1);
		values.putBundle("units", units);
		Results results = new Results(1, 0);
		callResultsPage(results, 1, values);

	}

	/**
	 * Replaces the content of the fragment container with fmName. Position 0 clears the whole back
	 * stack; any other value adds this transaction to the stack so Back returns here. The only
	 * caller passes 1.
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
	 * findItem returns null for an id absent from the menu, so these calls need the activity's
	 * menu to contain all three items.
	 */
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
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
		// The submit button runs the calculation and the reset button only blanks the two inputs;
		// the spinner choice is kept.
		switch (v.getId()) {
		case R.id.button1:
			CommonUtils.hideKeyboard(getActivity());
			CaluclateData();

			break;
		case R.id.button2:
			clear();
			break;
		default:
			break;
		}

	}

	private void clear() {
		lenval.setText("");
		widval.setText("");
	}

	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		switch (v.getId()) {
		case R.id.editText1:
			CommonUtils.setFocus(hasfocus, lenval);
			break;
		case R.id.editText2:
			CommonUtils.setFocus(hasfocus, widval);
			break;
		default:
			break;
		}

	}
}
