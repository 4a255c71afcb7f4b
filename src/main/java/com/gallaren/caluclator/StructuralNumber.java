/*
 * Computes a structural number from four layers, each given as a thickness and a coefficient, and
 * shows it on a results screen. A click on the calculate button runs caluclateData, which checks
 * that all eight fields are filled, parses them, sums each thickness times its coefficient and
 * hands the text of the sum to passingResToanotherPage. That method labels it, and callResultsPage
 * swaps a Results fragment into the shared container with a back stack entry. The reset button
 * empties all inputs, and the one result string is saved and restored across rotation.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.SlopeAndDeflection;
import com.cymevan.civilcalculatorapp.R;

public class StructuralNumber extends Fragment implements View.OnClickListener, View.OnFocusChangeListener{

	View view;
	Button result,reset;// button used
	LinearLayout length;
	TextView t1,t2,t3,t4,t5,t6,t7,t8;// TextView used
	EditText e1,e2,e3,e4,e5,e6,e7,e8;//edittext used
	/**
	 * Text form of the last computed sum; empty until a calculation succeeds.
	 */
	String resultant1 = "";
	ActionBar actionbar;
	FragmentManager fm ; //Fragmentmanager 	
	boolean fragclick = false;
	Bundle values = new Bundle();

	//for screen Orientation
	@Override
	public void onSaveInstanceState(Bundle outState) {
		values = outState;
		// The key myDouble1 must match the one read back in onCreateView.
		outState.putString("myDouble1", resultant1);
		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_structural_number, container, false);
		setHasOptionsMenu(true);
		// ADJUST_RESIZE shrinks the activity's window to the space above the keyboard; since it is
		// set on the activity, it stays in effect after this fragment is replaced unless other
		// code changes it.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		//initializing the view in onCreateView Method.
		initializeView();

		View activityRootView =view.findViewById(R.id.LinearLayout1);

		CommonUtils.hidingSoftKeyborad(
				SlopeAndDeflection.bannerAdView, activityRootView);

		// calling setData Method
		setData();

		//for orientationChanges
		if (savedInstanceState != null) {
			// Restored after setData runs; the value is only held in the field and is not shown
			// here.
			resultant1 = (String) savedInstanceState.get("myDouble1");
		} 

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		//requesting the focus on the first input whenever this page resumes.
		e1.requestFocus();
	}

	private void setData() {

		// Labels come in thickness and coefficient pairs: t1/t2 asphalt, t3/t4 base, t5/t6
		// sub-base, t7/t8 additional layer, matching how caluclateData multiplies e1 by e2, e3 by
		// e4, e5 by e6 and e7 by e8.
		t1.setText("Asphalt layer thickness (in inches or mm)");
		t2.setText("Layer coefficient for asphalt");
		t3.setText("Base layer thickness(in inches or mm)");
		t4.setText("Layer coefficient of base");
		t5.setText("Sub-base layer thickness(in inches or mm)");
		t6.setText("Layer coefficient of sub-base");
		t7.setText("Thickness of additional layer(in inches or mm)");
		t8.setText("Layer coefficient of additional layer");

	}
	private void caluclateData() {

		try{

		// This runs before any parsing, so the keyboard closes even when the input is then
		// rejected.
		CommonUtils.hideKeyboard(getActivity());

		String load = e1.getText().toString().trim();
		String modulus = e2.getText().toString().trim();
		String inertia = e3.getText().toString().trim();
		String position = e4.getText().toString().trim();
		String distance = e5.getText().toString().trim();
		String inertia1 = e6.getText().toString().trim();
		String position1 = e7.getText().toString().trim();
		String distance1 = e8.getText().toString().trim();


		// Values are trimmed first, so a field holding only spaces counts as empty; a single empty
		// field out of the eight stops the calculation with a prompt.
		if (load.equals("") || load == null ||modulus.equals("") || modulus == null ||inertia == null || inertia.equals("") || position == null || position.equals("") || distance == null || distance.equals("")||distance1 == null || distance1.equals("")|| inertia1 == null || inertia1.equals("")|| position1 == null || position1.equals("")) {

			CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");

		} else {

			// Each field is read and trimmed again here; text such as "abc" throws
			// NumberFormatException, caught below with a toast, and nothing is stored.
			Double ta = Double.parseDouble(e1.getText().toString().trim());
			Double al = Double.parseDouble(e2.getText().toString().trim());
			Double tb = Double.parseDouble(e3.getText().toString().trim());
			Double bl = Double.parseDouble(e4.getText().toString().trim());
			Double tsb = Double.parseDouble(e5.getText().toString().trim());
			Double cl = Double.parseDouble(e6.getText().toString().trim());
			Double tad = Double.parseDouble(e7.getText().toString().trim());
			Double d1 = Double.parseDouble(e8.getText().toString().trim());

			// The boxed Doubles unbox for the arithmetic. Example: thicknesses 4, 6, 8, 0 with
			// coefficients 0.44, 0.14, 0.11, 0.2 give 1.76 + 0.84 + 0.88 + 0, about 3.48; a layer
			// with thickness 0 adds nothing.
			double result1 =(al*ta)+(bl*tb)+(cl*tsb)+(d1*tad);
			System.out.println("2*e*i--->result1"+result1);
			resultant1 = ""+(result1);

			passingResToanotherPage(resultant1);
				}
		}catch(NumberFormatException e)
		{
			CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
		}
	}	
	
	private void passingResToanotherPage(String resultant1) {
		// The single label goes under unit1 in a nested bundle stored under units, beside the
		// value under resultant1; the shared index ties label to value.
		Bundle units = new Bundle();

		units.putString("unit1", "Structural Number");
		
		Bundle values = new Bundle();
		values.putString("resultant1", resultant1);
		values.putBundle("units", units);

		Results results = new Results(1,2);

		// Passing 1 adds the transaction to the back stack so Back returns to these inputs; 0
		// would instead clear the whole back stack first.
		callResultsPage(results, 1,values);

	}

	private void callResultsPage(Fragment fmName, int position, Bundle b) {

		fm = getActivity().getSupportFragmentManager();

		FragmentTransaction ft = fm.beginTransaction();

		// Arguments are attached before replace and commit, while the fragment is not yet added.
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

		// Depends on the static mTitleTextView of SlopeAndDeflection being set before this view is
		// created.
		SlopeAndDeflection.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Structural Number Calculator</font>"));

		t1  = (TextView) view.findViewById(R.id.textView1);
		t2  = (TextView) view.findViewById(R.id.textView2);
		t3  = (TextView) view.findViewById(R.id.textView3);
		t4  = (TextView) view.findViewById(R.id.textView4);
		t5  = (TextView) view.findViewById(R.id.textView5);
		t6  = (TextView) view.findViewById(R.id.textView6);
		t7  = (TextView) view.findViewById(R.id.textView7);
		t8  = (TextView) view.findViewById(R.id.textView8);

		length = (LinearLayout)view.findViewById(R.id.length);
		result = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);
		result.setOnClickListener(this);
		reset.setOnClickListener(this);

		e1 = (EditText) view.findViewById(R.id.editText1);		
		e2 = (EditText) view.findViewById(R.id.editText2);	
		e3 = (EditText) view.findViewById(R.id.editText3);	
		e4 = (EditText) view.findViewById(R.id.editText4);	
		e5 = (EditText) view.findViewById(R.id.editText5);	
		e6 = (EditText) view.findViewById(R.id.editText6);	
		e7= (EditText) view.findViewById(R.id.editText7);	
		e8 = (EditText) view.findViewById(R.id.editText8);	
		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e3.setOnFocusChangeListener(this);
		e4.setOnFocusChangeListener(this);
		e5.setOnFocusChangeListener(this);
		e6.setOnFocusChangeListener(this);
		e7.setOnFocusChangeListener(this);
		e8.setOnFocusChangeListener(this);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) 
	{ 

		// findItem returns null for an id the menu lacks, so the host's menu must hold mainabout,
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

	private void clear() {
		// All eight fields are emptied and focus returns to the first; the stored result string
		// keeps its last value.
		e1.setText("");
		e2.setText("");
		e3.setText("");
		e5.setText("");
		e6.setText("");
		e4.setText("");
		e7.setText("");
		e8.setText("");
		e1.requestFocus();

	}
	
	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		// Each input forwards its own focus change to CommonUtils.setFocus with the matching
		// EditText; a new field needs both a listener in initializeView and a case here.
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
		case R.id.editText4:
			CommonUtils.setFocus(hasfocus,e4);
			break;
		case R.id.editText5:
			CommonUtils.setFocus(hasfocus,e5);
			break;
		case R.id.editText6:
			CommonUtils.setFocus(hasfocus,e6);
			break;
		case R.id.editText7:
			CommonUtils.setFocus(hasfocus,e7);
			break;
		case R.id.editText8:
			CommonUtils.setFocus(hasfocus,e8);
			break;
		default:
			break;
		}

	}
}
