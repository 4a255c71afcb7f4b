/*
 * Android support-library fragment that converts a temperature typed into a text field between the
 * units chosen in two spinners, then shows the answer on a separate results fragment. onCreateView
 * inflates the layout, wires views and listeners through initializeViews, labels the prompts, and
 * attaches the Find and Reset handlers. Pressing Find hides the keyboard, reads the input and both
 * spinner items, and runs the nested conversion routine. It then packs the result text and a unit
 * label into a Bundle and swaps in the results fragment, pushing this one onto the back stack. The
 * latest result string lives in resultant1 and survives recreation through the saved instance
 * state.
 */
package com.gallaren.converters;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.Converters;
import com.cymevan.civilcalculatorapp.R;

/**
 * Acts as its own spinner-selection listener and as the focus listener for the input field, so
 * both callbacks below switch on the view id.
 */
public class Temparature extends Fragment implements
		AdapterView.OnItemSelectedListener,View.OnFocusChangeListener {

	View view;
	TextView t1, t2, t3, t4, t5;
	EditText temparature;
	Spinner from, to;
	Button find, reset;
	String selectionFrom, selectionTo;
	FragmentManager fm;
	ActionBar actionbar;
	int frompos, topos;
	/**
	 * resultant1 holds the text of the most recent conversion; it is written on each successful
	 * Find and restored from the "myDouble" key.
	 */
	String resultant1 = "", fromval, toval;
	boolean fragclick=false;
	Bundle values=new Bundle();
	
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		
		values=savedInstanceState;
		// Saves the last result under "myDouble", the same key onCreateView reads back when the
		// fragment is rebuilt.
		savedInstanceState.putString("myDouble", resultant1);
	    super.onSaveInstanceState(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.masslength, container, false);
		// Without this call the host would not route menu callbacks here, and onPrepareOptionsMenu
		// would never adjust the items.
		setHasOptionsMenu(true);	
		// ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the buttons below the
		// input stay reachable.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// Must run before setData and caluclatedata, since both dereference the text views and
		// buttons it looks up.
		initializeViews();
		
		View activityRootView = view.findViewById(R.id.LinearLayout2);
		CommonUtils.hidingSoftKeyborad(Converters.bannerAdView, activityRootView);
		setData();
		if (savedInstanceState!= null) {
			// Restores the previous result text. This happens after the views are built, but
			// nothing here writes it back onto the screen.
			resultant1=(String) savedInstanceState.get("myDouble");
		}
		caluclatedata();

		return view;
	}

	
	private void setData() {
		t1.setText("Enter Your Number:");
		t2.setText("From");
		t3.setText("To");

	}
	@Override
	public void onResume() {
		super.onResume();

		// Puts the cursor in the input each time the fragment becomes visible, including on return
		// from the results page.
		temparature.requestFocus();
	}
	private void caluclatedata() {
		find.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				CommonUtils.hideKeyboard(getActivity());
				try {
					String tempin = temparature.getText().toString().trim();
					selectionFrom = from.getSelectedItem().toString();
					selectionTo = to.getSelectedItem().toString();

					// Input is trimmed first, so whitespace-only text counts as empty and only
					// shows a toast, with no navigation.
					if (!tempin.equals("") && tempin != null) {
						String convertedValues=TemparatureConversion(tempin,selectionFrom, selectionTo);
						resultant1 = convertedValues;
					
						Bundle units=new Bundle();			
						// Builds a label such as "converted from  Celsius  to  Fahrenheit", with
						// two spaces around each word.
						units.putString("unit1", "converted from"+"  "+selectionFrom+"  "+"to"+"  "+selectionTo);
						Bundle values = new Bundle();
						values.putString("resultant1",resultant1);
						values.putBundle("units",units);
		            	
						// The results fragment receives the bundle as its arguments. Passing
						// fragmentId 1 makes callResultsPage push this screen onto the back stack.
						Results results=new Results(1, 3);
						 callResultsPage(results, 1, values);
					} else {
						CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");

					}
				} catch (NumberFormatException nfe) {
					// Reached when Double.parseDouble rejects the text, e.g. "abc" or "12,5", so
					// the user gets a toast instead of a crash.
					CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
				}

			}

			// Picks a formula by comparing the from/to names with the spinner strings, computes in
			// double, and stores the result in a float. Identical units return the input text
			// unchanged. Any other known pair returns the float's string form.
			public String TemparatureConversion(String value, 
					String selections, String selectiont) {
				String converted = "";
				float temp = 0;
				boolean choosespin1 = true, choosespin2 = true;

				// Only an empty value reaches this placeholder text; onClick already filters empty
				// input before calling.
				if (value.length() < 1) {
					converted = "Converted Value";
					return converted;
				} else {
					converted = Double.toString(temp);
					if (selections.equals("Celsius")) {
						// Celsius input below -273 returns a message instead of a number: -273 is
						// converted, but -273.5 yields "Below absolute zero".
						if (Double.parseDouble(value) < -273) {
							converted = "Below absolute zero";
							return converted;
						} else {
							if (selectiont.equals("Celsius")) {
								temp = (float) (Double.parseDouble(value));
								choosespin1 = false;
							} else if (selectiont.equals("Fahrenheit")) {
								// Example: 100 °C gives 100 × 1.8 + 32 = 212, so the result text
								// is "212.0".
								temp = (float) (((Double.parseDouble(value) * 1.8) + 32));
							} else if (selectiont.equals("Kelvin")) {
								temp = (float) (((Double.parseDouble(value))) + 273.15);
							} else if (selectiont.equals("Rankine")) {
								temp = (float) (((Double.parseDouble(value)) + 273.15) * 1.8);
							} else if (selectiont.equals("Reaumur")) {
								temp = (float) (((Double.parseDouble(value)) * 4) / 5);
							}
						}
					} else if (selections.equals("Fahrenheit")) {
						if (selectiont.equals("Celsius")) {
							temp = (float) (((Double.parseDouble(value)) - 32) / 1.8);
						} else if (selectiont.equals("Fahrenheit")) {
							temp = (float) (((Double.parseDouble(value))));
							choosespin1 = false;
							choosespin2 = false;
						} else if (selectiont.equals("Kelvin")) {
							// Example: 32 °F gives (32 + 459.67) × 5 / 9 = 273.15 K.
							temp = (float) ((((Double.parseDouble(value)) + 459.67) * 5) / 9);
						} else if (selectiont.equals("Rankine")) {
							temp = (float) ((Double.parseDouble(value)) + 459.67);
						} else if (selectiont.equals("Reaumur")) {
							temp = (float) (((Double.parseDouble(value)) - 32) * 4 / 9);
						}
					} else if (selections.equals("Kelvin")) {
						if (selectiont.equals("Celsius")) {
							temp = (float) ((Double.parseDouble(value)) - 273.15);
						} else if (selectiont.equals("Fahrenheit")) {
							temp = (float) ((Double.parseDouble(value)) * 1.8 - 459.67);
						} else if (selectiont.equals("Kelvin")) {
							temp = (float) (Double.parseDouble(value));
							choosespin1 = false;
							choosespin2 = false;
						} else if (selectiont.equals("Rankine")) {
							// The cast applies before the division, so the division by 5 is done
							// in float; 100 K becomes 900 / 5 = 180.0 °R.
							temp = (float) (Double.parseDouble(value) * 9) / 5;
						} else if (selectiont.equals("Reaumur")) {
							// As above, the float cast precedes "* 4 / 5", so 373.15 K computes
							// (100) × 4 / 5 = 80.0 °Ré in float arithmetic.
							temp = (float) ((Double.parseDouble(value)) - 273.15) * 4 / 5;
						}
					} else if (selections.equals("Rankine")) {
						if (selectiont.equals("Celsius")) {
							temp = (float) (((Double.parseDouble(value)) - 491.67) * 5 / 9);
						} else if (selectiont.equals("Fahrenheit")) {
							temp = (float) ((Double.parseDouble(value)) - 459.67);
						} else if (selectiont.equals("Kelvin")) {
							temp = (float) (Double.parseDouble(value) * 5 / 9);
						} else if (selectiont.equals("Rankine")) {
							temp = (float) Double.parseDouble(value);
							choosespin1 = false;
							choosespin2 = false;
						} else if (selectiont.equals("Reaumur")) {
							temp = (float) (((Double.parseDouble(value)) - 491.67) * 4 / 9);
						}
					} else if (selections.equals("Reaumur")) {
						if (selectiont.equals("Celsius")) {
							// Example: 80 °Ré gives 80 × 5 / 4 = 100.0 °C.
							temp = (float) ((Double.parseDouble(value)) * 5 / 4);
						} else if (selectiont.equals("Fahrenheit")) {
							temp = (float) (((Double.parseDouble(value)) * 9 / 4) + 32);
						} else if (selectiont.equals("Kelvin")) {
							temp = (float) (((Double.parseDouble(value)) * 5
									/ 4) + 273.15);
						} else if (selectiont.equals("Rankine")) {
							temp = (float) (((Double.parseDouble(value)) * 9 / 4) + 491.67);
						} else if (selectiont.equals("Reaumur")) {
							temp = (float) Double.parseDouble(value);
							choosespin1 = false;
							choosespin2 = false;
						}
					}

					// Same-unit branches clear at least one flag, which routes to the else below.
					// Input "1e2" Celsius→Celsius therefore comes back as "1e2", not "100.0".
					if (choosespin1 && choosespin2) {
						// Rewrites exponent notation of the working value
						if (converted.indexOf('E') != -1) {

							String b = converted.substring(
									converted.indexOf('.') + 1,
									converted.indexOf('E'));
							if (converted.indexOf('-') != -1) {
								String a = converted.substring(0,
										converted.indexOf('.'));
								Log.v("", "=============  a " + a
										+ "==b " + b + "=== substr "
										+ converted.substring(converted.indexOf('-')+1,
	  											converted.length()));
								if((b.length()+Long.parseLong(converted.substring(converted.indexOf('-')+1,
		  											converted.length())))>23)
								{
									if(b.length()>Long.parseLong(converted.substring(converted.indexOf('-')+1,
  											converted.length()))) {
									    a = a + b;
										for (int j = 0; j < 23 - b.length(); j++) {
											a = '0' + a;
										}

										converted = "0."
												+ a
												+ "E-"
												+ Math.abs(Long
														.parseLong(converted.substring(
																converted.indexOf('-')+1, converted.length()))-(23-b.length()+1));
										
									}else
									{
										long m = 23 - b.length();
										if(Long.parseLong(b)!=0)
										a = a + b;
										for (int j = 0; j < m; j++) {
											a = '0' + a;
										}

										Log.v("", "=============  q after greater than 23 conversition " + a);


										converted = "0."
												+ a
												+ "E-"
												+ Math.abs(Long
														.parseLong(converted.substring(
																converted.indexOf('-')+1, converted.length()))-23+(b.length()));
									}
								}else
								{
									long m = a.length();
									if(b.length()>Long.parseLong(converted.substring(converted.indexOf('-')+1,
		  											converted.length()))) {
									    Log.v("", "=============  q after greater m");
										a = a + b;
										for (int j = 0; j < Long.parseLong(converted.substring(converted.indexOf('-')+1,
	  											converted.length()))-m; j++) {
											a = '0' + a;
										}
										
										converted = "0." + a ;

										
									}else
									{
										long c = Math.abs(Long.parseLong(converted.substring(converted.indexOf('-')+1,
	  											converted.length())))-a.length();
										if(Long.parseLong(b)!=0)
											b  = a +b;
										else
											b  = a ;
										
											
											for (int j = 0; j < c; j++) {
											b = '0' + b;
										}
										b = "0." + b ;

										Log.v("", "=============  q after less than 23 conversition " + b);

										
									}
								}

							} else {
								String a = converted.substring(0,
										converted.indexOf('.'));
								long len = a.length()+Long.parseLong(converted.substring(converted.indexOf('E')+1,converted.length()));
								if(len>23)
								{
									if(b.length()<=Long.parseLong(converted.substring(converted.indexOf('E')+1,
  											converted.length()))) {
										long m = Long.parseLong(converted.substring(converted.indexOf('E')+1,
  											converted.length()))-(b.length()+len-23);
										
										b = a + b;
										for (int j = 0; j < m; j++) {
											b = b +'0';
										}
										
										converted = b + ".0E"
												+ (Long.parseLong(converted.substring(converted.indexOf('E')+1, converted.length()))-(23-(a.length())));

										
									}else
									{
										a = a + b.substring(0, 23-(a.length()));
										
										long m = 23-a.length();
										converted = a + ".0E" + m;

									}

								}else
								{
									if(b.length()<=Long.parseLong(converted.substring(converted.indexOf('E')+1,
  											converted.length()))) {
										long m =Long.parseLong(converted.substring(converted.indexOf('E')+1, converted
												.length()))-b.length();
									
										a = a + b;
										for (int j = 0; j < m; j++) {
											a = a +'0';
										}
										Log.v("", "=============  q after less than 23 conversition " + a);

										
									}else
									{
										long m = Long.parseLong(converted.substring(converted
												.indexOf('E') + 1, converted
												.length()));
										a = a + b.substring(0, (int)(m)) + '.';
										converted = a + b.substring((int)(m));

										
									}

								}
							}
						}

						// Float.toString switches to E notation for magnitudes of 10^7 and above
						// or below 10^-3, so very large or tiny results look like "1.0E7".
						converted = "" + temp;
					} else {
						converted = ""+ value;
					}
				}

				return converted;
			}

			 // fragmentId 0 clears the whole back stack before replacing, so back exits this flow.
			 // Any other id adds the transaction to the back stack, so back returns to this
			 // converter.
			 private void callResultsPage(Fragment targetFragment,
					 int fragmentId, Bundle values) {
					 	fm = getActivity().getSupportFragmentManager();
					 	FragmentTransaction transaction = fm.beginTransaction();
					 	// Arguments are attached before commit, because a fragment's arguments
					 	// cannot be set once it has been added.
					 	targetFragment.setArguments(values);
					 	transaction.replace(R.id.fragment_container, targetFragment);
					 	if (fragmentId == 0) {
					 	fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
						 } else {
						 	transaction.addToBackStack(null);
					 	}
					 	transaction.commit();
					 }

		});

		reset.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Clears only the typed value; the spinner selections and the stored resultant1
				// stay as they were.
				temparature.setText("");
				temparature.requestFocus();
			}

		});

	}

	private void initializeViews() {
		// The title view is a static field on Converters, so this fragment assumes that activity
		// has already created it.
		Converters.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Temparature</font>"));
		temparature = (EditText) view.findViewById(R.id.editText1);
		temparature.setOnFocusChangeListener(this);
		t1 = (TextView) view.findViewById(R.id.textView1);
		t2 = (TextView) view.findViewById(R.id.textView2);
		t3 = (TextView) view.findViewById(R.id.textView3);
		t4 = (TextView) view.findViewById(R.id.textView4);

		from = (Spinner) view.findViewById(R.id.spinner1);
		to = (Spinner) view.findViewById(R.id.spinner2);

		// One adapter built from R.array.Tempconversions feeds both spinners, so the from and to
		// lists always offer the same units in the same order. Both start at index 0.
		ArrayAdapter<CharSequence> adapterspinnerFrom = ArrayAdapter
				.createFromResource(getActivity(), R.array.Tempconversions,
						android.R.layout.simple_spinner_item);
		adapterspinnerFrom
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		from.setAdapter(adapterspinnerFrom);
		from.setSelection(0);
		
		to = (Spinner) view.findViewById(R.id.spinner2);
		to.setAdapter(adapterspinnerFrom);
		to.setSelection(0);

		from.setOnItemSelectedListener(this);
		to.setOnItemSelectedListener(this);

		find = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);
	}

	@Override
	public void onItemSelected(AdapterView<?>spn1, View v, int pos, long id) {
		// Both spinners share this callback, so the view id tells which side changed. It records
		// the chosen unit name and its position.
		switch (spn1.getId()) {

		case R.id.spinner1:
			fromval = (String) spn1.getItemAtPosition(pos);
			frompos = pos;
			System.out.println("fromval----->" + fromval);
			System.out.println("frompos---->" + frompos);
			break;
		case R.id.spinner2:
			toval = (String) spn1.getItemAtPosition(pos);
			topos = pos;
			System.out.println("toval----->" + toval);
			System.out.println("topos---->" + topos);

			break;
		}

	}

	 @Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
	 @Override
		public void onPrepareOptionsMenu(Menu menu) {
			// Hides the main "about" entry and shows the converter-specific about and formula
			// entries while this fragment is active.
			MenuItem item0 = menu.findItem(R.id.mainabout);
			item0.setVisible(false);
			MenuItem item = menu.findItem(R.id.about);
			item.setVisible(true);
			MenuItem item1 = menu.findItem(R.id.formula);
			item1.setVisible(true);
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			return super.onOptionsItemSelected(item);
		}

		/**
		 * Only the temperature field registers this listener. Focus changes are passed to
		 * CommonUtils.setFocus together with that field.
		 */
		public void onFocusChange(View view, boolean hasfocus) {
			switch(view.getId()) {
			case R.id.editText1:
				CommonUtils.setFocus(hasfocus, temparature);
				break;
			}
			}
}
