/*
 * Fragment screen that computes concrete volume for triangular stepping stones from four text
 * fields and three unit spinners. onCreateView inflates the layout, binds views and listeners in
 * initializeView, sets the field labels, restores the two result strings and then attaches the
 * button handlers in caluclateData. The spinner callback stores each selected position in index1
 * to index3. The Result handler reads them to convert length and width to feet and depth to
 * inches. The result strings are bundled with unit labels and handed to a Results fragment that
 * replaces this one on the back stack.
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

public class TriangularSteepingStone extends Fragment implements AdapterView.OnItemSelectedListener,View.OnFocusChangeListener{

	

	/**
	 * Last computed volumes as text, first for one stone and then for all stones; empty until
	 * Result succeeds or after Reset, and saved when the fragment is recreated.
	 */
	String resultant1="",resultant2="";
	View view;
	EditText e1, e2,e3,e4;
	Button result,reset;
	TextView t1, t2,t3,t4;
	Spinner spinner1,spinner2,spinner3;
	/**
	 * index1 to index3 hold the selected positions of spinner1 to spinner3, which the Result
	 * handler reads to pick a conversion factor; as int fields they start at 0.
	 */
	int index1,frompos,topos,index2,index3;
	String fromval,toval;
	ActionBar actionbar;
	FragmentManager fm;
	boolean fragclick=false;
	Bundle values = new Bundle();
	/**
	 * Stores both result strings under the keys myDouble1 and myDouble2, which onCreateView reads
	 * back when the fragment is rebuilt.
	 */
	public void onSaveInstanceState(Bundle values) {
		this.values = values;
		values.putString("myDouble1", resultant1);
		values.putString("myDouble2", resultant2);
		super.onSaveInstanceState(values);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_rectangular_stepping_stone,
				container, false);
		// Needed so that onPrepareOptionsMenu is called for this fragment.
		setHasOptionsMenu(true);
		// Resize mode shrinks the window when the soft keyboard opens, so the fields and buttons
		// stay reachable.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);	
		// Views must be bound before setData and caluclateData, which use t1 to t4 and the
		// buttons.
		initializeView();
		

		// hide keyboard on touch of a screen
		final View activityRootView = view.findViewById(R.id.root);
		CommonUtils.hidingSoftKeyborad(ConcreteCaluclator.bannerAdView,activityRootView);		
		
		setData();
		// The restore runs after setData, so saved results replace the empty defaults before any
		// handler can read them.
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
		// Puts the cursor in the length field each time the screen returns to the foreground.
		e1.requestFocus();
	}

	private void setData() {

			t1.setText("Length");
			t2.setText("Width");
			t3.setText("Depth");
			t4.setText("Number of Stepping Stones");

	}

	/**
	 * Only attaches the Result and Reset click handlers; no arithmetic runs until Result is
	 * tapped.
	 */
	private void caluclateData() {
		try {
			result.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					CommonUtils.hideKeyboard(getActivity());
					try {
		String diameter = e1.getText()
								.toString().trim();
						String d1 = e2.getText()
								.toString().trim();
						String enteredQty = e3.getText()
								.toString().trim();
						String enteredQty1 = e4.getText()
								.toString().trim();
	System.out.println("diameter"+diameter);
						// All four fields must be non-empty after trimming; otherwise a toast asks
						// for all values.
						if ((!(diameter.equals(""))) && diameter != null&&(!(d1.equals("")))&& d1 != null&&
								(enteredQty != null && !enteredQty.equals(""))&&
								( enteredQty1 != null && !enteredQty1.equals(""))) {
							System.out.println("result-----diameter1"+diameter);
							// Non-numeric text such as "3..5" makes parseDouble throw
							// NumberFormatException, which is caught below to show the "Please
							// Enter Valid Values" toast.
							Double diameter1 = Double.parseDouble(e1.getText()
									.toString().trim());
							Double diameter2 = Double.parseDouble(e2.getText()
									.toString().trim());
						
						
							Double formula1 = Double.parseDouble(e3.getText()
									.toString().trim());						
							Double  formula2 = Double.parseDouble(e4
									.getText().toString().trim());
						

							Double feet1 = null;
							Double feet2 = null;
							Double feet3 = null;
							System.out.println("I am in first block:index values"+index1+"-->"+index2);
								// With all three spinners at position 1, length and width stay as
								// entered and depth is multiplied by 12. These are the same values
								// the else branches below give for those positions.
								if (index1 == 1&& index2==1&&index3==1) {
									 feet1 = diameter1;
									 feet2 = diameter2;
									 feet3 = formula1 * 12.0;
									 System.out.println("I am in first block:");
									
								}
							else {
								// Length is scaled to feet: position 1 stays unchanged, 0 is
								// multiplied by 0.0833333 (one twelfth), 2 by 3, 3 by 0.0328084
								// and any other by 3.28084.
								if (index1 == 1)
									feet1 = diameter1;
								else if (index1 == 0)
									feet1 = 1 * diameter1 * 0.0833333;
								else if (index1 == 2)
									feet1 = 1 * diameter1 * 3.0;
								else if (index1 == 3)
									feet1 = 1 * diameter1 *  0.0328084;
								else
									feet1 = 1 * diameter1 * 3.28084;
							
								// Width uses the same position-to-factor mapping as length, so
								// both spinners must list their units in the same order.
								if (index2 == 1)
									feet2 = diameter2;
								else if (index2 == 0)
									feet2 = 1 * diameter2 * 0.0833333;
								else if (index2 == 2)
									feet2 = 1 * diameter2 * 3.0;
								else if (index2 == 3)
									feet2 = 1 * diameter2 *  0.0328084;
								else
									feet2 = 1 * diameter2 * 3.28084;
							
							
								// Depth is scaled to inches instead: position 0 stays unchanged, 1
								// is multiplied by 12, 2 by 36, 3 by 0.3937008 and any other by
								// 39.37008.
								if (index3 == 0)
									feet3 = 1 * formula1;
								else if (index3 == 1)
									feet3 = 1 * formula1 * 12.0;
								else if (index3 ==2)
									feet3 =1 * formula1 * 36.0;
								else if (index3 == 3)
									feet3 = 1 * formula1*  0.3937008;
								else
									feet3 = 1 * formula1 * 39.37008;
							}
							System.out.println("result----->"+"indiavidual fee1,feer2,feet3"+feet1+"and"+feet2+"and"+feet3);
							// Feet times feet times inches divided by 648 gives cubic yards per
							// stone: 12 turns the product into cubic feet, 27 into cubic yards,
							// and 2 halves it for a triangle. For example, 3 ft by 4 ft by 4 in
							// gives 48/648, about 0.074.
							double result = (feet1*feet2)*feet3/648;
							resultant1 = result + "";						
						
							// The total for all stones is the per-stone volume times the count
							// field; for example, 10 stones at 0.074 give about 0.74 cu yds. The
							// count is parsed as a double, so fractions are accepted.
							double resulyard = formula2*result;
							resultant2 = resulyard + "";							
							System.out.println("resulyard----->"+resulyard);
							Results results = new Results(2,0);
							Bundle units = new Bundle();
							units.putString("unit1","Single stepping stone cubic yards (cu yds)");
							units.putString("unit2","All stepping stone cubic yards (cu yds)");
							// This local bundle shadows the field of the same name; it carries
							// both results and the nested units bundle as the Results fragment's
							// arguments.
							Bundle values = new Bundle();
							values.putString("resultant1",resultant1 );
							values.putString("resultant2",resultant2 );
							values.putBundle("units", units);
							// Position 1 adds the swap to the back stack, so Back returns to this
							// screen with its fields.
							callResultsPage(results, 1, values);
						
                                              		
		}else {
							CommonUtils.showToastMessage(getActivity(),
									"Please Enter All Values");
						}
					} catch (NumberFormatException nfe) {
						CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
					}
					
				}
				
				// Replaces the fragment container with fmName carrying b as its arguments;
				// position 0 instead clears the whole back stack and does not add this transaction
				// to it.
				private void callResultsPage(Fragment fmName, int position,
						Bundle b) {
					fm = getActivity().getSupportFragmentManager();
					FragmentTransaction ft = fm.beginTransaction();
					fmName.setArguments(b);
					ft.replace(R.id.fragment_container, fmName);
					if (position == 0)
						fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
					else
						ft.addToBackStack(null);
					ft.commit();

				}
			});

			reset.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Reset clears the stored results as well as the fields, so a later save
					// stores empty strings.
					resultant1="";
					resultant2="";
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

	/**
	 * 
	 * intialization of all view controls
	 */

	private void initializeView() {
		// Sets the shared title text view held by ConcreteCaluclator, coloured white through an
		// HTML font tag.
		ConcreteCaluclator.mTitleTextView.setText(Html
				.fromHtml("<font color=#ffffff>Triangular Stepping Stone</font>"));
		t1 = (TextView) view.findViewById(R.id.textView1);
		t2 = (TextView) view.findViewById(R.id.textView2);
		t3 = (TextView) view.findViewById(R.id.textView3);
		t4 = (TextView) view.findViewById(R.id.textView4);
		spinner1 = (Spinner) view.findViewById(R.id.spinner1);
		spinner2 = (Spinner) view.findViewById(R.id.spinner2);
		spinner3 = (Spinner) view.findViewById(R.id.spinner3);
		// All three spinners share this fragment as their listener; onItemSelected tells them
		// apart by view id.
		spinner1.setOnItemSelectedListener(this);
		spinner2.setOnItemSelectedListener(this);
		spinner3.setOnItemSelectedListener(this);
	    result = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);
		e1 = (EditText) view.findViewById(R.id.editText1);
		e2 = (EditText) view.findViewById(R.id.editText2);
		e3 = (EditText) view.findViewById(R.id.editText3);
		e4 = (EditText) view.findViewById(R.id.editText4);
		// Each field routes its focus changes to onFocusChange, which passes them on to
		// CommonUtils.setFocus.
		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e3.setOnFocusChangeListener(this);
		e4.setOnFocusChangeListener(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// Records the chosen position for each spinner; spinner2 and spinner3 both write their
		// label to toval, so it holds whichever of them changed last.
		switch (parent.getId()) {
		case R.id.spinner1:
			fromval = (String) parent.getItemAtPosition(position);
			index1=position;
			System.out.println("fromval----->" + fromval);
			System.out.println("index1"+"---->" + index1);
			break;
		case R.id.spinner2:
			toval = (String) parent.getItemAtPosition(position);
			index2=position;
			
			System.out.println("toval----->" + toval);
			System.out.println("index2"+"---->" + index2);
			break;
			
		case R.id.spinner3:
			toval = (String) parent.getItemAtPosition(position);
			index3=position;
			System.out.println("toval----->" + toval);
			System.out.println("topos" + "---->" + topos);

			break;
		default:
			break;
		}

	}


	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}
	@Override
	public void onPrepareOptionsMenu(Menu menu) {

		// Hides the main about entry and shows the about and formula entries while this screen is
		// active; findItem results are used unchecked, so the menu must define all three ids.
		MenuItem item1 = menu.findItem(R.id.mainabout);
		item1.setVisible(false);
		MenuItem item2 = menu.findItem(R.id.about);
		item2.setVisible(true);
		MenuItem item3 = menu.findItem(R.id.formula);
		item3.setVisible(true);

	}

	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);

	}
	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		// Ids other than the four fields are ignored.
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
