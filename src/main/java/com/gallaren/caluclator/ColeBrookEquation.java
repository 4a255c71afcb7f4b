/*
 * Computes pipe flow with the Colebrook–White relation Q = -2·A·sqrt(2gDS)·log10(ks/(3.7D) +
 * 2.51ν/(D·sqrt(2gDS))) from five typed values: gradient in percent, kinematic viscosity, internal
 * diameter, roughness and section area. It reuses the load-at-any-point layout and hides its
 * length row. Labels, five inputs and two buttons are bound in initializeView before setData
 * labels them. The result button runs caluclateData, which logs each intermediate step under the
 * tag prod1. The result string then goes through passingResToanotherPage to callResultsPage, which
 * pushes a Results fragment onto the back stack.
 */
package com.gallaren.caluclator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.SlopeAndDeflection;
import com.cymevan.civilcalculatorapp.R;

public class ColeBrookEquation extends Fragment implements
		View.OnClickListener, View.OnFocusChangeListener {
	FragmentManager fm;
	View view1;
	ImageView view;
	TextView t1, t2, t3, t4, t5, t6, t10;
	EditText e1, e2, e3, e5, e6;
	Button result;
	Button reset;

	String resultant1 = "";
	String resultant2 = "";
	ActionBar actionbar;
	/**
	 * length is the layout row that initializeView hides, because no length value is used by this
	 * formula.
	 */
	boolean fragclick = false;LinearLayout length;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The state bundle replaces the field; the results screen gets a separate local bundle.
		values = outState;
		outState.putString("myDouble1", resultant1);

		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view1 = inflater.inflate(R.layout.activity_load_atany_point, container,
				false);
		setHasOptionsMenu(true);
		initializeView();
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		View root = view1.findViewById(R.id.LinearLayout1);
		CommonUtils.hidingSoftKeyborad(SlopeAndDeflection.bannerAdView, root);
		setData();
		 if (savedInstanceState != null) {
		      
			 // Restores the last result text into the field only; the screen is not refilled from
			 // it.
			 resultant1 = (String) savedInstanceState.get("myDouble1");
			 resultant2 = (String) savedInstanceState.get("myDouble2");
		 }
		return view1;
	}

	@Override
	public void onResume() {
		super.onResume();
		e1.requestFocus();
	}

	private void setData() {
		t1.setText("Hydraulic gradient (%)");
		t2.setText("Kinematic viscosity of water (m2/s)");
		t3.setText("Internal diameter (m)");
		t5.setText("Roughness coefficient (m)");
		t6.setText("Area of section (m2)");

	}

	private void caluclateData() {
		try {
			CommonUtils.hideKeyboard(getActivity());
			String load = e1.getText().toString().trim();
			String modulus = e2.getText().toString().trim();
			String inertia = e3.getText().toString().trim();
			String position = e5.getText().toString().trim();
			String distance = e6.getText().toString().trim();

			// All five inputs must be non-empty after trimming; if any is blank, the toast is
			// shown and no parsing happens.
			if (!load.equals("") && load != null && !modulus.equals("")
					&& modulus != null && inertia != null
					&& !inertia.equals("") && position != null
					&& !position.equals("") && distance != null
					&& !distance.equals("")) {
				Double s = Double.parseDouble(e1.getText().toString().trim());
				Double vv = Double.parseDouble(e2.getText().toString().trim());
				Double d = Double.parseDouble(e3.getText().toString().trim());
				Double ks = Double.parseDouble(e5.getText().toString().trim());
				Double a = Double.parseDouble(e6.getText().toString().trim());
				// g is in m/s², so every input must be in metres and seconds for the result to be
				// consistent.
				Double g = 9.81;
				// gradient is entered as a percentage
				s=s/100;
				
				// prod1 = sqrt(2gDS). Example: 1% becomes s = 0.01, and with d = 0.1 this is
				// sqrt(2·9.81·0.1·0.01) = sqrt(0.01962) ≈ 0.14007. A negative gradient makes this
				// NaN.
				double prod1 = Math.sqrt(2 * g * d * s);
				Log.d("prod1","prod1" + prod1);

				// Roughness term: ks = 0.0001 with d = 0.1 gives 0.0001 / 0.37 ≈ 0.000270.
				double prod2 = ks / (3.7 * d);
				Log.d("prod1","prod2" + prod2);
				// Viscous term: vv = 1e-6 gives 2.51e-6 / (0.1 · 0.14007) ≈ 0.000179. A zero
				// gradient makes prod1 0, so this becomes Infinity and the final result NaN, with
				// no exception.
				double prod3 = (2.51 * vv / (d * prod1));
				Log.d("prod1","prod3" + prod3);
			
			double prod4 = prod2+prod3;
			Log.d("prod1","prod4" + prod4);
			// The sum in the example is about 0.000449, giving a log10 of about -3.347. The log is
			// negative whenever the sum is below 1, and the -2 factor turns the result positive.
			double prod5=Math.log10(prod4);
			Log.d("prod1","prod5" + prod5);
						
			double prod6=(-2 * prod1 * prod5 * a);
			Log.d("prod1","prod6" + prod6);

				// Same value as prod6. Example: a = 0.00785 gives -2 · 0.14007 · (-3.347) ·
				// 0.00785 ≈ 0.00736.
				resultant1 = "" + (-2 * prod1 * prod5 * a);

				passingResToanotherPage(resultant1);
			} else {

				CommonUtils.showToastMessage(getActivity(),
						"Please Enter All Values");
			}
		} catch (NumberFormatException e) {
			// parseDouble rejects text like "abc" or "1..2" for any of the five fields, and the
			// previous result is kept.
			CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
		}
	}

	private void passingResToanotherPage(String resultant1) {
		Bundle units = new Bundle();
		units.putString("unit1", "Pipeline Flow Rate(m/s)");
		Bundle values = new Bundle();
		values.putString("resultant1", resultant1);
		values.putBundle("units", units);
		Results results = new Results(1, 2);
		callResultsPage(results, 1, values);

	}

	/**
	 * Position 0 clears the whole back stack. Any other value, such as the 1 passed here, adds the
	 * transaction so Back returns to this form.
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

	private void initializeView() {
		SlopeAndDeflection.mTitleTextView.setText(Html
				.fromHtml("<font color=#ffffff>" + "ColeBrook Equation"
						+ "</font>"));

		t1 = (TextView) view1.findViewById(R.id.textView1);

		t2 = (TextView) view1.findViewById(R.id.textView2);

		t3 = (TextView) view1.findViewById(R.id.textView3);

		t4 = (TextView) view1.findViewById(R.id.textView4);

		t5 = (TextView) view1.findViewById(R.id.textView5);

		t6 = (TextView) view1.findViewById(R.id.textView6);
		
		length=(LinearLayout)view1.findViewById(R.id.length);
		length.setVisibility(View.GONE);

		result = (Button) view1.findViewById(R.id.button1);
		reset = (Button) view1.findViewById(R.id.button2);
		result.setOnClickListener(this);
		reset.setOnClickListener(this);

		// Only editText1, 2, 3, 5 and 6 are bound; the layout's fourth input is not read by this
		// screen.
		e1 = (EditText) view1.findViewById(R.id.editText1);
		e2 = (EditText) view1.findViewById(R.id.editText2);
		e3 = (EditText) view1.findViewById(R.id.editText3);
		e5 = (EditText) view1.findViewById(R.id.editText5);
		e6 = (EditText) view1.findViewById(R.id.editText6);
		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e3.setOnFocusChangeListener(this);
		e5.setOnFocusChangeListener(this);
		e6.setOnFocusChangeListener(this);

	}

	/**
	 * Every id looked up here must exist in the host's menu, because findItem returns null
	 * otherwise and the setVisible call throws.
	 */
	public void onPrepareOptionsMenu(Menu menu) {

		menu.findItem(R.id.mainabout).setVisible(false);
		MenuItem item2 = menu.findItem(R.id.about);
		item2.setVisible(true);
		MenuItem item3 = menu.findItem(R.id.formula);
		item3.setVisible(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		return super.onOptionsItemSelected(item);
	}

	Bundle values = new Bundle();

	@Override
	public void onClick(View v) {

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
	 * Reset empties the five inputs the calculation reads and puts focus back on the first.
	 */
	private void clear() {
		e1.setText("");
		e2.setText("");
		e3.setText("");
		e5.setText("");
		e6.setText("");
		e1.requestFocus();

	}

	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		// Each bound input routes its focus change to CommonUtils.setFocus with its own EditText;
		// other views fall through to default.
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
		case R.id.editText5:
			CommonUtils.setFocus(hasfocus, e5);
			break;
		case R.id.editText6:
			CommonUtils.setFocus(hasfocus, e6);
			break;
		default:
			break;
		}

	}

}
