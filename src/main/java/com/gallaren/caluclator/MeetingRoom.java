/*
 * Turns one count typed into a single field into eight area figures and opens a results screen
 * with them. A click on the calculate button runs caluclateData, which parses the field,
 * multiplies it by eight fixed factors into the resultant strings and hands them to
 * passingResToanotherPage. That method pairs each string with a label, and callResultsPage swaps a
 * Results fragment into the shared container. The reset button empties the field, and the eight
 * resultant strings are saved on rotation and read back in onCreateView.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.SlopeAndDeflection;
import com.cymevan.civilcalculatorapp.R;

public class MeetingRoom extends Fragment implements View.OnClickListener, View.OnFocusChangeListener{

	View view;
	Button result,reset;// button used
	TextView t1,t2;// TextView used
	EditText e1;//edittext used
	/**
	 * Each holds the last computed value as text made by concatenating a double, so 12 * 10 is
	 * stored as "120.0"; they start empty, so a save before any calculation stores empty strings.
	 */
	String resultant1 = "", resultant7 = "", resultant2 = "", resultant3 = "",
			resultant4 = "", resultant5 = "", resultant6 = "", 
			resultant8 = "";
	ActionBar actionbar;
	FragmentManager fm ; //Fragmentmanager 	
	boolean fragclick = false;
	Bundle values = new Bundle();
	
	//for screen Orientation
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Keys myDouble1 to myDouble8 must stay matched, number for number, with the keys read
		// back in onCreateView.
		values = outState;
		outState.putString("myDouble1", resultant1);
		outState.putString("myDouble2", resultant2);
		outState.putString("myDouble3", resultant3);
		outState.putString("myDouble4", resultant4);
		outState.putString("myDouble5", resultant5);
		outState.putString("myDouble6", resultant6);
		outState.putString("myDouble7", resultant7);
		outState.putString("myDouble8", resultant8);
		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_meeting_room, container, false);
		setHasOptionsMenu(true);
		//initializing the view in onCreateView Method.
		initializeView();

		View activityRootView =view.findViewById(R.id.LinearLayout1);

		CommonUtils.hidingSoftKeyborad(
				SlopeAndDeflection.bannerAdView, activityRootView);

		// calling setData Method
		setData();

		//for orientationChanges
		if (savedInstanceState != null) {
			// This runs after setData, so restored values only refill the fields; nothing in this
			// class puts them back on screen.
			resultant1 = (String) savedInstanceState.get("myDouble1");
			resultant2 = (String) savedInstanceState.get("myDouble2");
			resultant3 = (String) savedInstanceState.get("myDouble3");
			resultant4 = (String) savedInstanceState.get("myDouble4");
			resultant5 = (String) savedInstanceState.get("myDouble5");
			resultant6 = (String) savedInstanceState.get("myDouble6");
			resultant7 = (String) savedInstanceState.get("myDouble7");
			resultant8 = (String) savedInstanceState.get("myDouble8");
		} 

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		//requesting the focus on the input whenever this page resumes.
		e1.requestFocus();
	}

	private void setData() {

		// Only one input exists here, so the first label is hidden and t2 labels the field.
		t1.setVisibility(View.GONE);

		t2.setText("Number of people or exhibition booths");
	}
	private void caluclateData() {

		CommonUtils.hideKeyboard(getActivity());

		try{

		// Trimming first means an entry of only spaces counts as empty and shows the prompt
		// instead of reaching parseDouble.
		String diameter = e1.getText().toString().trim();
		System.out.println("diameter"+diameter);
		if (diameter.equals("") || diameter == null) {

			CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");

		} else {

			// Text that is not a number, such as "abc", makes parseDouble throw
			// NumberFormatException, which the catch below turns into a toast, and no results are
			// stored or shown.
			double A = Double.parseDouble(e1.getText().toString().trim());

			// Each factor pairs by position with a label in passingResToanotherPage; for an input
			// of 10, resultant1 is "120.0", resultant3 is "90.0" and resultant8 is "2000.0".
			resultant1 = ""+(12 * A);
			resultant2 = ""+(12.05 * A);
			resultant3 = ""+(9 * A);
			resultant4 = ""+(14.5 * A);
			resultant5 = ""+(17.5 * A);
			resultant6 = ""+(9.5 * A);
			resultant7 = ""+(160 * A);
			resultant8 = ""+(200 * A);
			
			passingResToanotherPage(resultant1, resultant2, resultant3, resultant4, resultant5, resultant6, resultant7, resultant8);

			}

		}
			catch(NumberFormatException e)
			{
				Toast.makeText(getActivity(), "Number you have given is out of range....", Toast.LENGTH_LONG).show();
			}
		}
			
	private void passingResToanotherPage(String resultant1 , String resultant2, String resultant3, String resultant4, String resultant5, String resultant6, String resultant7, String resultant8) {
		// Labels go under unit1 to unit8 in their own bundle, nested in values under the key
		// units, so labelN and resultantN share the index N and both lists must change together.
		Bundle units = new Bundle();

		units.putString("unit1", "60 round tables(sqft)");
		units.putString("unit2", "72 round tables(sqft)");
		units.putString("unit3", "Theater Seating(sqft)");
		units.putString("unit4", "18 desks (sqft)");
		units.putString("unit5", "30 desks (sqft)");
		units.putString("unit6", "Reception");
		units.putString("unit7", "8'x10' booths");
		units.putString("unit8", "10'x10' booths");
	
		Bundle values = new Bundle();
		values.putString("resultant1", resultant1);
		values.putString("resultant2", resultant2);
		values.putString("resultant3", resultant3);
		values.putString("resultant4", resultant4);
		values.putString("resultant5", resultant5);
		values.putString("resultant6", resultant6);
		values.putString("resultant7", resultant7);
		values.putString("resultant8", resultant8);
	
		values.putBundle("units", units);

		Results results = new Results(8,2);

		// Passing 1 takes the branch that adds the transaction to the back stack, so Back returns
		// from the results to this screen.
		callResultsPage(results, 1,values);

	}

	private void callResultsPage(Fragment fmName, int position, Bundle b) {

		// Uses the activity's fragment manager, so getActivity() must be non-null, which holds
		// while the fragment is attached and handling a click.
		fm = getActivity().getSupportFragmentManager();

		FragmentTransaction ft = fm.beginTransaction();

		fmName.setArguments(b);

		ft.replace(R.id.fragment_container, fmName);

		// Position 0 would clear every back stack entry and make the new page the root; this class
		// only passes 1.
		if (position == 0) {
			fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		} else {

			ft.addToBackStack(null);
		}
		ft.commit();

	}

	private void initializeView() {

		// Reads static title views from SlopeAndDeflection, so they must already be set when this
		// fragment's view is created.
		SlopeAndDeflection.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Meeting Room</font>"));
		SlopeAndDeflection.actionbar.setTitle(Html.fromHtml("<font color=#ffffff>Meeting Room</font>"));

		t1  = (TextView) view.findViewById(R.id.textView1);
		t2  = (TextView) view.findViewById(R.id.textView2);
		result = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);

		result.setOnClickListener(this);
		reset.setOnClickListener(this);

		e1 = (EditText) view.findViewById(R.id.editText1);		

		e1.setOnFocusChangeListener(this);
	}

	
	@Override
	public void onPrepareOptionsMenu(Menu menu) 
	{ 

		// findItem returns null for an id the menu lacks, so the host's menu must contain
		// mainabout, about and formula.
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
		
		// Only the input is emptied and refocused; the stored resultant strings keep their last
		// values.
		e1.setText("");
		e1.requestFocus();
		
	}

	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		switch (v.getId()) {

		case R.id.editText1:
			CommonUtils.setFocus(hasfocus,e1);
			break;

		default:
			break;
		}

	}
}
