/*
 * Computes a cantilever's stiffness 3EI/L^3 from three typed values and shows it on a results
 * fragment. onCreateView inflates the layout and binds the labels, inputs and buttons in
 * initializeView, then sets the label text in setData. The result button runs caluclateData, which
 * checks and parses the inputs and passes the result string through passingResToanotherPage to
 * callResultsPage. callResultsPage puts a Results fragment in the container and pushes it onto the
 * back stack. The last result text is kept in resultant1 and carried across recreation under the
 * key myDouble1.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.SlopeAndDeflection;
import com.cymevan.civilcalculatorapp.R;

public class CanileverBeam extends Fragment implements View.OnClickListener, View.OnFocusChangeListener {
	FragmentManager fm;
	TextView t1, t2, t3;
	EditText e1, e2, e3;
	Button result;
	Button reset;
	View view;
	/**
	 * Last stiffness as text, empty until the first successful calculation; this is the value
	 * onSaveInstanceState writes out.
	 */
	String resultant1 = "";
	ActionBar actionbar;
	boolean fragclick = false;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The field is replaced by the outgoing state bundle; passingResToanotherPage builds its
		// own local bundle, so this field does not carry results to the next screen.
		values=outState;
		outState.putString("myDouble1", resultant1);
	
		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// initializeView has to run before setData, because setData writes into t1 to t3, which
		// are null until they are bound.
		view = inflater.inflate(R.layout.activity_concrete_volume,container, false);setHasOptionsMenu(true);
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		initializeView();
		View root = view.findViewById(R.id.root);
		CommonUtils.hidingSoftKeyborad(SlopeAndDeflection.bannerAdView, root);
		setData();
		 // Only the field is restored; nothing here puts the text back on screen.
		 if (savedInstanceState != null) {
		      
			 resultant1 = (String) savedInstanceState.get("myDouble1");
		    
		 }
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to the foreground, including Back from the results screen, so the
		// cursor lands in the first input.
		e1.requestFocus();
	}

	private void setData() {
		t1.setText("Young's Modulus (Nm-2)");
		t2.setText(Html
				.fromHtml("Area Moment of Inertia (m<sup>4</sup>)"));
		t3.setText("Length (m)");

	}

	private void caluclateData() {
		try {
			CommonUtils.hideKeyboard(getActivity());
			String diameter = e1.getText().toString().trim();
			String depth = e2.getText().toString().trim();
			String qty = e3.getText().toString().trim();
			System.out.println("diameter" + diameter);
			// Each input must be non-empty after trimming, so whitespace-only text counts as
			// missing and shows the "enter all values" toast instead of reaching parseDouble.
			if (!diameter.equals("") && diameter != null && !depth.equals("") && depth != null && qty != null && !qty.equals("")) {
				Double e = Double.parseDouble(e1.getText().toString()
						.trim());
				Double i = Double.parseDouble(e2.getText().toString()
						.trim());
				Double l = Double.parseDouble(e3.getText().toString()
						.trim());
				// cantilever stiffness: 3EI / L^3
				double stiffness = (3 * e * i) / Math.pow(l, 3);
				resultant1 = "" + stiffness;

				
				passingResToanotherPage(resultant1);
			} else {

				CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");
			}
		} catch (NumberFormatException e) {
			CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
		}
	}

	private void passingResToanotherPage(String resultant1) {
		Bundle units = new Bundle();
		units.putString("unit1", "Stiffness (Nm-1)");   
		// This local bundle shadows the field of the same name; only this one reaches the Results
		// fragment.
		Bundle values = new Bundle();
		values.putString("resultant1", resultant1);
		
		values.putBundle("units", units);
		Results results = new Results(1,2);
		callResultsPage(results, 1, values);
		
	}

	private void initializeView() {
		// Writes into a static TextView held by SlopeAndDeflection, which must already be set when
		// this view is built; the font tag renders the title white.
		SlopeAndDeflection.mTitleTextView.setText(Html
				.fromHtml("<font color=#ffffff>" + "Canilever Beam"
						+ "</font>"));

		t1 = (TextView) view.findViewById(R.id.textView1);
	
		t2 = (TextView) view.findViewById(R.id.textView2);
	
		t3 = (TextView) view.findViewById(R.id.textView3);
	

		e1 = (EditText) view.findViewById(R.id.editText1);
	
		e2 = (EditText) view.findViewById(R.id.editText2);
		e3 = (EditText) view.findViewById(R.id.editText3);
		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e3.setOnFocusChangeListener(this);
		
		result = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);
		result.setOnClickListener(this);
		reset.setOnClickListener(this);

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
Bundle values=new Bundle();
	
/**
 * findItem returns null for an id missing from the current menu, so mainabout, about and formula
 * must all exist in the host menu or this throws NullPointerException.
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
	private void callResultsPage(Fragment fmName,
			int position, Bundle b) {
		fm = getActivity().getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		
		
		fmName.setArguments(b);
		ft.replace(R.id.fragment_container, fmName);
		// Position 0 pops every back-stack entry, leaving the results as the only screen. Any
		// other value, such as the 1 passed here, records the transaction so Back returns to the
		// filled-in form.
		if (position == 0) {
			fm.popBackStack(null,
					FragmentManager.POP_BACK_STACK_INCLUSIVE);
		} else {
			ft.addToBackStack(null);
		}
		ft.commit();

	}
	/**
	 * Reset empties all three inputs and returns focus to the first, matching onResume.
	 */
	private void clear() {
		e1.setText("");
		e2.setText("");
		e3.setText("");
		e1.requestFocus();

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
			case R.id.editText3:
				CommonUtils.setFocus(hasfocus, e3);
				break;
		
			default:
				break;
			}

		}

	}
