/*
 * Fragment that turns length, width and depth entries, each with its own unit spinner, plus a
 * stone count into concrete volume in cubic yards for one stepping stone and for all of them.
 * Spinner callbacks store the chosen positions in index1 to index3. The Calculate listener reads
 * them at click time, converting length and width to feet and depth to inches. Both results become
 * strings, are kept in resultant1 and resultant2 for state saving, and are handed in a Bundle to a
 * Results fragment that replaces this one. initializeView must run before setData and
 * caluclateData because both use the views it finds.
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

public class RectangularSteppingStone extends Fragment implements
		AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {

	boolean fragclick = false;
	FragmentManager fm;
	EditText e1, e2, e3, e4;
	ActionBar actionbar;
	TextView t1, t2, t3, t4;
	Spinner spinner1, spinner2, spinner3;
	String fromval, toval;
	/**
	 * index1 to index3 hold spinner positions written by onItemSelected and read by the Calculate
	 * listener; until a selection callback arrives they keep Java's default 0, which the
	 * conversions treat as inches.
	 */
	int frompos, topos, index1, index2, index3;
	Button result, reset;
	/**
	 * resultant1 and resultant2 hold the last single-stone and total volumes as text; they start
	 * empty, are cleared by Reset and are saved under "myDouble1" and "myDouble2".
	 */
	String resultant1 = "";
	String resultant2 = "";
	View view;
	Bundle values;

	public RectangularSteppingStone() {
		values = new Bundle();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		values = outState;
		// These keys must match the ones read back in onCreateView.
		outState.putString("myDouble1", resultant1);
		outState.putString("myDouble2", resultant2);
		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(
				R.layout.activity_rectangular_stepping_stone, container, false);
		
		setHasOptionsMenu(true);
		// ADJUST_RESIZE lets the window shrink for the soft keyboard so the lower fields and
		// buttons stay reachable.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// Must come before setData, the listener setup and onResume, which all dereference the
		// views found here.
		initializeView();
		
		View activityRootView = view.findViewById(R.id.root);
		CommonUtils.hidingSoftKeyborad(ConcreteCaluclator.bannerAdView,
		activityRootView);

		setData();

		// savedInstanceState is null on first creation; on recreation the earlier results go back
		// into the fields only and are not shown on screen here.
		if (savedInstanceState != null) {
			resultant1 = (String) savedInstanceState.get("myDouble1");
			resultant2 = (String) savedInstanceState.get("myDouble2");
		}

		caluclateData();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		e1.requestFocus();
	};

	private void setData() {

		t1.setText("Length");
		t2.setText("Width");
		t3.setText("Depth");
		t4.setText("Number of Stepping Stones");

	}

	/**
	 * Only registers click handlers; nothing is computed until a button is pressed.
	 */
	private void caluclateData() {
		try {
			result.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CommonUtils.hideKeyboard(getActivity());
					try {
						String diameter = e1.getText().toString().trim();
						String depth = e2.getText().toString().trim();
						String qty = e3.getText().toString().trim();
						String qty1 = e4.getText().toString().trim();
						System.out.println("diameter"+diameter);
						 // Every trimmed entry must be non-empty; otherwise a toast is shown and
						 // nothing is computed or opened.
						 if(diameter.equals("") || diameter==null || depth.equals("") || depth==null || qty==null || qty.equals("")|| qty1==null || qty1.equals("") )
						   {  
							 CommonUtils.showToastMessage(getActivity(),
									 "Please Enter All Values");					   }  
						 else{ 

						 
							 System.out.println("result-----diameter1"+diameter);
							 double feetval1, feetval2,feetval3,result;
							 // parseDouble throws NumberFormatException for text such as "abc",
							 // which the catch below turns into a toast.
							 Double d1 = Double.parseDouble(e1.getText().toString().trim());
							 Double d2 = Double.parseDouble(e2.getText().toString().trim());
							 Double d3 = Double.parseDouble(e3.getText().toString().trim());
							 double feetval4 = Double.parseDouble(e4.getText().toString().trim());
						
							 System.out.println("I am in first block:"+  "index values"+index1+"-->"+index2);
							 // Feet for length and width with inches for depth already match the
							 // target units, so the values pass through unchanged, the same
							 // numbers the else branch gives for these positions.
							 if ((index1 == 1) && (index2 == 1) && (index3 ==0) ) {
							 //feet to feet
							    feetval1 = d1;
								feetval2 = d2;
								feetval3 = d3;
								 System.out.println("I am in first block:");
							
							} 
							 else {

							// Position 0 is inches (times 1/12), 1 feet, 2 yards (times 3), 3
							// centimeters, and any other position meters, as the branch comments
							// read them.
							if (index1 == 1) {

								feetval1 = d1;
							} else if (index1 == 0) {
								//inches to feet
								feetval1 =  d1 * 0.0833333;
							} else if (index1 == 2) {
								//yards to feet
								feetval1 = d1 * 3;
							} else if (index1 == 3) {
								//centimeter to feet
								feetval1 =  d1 * 0.0328084;
							} else {
								//meter to feet
								feetval1 =  d1 * 3.28084;
							}

							if (index2 == 1) {

								feetval2 = d2;
							} else if (index2 == 0
									) {
								//inches to feet
								feetval2 =   d2 *0.0833333;
							} else if (index2 == 2) {
						
								feetval2 = d2 * 3;
							} else if (index2 == 3) {
								//centimeter to feet
								feetval2 =  d2 *0.0328084;
							} else {
								//meter to feet
								feetval2 =  d2*3.28084;
							}
						
							//third spinner converts the depth value to inches
							if (index3 == 0) {

								feetval3 = d3;
							} else if (index3 == 1
									) {
								//feet to inches
								feetval3 =   d3 *12;
							} else if (index3 == 2) {
							 //yards to inches
								feetval3 = d3 * 36;
							} else if (index3 == 3) {
								//centimeter to inches
								feetval3 =  d3 *0.3937008;
							} else {
								//meter to inches
								feetval3 =  d3*39.37008;
							}

						
						}
							 System.out.println("result----->"+"indiavidual fee1,feer2,feet3"+feetval1+"and"+feetval2+"and"+feetval3);
							   double resulyard ;
								 // Feet times feet times inches divided by 324 (27 cubic feet per
								 // cubic yard times 12 inches per foot) gives cubic yards; 2 ft by
								 // 2 ft by 4 in gives 16/324, about 0.0494 cu yd.
								 result=(feetval1*feetval2*feetval3)/324;
								 resultant1 = result + "";
								 // The stone count multiplies the single volume, so 10 such stones
								 // give about 0.494 cu yd; a fractional count is used as typed.
								 resulyard=result*feetval4;
								 resultant2 = resulyard+"";
								 System.out.println("resulyard----->"+resulyard);
						
					  // unit1 and unit2 pair with resultant1 and resultant2 in the values bundle.
					  Bundle units = new Bundle();
					  units.putString("unit1","Single stepping stone cubic yards (cu yds)");
					  units.putString("unit2", "All stepping stone cubic yards (cu yds)");
				  
					  Bundle values = new Bundle();
					  values.putString("resultant1", resultant1);
					  values.putString("resultant2", resultant2);
					  values.putBundle("units", units);

							Results results = new Results(2,0);
							// Position 1 pushes the transaction on the back stack, so Back returns
							// to the filled-in form.
							callResultsPage(results, 1, values);
						
						 }
					} catch (NumberFormatException nfe) {
						CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
					}
				}

				// Position 0 clears the whole back stack before the replace; any other value adds
				// this transaction to the back stack.
				private void callResultsPage(Fragment fmName, int position,
						Bundle b) {
					fm = getActivity().getSupportFragmentManager();
					FragmentTransaction ft = fm.beginTransaction();

					// Arguments are attached before commit so the new fragment has them when it is
					// created.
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

			});
			reset.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Reset also clears the stored results, so a later state save carries no old
					// values; spinner selections stay as they are.
					resultant1 = "";
					resultant2 = "";
					e1.setText("");
					e2.setText("");
					e3.setText("");
					e4.setText("");
					e1.requestFocus();

				}
			});

		} catch (NumberFormatException e) {

		}
	}

	private void initializeView() {

		// mTitleTextView is a static view of ConcreteCaluclator; each new view of this screen
		// writes its title there.
		ConcreteCaluclator.mTitleTextView
				.setText(Html
						.fromHtml("<font color=#ffffff>Rectangular Stepping Stone</font>"));

		t1 = (TextView) view.findViewById(R.id.textView1);
		t2 = (TextView) view.findViewById(R.id.textView2);
		t3 = (TextView) view.findViewById(R.id.textView3);
		t4 = (TextView) view.findViewById(R.id.textView4);
		spinner1 = (Spinner) view.findViewById(R.id.spinner1);
		spinner2 = (Spinner) view.findViewById(R.id.spinner2);
		spinner3 = (Spinner) view.findViewById(R.id.spinner3);
		// All three spinners share this fragment as listener, and onItemSelected tells them apart
		// by view id.
		spinner1.setOnItemSelectedListener(this);
		spinner2.setOnItemSelectedListener(this);
		spinner3.setOnItemSelectedListener(this);
		
		result = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);

		e1 = (EditText) view.findViewById(R.id.editText1);
		e2 = (EditText) view.findViewById(R.id.editText2);
		e3 = (EditText) view.findViewById(R.id.editText3);
		e4 = (EditText) view.findViewById(R.id.editText4);

		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e3.setOnFocusChangeListener(this);
		e4.setOnFocusChangeListener(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Each spinner's position goes into its own index field; the item text is only logged.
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
			toval = (String) parent.getItemAtPosition(position);
			index3 = position;
			System.out.println("toval----->" + toval);
			System.out.println("topos---->" + topos);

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
		// findItem returns null for an absent id, so the host's menu must contain all three ids or
		// this throws.
		MenuItem item = menu.findItem(R.id.mainabout);
		item.setVisible(false);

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
	public void onFocusChange(View v, boolean hasfocus) {
		// Each field's focus change is passed to CommonUtils.setFocus along with that field.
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
