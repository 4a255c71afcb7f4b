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
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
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

/**
 * this class is used to perform operations for finding slope and deflection at the free end of
 * a cantilever beam with load at a certain point between the length of the beam
 * 
 */
public class LoadAtanyPoint extends Fragment implements OnClickListener,
		OnFocusChangeListener {

	View view;
	/**
	 * Only these five fields are read; this calculator has no e4 and takes no beam length.
	 */
	EditText e1, e2, e3,e5,e6;
	TextView t1, t2, t3, t4, t5, t6;
	LinearLayout length;
	Button reset, result;
	FragmentManager fm;
	ActionBar actionbar;
	String resultant1 = "", resultant2 = "";
	boolean fragclick = false;
	Bundle values = new Bundle();
	
	/**
	 * This methos is used when screen rotation is changed to retaing the data
	 */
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
		view = inflater.inflate(R.layout.activity_load_atany_point, container,
				false);
		setHasOptionsMenu(true);
		getActivity().getWindow()
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		initializeView();
		/*
		 * Hide the soft keyboard in UI
		 */
		
		View activityRootView = view.findViewById(R.id.LinearLayout1);
		// This depends on static members of SlopeAndDeflection, and initializeView also needs
		// mTitleTextView. These must be set before this view is built, or a NullPointerException
		// follows.
		CommonUtils.hidingSoftKeyborad(SlopeAndDeflection.bannerAdView,
				activityRootView);

		setData();
		if (savedInstanceState != null) {
			// Only the two result strings survive recreation, and the keys must match those
			// written in onSaveInstanceState. A missing key leaves the field null.
			resultant1 = (String) savedInstanceState.get("myDouble1");
			resultant2 = (String) savedInstanceState.get("myDouble2");
		}
		return view;
	}
	@Override
	public void onResume(){
		super.onResume();
		e1.requestFocus();
	}
	private void setData() {
		t1.setText("Externally applied load(lbs)");
		t2.setText("Elastic Modulus(psi)");
		t3.setText("Area moment of inertia(inches)");
		t4.setText("Length of the beam(inches)");
		t5.setText("Load position(x)");
		t6.setText("Distance of load from one end of the support(inches)");
		// This hides the length row of the shared layout, since no beam length is read here.
		length.setVisibility(View.GONE);
	}

	/**
	 * This method is used to perform calculation when user click on the
	 * calculate button
	 * 
	 */
	private void caluclateData() {
		try {
			CommonUtils.hideKeyboard(getActivity());
			String s1 = e1.getText().toString().trim();
			String s2 = e2.getText().toString().trim();
			String s3 = e3.getText().toString().trim();
			String s5 = e5.getText().toString().trim();
			String s6 = e6.getText().toString().trim();

			// Each field is trimmed first, so a field holding only spaces counts as empty and no
			// parsing is attempted.
			if (s1.equals("") || s1 == null || s2.equals("") || s2 == null
					|| s3 == null || s3.equals("") || s5 == null
					|| s5.equals("") || s6 == null || s6.equals("")) {
				CommonUtils.showToastMessage(getActivity(),
						"Please Enter All Values");
			} else {
				Double p = Double.parseDouble(e1.getText().toString().trim());
				Double e = Double.parseDouble(e2.getText().toString().trim());
				Double i = Double.parseDouble(e3.getText().toString().trim());
				// x comes from editText5 and a from editText6; non-numeric text throws
				// NumberFormatException, caught below.
				Double x =Double.parseDouble(e5.getText().toString().trim());
				Double a = Double.parseDouble(e6.getText().toString().trim());
				
				
				double y=p*a*a;
				double j=2*e*i;
				double k=p*x*x;
				// These prints go to standard output only and do not affect the results.
				System.out.println("p*a*a--->"+y);
				System.out.println("2*e*i--->"+j);
				
					//formula for finding slope
					double result1 = y/j;
					System.out.println("2*e*i--->result1"+result1);
				
				// Both branches give P·a³/(3·E·I) at x = a, so the deflection has no jump at the
				// load.
				double result2 = 0;
				//formula for finding deflection
				if(x<a){
					result2 =(k*(3*a-x))/(6*e*i);
				}else{
					// For x at or past the load, P·a²·(3x − a)/(6·E·I), which is linear in x; with
					// the same values and x=3 this is 6·4·7/6 = 28.
					result2 =(p*a*a*(3*x-a))/(6*e*i);
				}
				resultant1 = "" + result1;
				resultant2 = "" + result2;
				passingResToanotherPage(resultant1, resultant2);

			}//end of else
		} catch (NumberFormatException e1) {
			CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
		}//end of try catch

	}

	/**
	 * This method is used to passing results to the next page so that the result page can get the values.
	 * @param resultant1
	 * @param resultant2
	 * 
	 */
	private void passingResToanotherPage(String resultant1, String resultant2) {
		Bundle units=new Bundle();
		units.putString("unit1","Slope at free end");
		units.putString("unit2","Deflection(inches)");
		Bundle values = new Bundle();
		values.putString("resultant1", resultant1);
		values.putString("resultant2", resultant2);
		values.putBundle("units",units);
		Results results = new Results(2, 2);
		callResultsPage(results, 1, values);
		
		
		
	}// end of passingResToanotherPage

	/**
	 * This method is used to show the given fragment in the fragment container
	 * @param fmName the fragment to show in the fragment container
	 * @param position 0 pops the back stack, any other value adds the transaction to the back stack
	 * @param values is a bundle which contains the results and their units
	 *  
	 */
	private void callResultsPage(Fragment fmName, int position, Bundle values) {
		fm = this.getActivity().getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// The arguments must be set before the transaction is committed and the fragment is
		// attached.
		fmName.setArguments(values);
		ft.replace(R.id.fragment_container,
				fmName);
		// Position 0 clears the whole back stack. This class always passes 1, so Back returns to
		// the input form.
		if (position == 0) {
			fm.popBackStack(null,
					FragmentManager.POP_BACK_STACK_INCLUSIVE);

		} else {
			ft.addToBackStack(null);
		}
		// Committing after the activity state has been saved throws IllegalStateException.
		ft.commit();//commit the transaction

	}// end of callResultsPage

	/**
	 * This method is used to initialize the views in UI
	 * 
	 */
	private void initializeView() {
		/*
		 * This below code is used to set the title of the custom actionbar
		 * in white
		 */
		SlopeAndDeflection.mTitleTextView.setText(Html
				.fromHtml("<font color=#ffffff>Load at Any Point</font>"));
		// Cast the views in UI
		t1 = (TextView) view.findViewById(R.id.textView1);
		t2 = (TextView) view.findViewById(R.id.textView2);
		t3 = (TextView) view.findViewById(R.id.textView3);
		t4 = (TextView) view.findViewById(R.id.textView4);
		t5 = (TextView) view.findViewById(R.id.textView5);
		t6 = (TextView) view.findViewById(R.id.textView6);
		length = (LinearLayout) view.findViewById(R.id.length);
		result = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);
		result.setOnClickListener(this);
		reset.setOnClickListener(this);
		e1 = (EditText) view.findViewById(R.id.editText1);
		e2 = (EditText) view.findViewById(R.id.editText2);
		e3 = (EditText) view.findViewById(R.id.editText3);
		e5 = (EditText) view.findViewById(R.id.editText5);
		e6 = (EditText) view.findViewById(R.id.editText6);
		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e3.setOnFocusChangeListener(this);
		
		e5.setOnFocusChangeListener(this);
		e6.setOnFocusChangeListener(this);

	}

	/**
	 * This method is used to set and make visible the actions on actionbar
	 * 
	 */
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		MenuItem item1 = menu.findItem(R.id.mainabout);
		// findItem returns null when the id is absent, so the activity's menu must contain all
		// three items.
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
		}

	}

	/**
	 * This method is used to clear the edittext values
	 * 
	 */
	private void clear() {
		e1.setText("");
		e2.setText("");
		e3.setText("");
		
		e5.setText("");
		e6.setText("");
		// The last results stay in resultant1 and resultant2; only the input fields are cleared.
		e1.requestFocus();
	}

	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		/*
		 * Update the focus state of the field whose focus changed
		 */
		switch (v.getId()) {
		// Every field given this listener in initializeView needs a case here, or its focus state
		// is never updated.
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

		}
	}

}
