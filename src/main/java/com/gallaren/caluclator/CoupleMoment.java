/*
 * Takes a couple moment at a beam's free end with elastic modulus, area moment of inertia, beam
 * length and load position x. From these it computes the end slope M·L/(E·I) and the deflection
 * M·x²/(2·E·I). It shares the load-at-any-point layout with ColeBrookEquation and hides that
 * layout's distance row in setData. The result button runs caluclateData, which checks and parses
 * five inputs, keeps both results as text and passes them through passingResToanotherPage.
 * callResultsPage then pushes a Results fragment showing them onto the back stack. Both strings go
 * into saved state under myDouble1 and myDouble2.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.SlopeAndDeflection;
import com.cymevan.civilcalculatorapp.R;

public class CoupleMoment extends Fragment implements
		View.OnClickListener, View.OnFocusChangeListener {
	FragmentManager fm;
	View view;
	TextView t1, t2, t3, t4, t5,t6;
	EditText e1, e2, e3, e5,e4;
	Button result;
	Button reset;
/**
 * resultant1 holds the slope and resultant2 the deflection, both as text written by caluclateData.
 */
String resultant1 = "";
String resultant2 = "";
	ActionBar actionbar;
	boolean fragclick = false;
	FrameLayout f;
	/**
	 * Row of the shared layout hidden by setData; no input from it is read.
	 */
	LinearLayout distance;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		values=outState;
		outState.putString("myDouble1", resultant1);
	outState.putString("myDouble2", resultant2);	
		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// initializeView has to come before setData, because setData labels the TextViews and
		// hides the distance row that initializeView looks up.
		view = inflater.inflate(R.layout.activity_load_atany_point,container, false);setHasOptionsMenu(true);
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		initializeView();
		View root = view.findViewById(R.id.LinearLayout1);
		CommonUtils.hidingSoftKeyborad(SlopeAndDeflection.bannerAdView, root);
		setData();
		 return view;
	}

	
	
	@Override
	public void onResume() {
		super.onResume();
		e1.requestFocus();
	}


	private void setData() {
		t1.setText("Couple Moment at the free end");
		t2.setText("Elastic Modulus(psi)");
		t3.setText("Area moment of inertia(inches)");
		t4.setText("Length of the beam(inches)");
		t5.setText("Load position(x)");
		t6.setText("Distance of load from one end of the support(inches)");
        
		distance.setVisibility(View.GONE);
		
		
	}

	private void caluclateData() {
		try {
			CommonUtils.hideKeyboard(getActivity());
			String load = e1.getText().toString().trim();
			String modulus = e2.getText().toString().trim();
			String inertia = e3.getText().toString().trim();
			String position = e5.getText().toString().trim();
			String	length = e4.getText().toString().trim();
				
				
			// All five inputs must be non-empty after trimming, or the toast is shown instead of
			// parsing.
			if (!load.equals("") && load != null && !modulus.equals("") && modulus != null && inertia != null && !inertia.equals("")
					&& position != null && !position.equals("") && length!=null && !length.equals("")) {		
			Double m = Double.parseDouble(e1.getText().toString()
					.trim());
			Double e = Double.parseDouble(e2.getText().toString()
					.trim());
			Double i = Double.parseDouble(e3.getText().toString()
					.trim());
			// Beam length comes from e4 and load position from e5, even though e5 is declared
			// before e4.
			Double l = Double.parseDouble(e4.getText().toString()
					.trim());
			Double x = Double.parseDouble(e5.getText().toString()
					.trim());
			
			double slope = m * l / (e * i);
			Log.d("slope", "slope"
					+ (m * l / (e * i)));
			
			
			// With x = 100 in the same example: 1000 · 10000 / (2 · 2.9e9) = 1e7 / 5.8e9 ≈
			// 1.724e-3. Squaring drops the sign, so x = -100 gives the same deflection.
			double deflection = m * Math.pow(x, 2)/ (2*e*i);
	        Log.d("deflection", "deflection"
					+ ((m * Math.pow(x, 2)/ (2*e*i))));
	        
				resultant1=""+slope;
			resultant2=""+deflection;
		
				passingResToanotherPage(resultant1,resultant2);}
			else{
				CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");	
			}
		} catch (NumberFormatException e) {
			CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
		}
	}
	
	/**
	 * Each unit label pairs with the resultant of the same number: unit1 with resultant1 and unit2
	 * with resultant2.
	 */
	private void passingResToanotherPage(String resultant1, String resultant2) {
		Bundle units = new Bundle();
		units.putString("unit1", "Slope at free end");
	  units.putString("unit2", "Deflection(inches)");
		Bundle values = new Bundle();
		values.putString("resultant1", resultant1);
values.putString("resultant2", resultant2);
		
		
		
		values.putBundle("units", units);
		// The single-result screens pass 1 as the first argument; here it is 2, matching the two
		// resultant keys in the bundle.
		Results results = new Results(2,2);
		callResultsPage(results, 1, values);
		
	}

	/**
	 * Replaced by the outgoing state bundle in onSaveInstanceState; the local bundle in
	 * passingResToanotherPage shadows it.
	 */
	Bundle values=new Bundle();
	/**
	 * Sets the shared static title view owned by SlopeAndDeflection, which must exist before this
	 * fragment's view is created.
	 */
	private void initializeView() {
		SlopeAndDeflection.mTitleTextView.setText(Html
				.fromHtml("<font color=#ffffff>"
						+ "Couple Moment"
						+ "</font>"));

		t1 = (TextView) view.findViewById(R.id.textView1);
	
		t2 = (TextView) view.findViewById(R.id.textView2);
	
		t3 = (TextView) view.findViewById(R.id.textView3);
		
		t4 = (TextView) view.findViewById(R.id.textView4);
		
		t5 = (TextView) view.findViewById(R.id.textView5);
		t6 = (TextView) view.findViewById(R.id.textView6);
		distance=(LinearLayout)view.findViewById(R.id.distance);
	   result = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);

		e1 = (EditText) view.findViewById(R.id.editText1);
		e2 = (EditText) view.findViewById(R.id.editText2);
		e3 = (EditText) view.findViewById(R.id.editText3);
	
		e5 = (EditText) view.findViewById(R.id.editText5);
		e4 = (EditText) view.findViewById(R.id.editText4);
		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e3.setOnFocusChangeListener(this);
		e4.setOnFocusChangeListener(this);
		e5.setOnFocusChangeListener(this);
		result.setOnClickListener(this);
		reset.setOnClickListener(this);
	}

	

	private void callResultsPage(Fragment fmName,
			int position, Bundle b) {
		fm = getActivity().getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		fmName.setArguments(b);
		ft.replace(R.id.fragment_container, fmName);
	
		// Position 0 empties the back stack so the results stand alone. Any other value, such as
		// the 1 passed here, keeps the form reachable with Back.
		if (position == 0) {
			fm.popBackStack(null,
					FragmentManager.POP_BACK_STACK_INCLUSIVE);
		} else {
			ft.addToBackStack(null);
		}
		ft.commit();
	}
/**
 * Every id here must be in the host's menu, because findItem returns null for an unknown id and
 * the setVisible call would throw.
 */
public void onPrepareOptionsMenu(Menu menu)
{
menu.findItem(R.id.mainabout).setVisible(false);
MenuItem	item2 = menu.findItem(R.id.about);
 item2.setVisible(true);
 MenuItem	item3 = menu.findItem(R.id.formula);
 item3.setVisible(true);
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {

	return super.onOptionsItemSelected(item);
}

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
	 * Reset empties the five inputs but leaves focus wherever it was.
	 */
	private void clear() {
		e1.setText("");
		e2.setText("");
		e3.setText("");
		e5.setText("");
		e4.setText("");

	}

	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		// Each of the five bound inputs passes its focus change to CommonUtils.setFocus with its
		// own EditText; any other view is ignored.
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
		case R.id.editText5:
			CommonUtils.setFocus(hasfocus, e5);
			break;
		
		default:
			break;
		}

	}
	}
