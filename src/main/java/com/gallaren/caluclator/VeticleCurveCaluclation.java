/*
 * Takes a curve length and two roadway grades, works out the grade change per unit of length, and
 * shows two result strings on a Results fragment. onCreateView builds the views through
 * initializeView and then labels them in setData. Choosing an item in spinner1 stores its position
 * in index1, which caluclateData reads when button1 is pressed. caluclateData checks and parses
 * the fields and hands its two strings to passingResToanotherPage, which bundles them and swaps in
 * the Results fragment through callResultsPage. Button2 empties the fields.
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

public class VeticleCurveCaluclation extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener, View.OnFocusChangeListener{
	TextView t1,t2,t3,t4,t5;
	Spinner spinner1,spinner2;
	LinearLayout layout;
	int index1,index2;
	Button result,reset;
	EditText e1,e2,e3,e4;
	View view;
	/**
	 * Last computed results as strings; onSaveInstanceState stores them under myDouble1/myDouble2
	 * and onCreateView reads them back.
	 */
	String resultant1 = "", resultant2 = "";
	FragmentManager fm;
	ActionBar actionbar;
	boolean fragclick = false;
	Bundle values = new Bundle();
	@Override
	public void onSaveInstanceState(Bundle outState) {
		values = outState;
		// Saving the current results lets a recreated fragment restore them in onCreateView.
		outState.putString("myDouble1", resultant1);
		outState.putString("myDouble2", resultant2);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_vehicle_speed_braking_distance, container,false);
		setHasOptionsMenu(true);
		// ADJUST_RESIZE shrinks the window while the soft keyboard is open, so the lower fields
		// and buttons stay reachable.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		initializeView();
		View activityRootView = view.findViewById(R.id.LinearLayout1);
		CommonUtils.hidingSoftKeyborad(SlopeAndDeflection.bannerAdView, activityRootView);
		// Must run after initializeView, because it writes to t1, t2 and t4, which initializeView
		// looks up.
		setData();
		// Only the result strings are restored here; the text fields are not refilled.
		if(savedInstanceState!=null){
		resultant1 = (String) savedInstanceState.get("myDouble1");
		resultant2 = (String) savedInstanceState.get("myDouble2");
		}
		return view;
	}
	
	public void onResume() {
		super.onResume();
		e1.requestFocus();
	}

	private void initializeView() {
		// Writes to static views held by SlopeAndDeflection, so that activity must have set them
		// before this fragment is created.
		SlopeAndDeflection.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Verticle Curve Caluclation" + "</font>"));
		SlopeAndDeflection.actionbar.setTitle(Html.fromHtml("<font color=#ffffff>Vertical Curve Caluclation" + "</font>"));
		t1 = (TextView)view.findViewById(R.id.textView1);
		t2 = (TextView)view.findViewById(R.id.textView2);
		t3 = (TextView)view.findViewById(R.id.textView3);
		t4 = (TextView)view.findViewById(R.id.textView4);
		t5 = (TextView)view.findViewById(R.id.textView5);
		spinner1 = (Spinner)view.findViewById(R.id.spinner1);
		// spinner1 is filled from the curveunits array, the same array caluclateData indexes with
		// index1, so a selected position always fits that array; spinner2 gets no adapter in this
		// method.
		ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.curveunits, 
				android.R.layout.simple_spinner_item);
				spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				
	spinner1.setAdapter(spinnerArrayAdapter);
		spinner2 = (Spinner)view.findViewById(R.id.spinner2);
		layout = (LinearLayout)view.findViewById(R.id.vehicle);
		layout.setVisibility(View.GONE);
		spinner1.setOnItemSelectedListener(this);
		spinner2.setOnItemSelectedListener(this);
		result = (Button)view.findViewById(R.id.button1);
		reset = (Button)view.findViewById(R.id.button2);	
		result.setOnClickListener(this);
		reset.setOnClickListener(this);
		e1 = (EditText)view.findViewById(R.id.editText1);
		e2 = (EditText)view.findViewById(R.id.editText2);
		e3 = (EditText)view.findViewById(R.id.editText3);
		e4 = (EditText)view.findViewById(R.id.editText4);
		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e3.setOnFocusChangeListener(this);
		e4.setOnFocusChangeListener(this);
	}
	private void setData() {
		t1.setText("Length of Curve (L)");
		t2.setText("Initial Roadway Grade (g)");
		t4.setText("Final Roadway Grade (g2)");
	}
	private void caluclateData() {

		String[] valuesC = getResources().getStringArray(R.array.curveunits);
		String s = valuesC[index1];	
		try {
			CommonUtils.hideKeyboard(getActivity());
			String diameter = e1.getText().toString().trim();
			String depth = e2.getText().toString().trim();
			String qty1 = e4.getText().toString().trim();
			System.out.println("diameter"+ diameter);
			// Only e1, e2 and e4 are required; e3 is cleared by clear() but never read here.
			if((diameter.equals(""))|| (diameter == null)|| (depth.equals("")) || (depth == null)|| (qty1 == null || qty1.equals("")))
			{
				CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");
			}
			else
			{
				System.out.println("result-----diameter1"+ diameter);
				
			Double l = Double.parseDouble(e1.getText().toString().trim());
			Double g1 = Double.parseDouble(e2.getText().toString().trim());
			Double g2 = Double.parseDouble(e4.getText().toString().trim());
			System.out.println("I am in first block:index values"+index1+"-->"+index2);
			double feetval1;
			// Position 0 uses the length as entered; any other position multiplies it by 0.3048.
			// For example, L=100, g=2, g2=-3 at position 0 gives (-3-2)/100 = -0.05, and
			// resultant2 = -0.05/3.280839895 ≈ -0.01524; at position 1 the length becomes 30.48
			// and the first result ≈ -0.16404.
			if(index1 == 0){
			feetval1 = l;
			}else
			{
			feetval1 = l*0.3048;
			}
			double result1 = (g2-g1)/feetval1;
			resultant1 = result1+"";
			double resultfeet = result1/ 3.280839895;
			resultant2 = resultfeet+"";
			System.out.println("resulyard----->"+resultfeet);
			passingResToanotherPage(resultant1,resultant2);
			}
		}catch (NumberFormatException e) {
			CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
		}

	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {

		// One listener serves both spinners, so the view id decides which index is updated.
		switch (parent.getId()) {

		case R.id.spinner1:

			index1 = pos;
			System.out.println("index1---->"+index1);
			break;

		case R.id.spinner2:
			index2 = pos;
			System.out.println("index2---->"+index2);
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
		// Expects the menu to contain mainabout, about and formula; the about and formula items
		// are shown for this calculator.
		menu.findItem(R.id.mainabout).setVisible(false);		
		MenuItem item2=menu.findItem(R.id.about);  
		item2.setVisible(true);
		MenuItem item3 = menu.findItem(R.id.formula);
		item3.setVisible(true);
	}
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Keys unit1/unit2 pair with resultant1/resultant2, and the unit labels travel as a Bundle
	 * nested under "units" inside the value Bundle.
	 */
	private void passingResToanotherPage(String resultant1, String resultant2) {
		Bundle units = new Bundle();
		units.putString("unit1", "Rate of change of grade(meter)");
		units.putString("unit2", "Rate of change of grade(feet)");	
		Bundle values = new Bundle();
		values.putString("resultant1", resultant1);
		values.putString("resultant2", resultant2);	
		values.putBundle("units", units);
		Results results = new Results(2, 2);
		callResultsPage(results, 1, values);
	}
	
	/**
	 * Position 0 pops the whole back stack before replacing; any other position adds the
	 * transaction to the back stack so Back returns here. This class calls it with 1 only.
	 */
	private void callResultsPage(Fragment fmName, int position, Bundle b) {
		fm = getActivity().getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		fmName.setArguments(b);
		ft.replace(R.id.fragment_container, fmName);
		if (position == 0) {
			fm.popBackStack(null,
					FragmentManager.POP_BACK_STACK_INCLUSIVE);
		} else {
			ft.addToBackStack(null);
		}
		ft.commit();
	}

	@Override
	public void onClick(View v) {
		// Button1 hides the keyboard and computes; button2 only clears the inputs.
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
	 * Clears the inputs and focuses the first one; resultant1 and resultant2 keep their last
	 * values.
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
		// Each field passes its own focus change to CommonUtils.setFocus together with its
		// EditText.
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
			
		default:
			break;
		}

		
	}
}
