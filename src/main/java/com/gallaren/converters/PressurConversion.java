/*
 * Converts a typed pressure value between the units listed in two spinners and hands the result to
 * a results screen. onCreateView inflates the layout, then calls initializeViews to bind the
 * widgets and fill both spinners from one array resource, setData to set the labels, and
 * caluclatedata to wire the find and reset buttons. On find, the input is parsed, and
 * PressureConversion picks a multiplier by matching the two selected unit names. The result string
 * and a description go into a Bundle that becomes the arguments of a new Results fragment, which
 * replaces this one on the back stack. resultant1 holds the last result and survives re-creation
 * through the saved instance state under the key "myDouble".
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
 * Fragment that listens for its own spinner selections and for focus changes on the input field,
 * so one instance is registered as the listener in initializeViews.
 */
public class PressurConversion extends Fragment implements AdapterView.OnItemSelectedListener,
		View.OnFocusChangeListener {
	/**
	 * Unit names read from the spinners' selected text when find is tapped; these, not the
	 * positions below, are what PressureConversion matches on.
	 */
	String selectionFrom;
	String selectionTo;
	/**
	 * Spinner positions recorded by onItemSelected, keyed by which spinner fired.
	 */
	int frompos;
	int topos;
	TextView t1;
	TextView t2;
	TextView t3;
	TextView t4;
	TextView t5;
	Spinner from;
	Spinner to;
	EditText pressur;
	Button find;
	/**
	 * Root view inflated in onCreateView; every findViewById in initializeViews searches under it,
	 * so it must be set before that call.
	 */
	View view;
	FragmentManager fm;
	ActionBar actionbar;
	/**
	 * Receives the Bundle passed to onSaveInstanceState; the click handler declares its own local
	 * Bundle with this name, which hides this field.
	 */
	Bundle values = new Bundle();
	/**
	 * Last converted value as a string, kept so it can be written to and read back from the
	 * instance state.
	 */
	String resultant1 = "";
	boolean fragclick=false;
	/**
	 * Writes the last result into the outgoing state bundle before the superclass saves the rest,
	 * so a re-created fragment can read it back in onCreateView.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
	values=savedInstanceState;	    
    savedInstanceState.putString("myDouble",resultant1);	//storing into Bundle values to restore data on fragment refreshing
    super.onSaveInstanceState(savedInstanceState);
	}
	Button reset;
	/**
	 * Builds the screen in a fixed order: inflate, bind views, label, restore, wire buttons.
	 * initializeViews must run before setData and caluclatedata, because both use widgets that are
	 * null until it binds them.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.masslength, container, false);
		setHasOptionsMenu(true);
		// ADJUST_RESIZE makes the activity window shrink when the soft keyboard opens, so the
		// input and buttons stay on screen instead of sitting under the keyboard.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		initializeViews();/* initiate all the components */
		/*for hide keyboard */
		View activityRootView=view.findViewById(R.id.LinearLayout2);
		CommonUtils.hidingSoftKeyborad(Converters.bannerAdView, activityRootView);
		setData(); /* set the data for fragment */
		// savedInstanceState is non-null only when the fragment is being re-created; on a first
		// launch resultant1 keeps its empty-string default.
		if(savedInstanceState!=null){/* restore the last result from the saved bundle */
			resultant1=(String) savedInstanceState.get("myDouble");
		}
		
		// Only registers the click listeners; no conversion runs until the user taps find.
		caluclatedata(); /* calculate the data for given fragment */
		return view;
	}	

	/**
	 * Moves focus to the input each time the fragment comes back to the front, which also triggers
	 * onFocusChange for that field.
	 */
	@Override
	public void onResume() {
		super.onResume();
		pressur.requestFocus();
	}
	/**
	 * Fills the three label TextViews; t4 is bound in initializeViews but gets no text here.
	 */
	private void setData() {
		t1.setText("Enter Your Number:");
		t2.setText("From");
		t3.setText("To");
	}

	/**
	 * Attaches the handlers for the find and reset buttons. All the work of validating, converting
	 * and navigating happens inside the find listener.
	 */
	private void caluclatedata() {
		find.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Hides the keyboard first so it is closed whether the input is accepted, rejected
				// with a toast, or leads to the results screen.
				CommonUtils.hideKeyboard(getActivity());
				try {
					String temp = pressur.getText().toString().trim();
					// The text has already been trimmed, so input made only of spaces counts as
					// empty and shows the "enter all values" toast instead of being parsed.
					if (temp.equals("") || temp == null) {
						CommonUtils.showToastMessage(getActivity(),
								"Please Enter All Values");
					} else {
						// Parsing here rejects non-numeric text before any conversion: "abc" or
						// "1.2.3" throws NumberFormatException, which jumps straight to the catch
						// below, so nothing is stored or shown.
						Double get = Double.parseDouble(temp);
						// The selected items' text is taken with toString, so the spinner entries
						// must match the unit names tested in PressureConversion exactly,
						// including case and spacing.
						selectionFrom = from.getSelectedItem().toString();
						selectionTo = to.getSelectedItem().toString();
						// Converts from the original trimmed text rather than the parsed number;
						// PressureConversion parses it again inside the matching branch.
						String convertedValues = PressureConversion(temp,
								selectionFrom, selectionTo);
						Log.d("Converted values:", "converrt-->"
								+ convertedValues);
						resultant1 = convertedValues.toString();
						// Holds a readable description of the conversion, e.g. "converted from
						// Bar  to  Pascal", nested inside the arguments bundle under "units".
						Bundle units = new Bundle();
						/* storing converted items into Bundle */
						units.putString("unit1", "converted from  "
								+ selectionFrom + "  to  " + selectionTo);

						// This local Bundle becomes the Results fragment's arguments: the result
						// string under "resultant1" and the description bundle under "units".
						Bundle values = new Bundle();
						values.putString("resultant1", resultant1);
						values.putBundle("units", units);

						// A new Results fragment is built on every tap, so each conversion pushes
						// its own results screen.
						Results results = new Results(1, 3);
						callResultsPage(results, 1, values);

					}
				} catch (NumberFormatException nfe) {
					// Catches only number-format failures from the parse; any other exception
					// thrown in the handler is not caught here.
					CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
				}
			
			}

			// Shows the given fragment in R.id.fragment_container with b as its arguments.
			// Position 0 first clears the whole back stack, so the new screen becomes the root.
			// Any other position adds the transaction to the back stack, so Back returns here;
			// find always passes 1.
			private void callResultsPage(Fragment fmName, int position, Bundle b) {
				fm = getActivity().getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				// Arguments must be attached before the transaction is committed and the fragment
				// is added; setting them after it is attached throws an IllegalStateException.
				fmName.setArguments(b);
				ft.replace(R.id.fragment_container, fmName);
				// popBackStack with a null name and POP_BACK_STACK_INCLUSIVE removes every entry
				// on the stack, not only the top one.
				if (position == 0) {
					fm.popBackStack(null,
							FragmentManager.POP_BACK_STACK_INCLUSIVE);
				} else {
					ft.addToBackStack(null);
				}
				// commit schedules the replacement to run on the main thread; it does not run
				// synchronously inside this call.
				ft.commit();
			
			}
		});/*end of onclick find*/		
		// Reset only empties the input and refocuses it. Both spinner selections and resultant1
		// keep their values.
		reset.setOnClickListener(new View.OnClickListener() { //For reset button
			
			@Override
			public void onClick(View v) {
				// Setting an empty string leaves the input blank, so the next find tap shows the
				// "enter all values" toast until a number is typed.
				pressur.setText("");
				pressur.requestFocus();
			}
		});

	}
	/**
	 * Looks up the multiplier for the pair (from, to) in a nested if-else table and returns input
	 * × factor as Double.toString. Each factor is how many target units one source unit equals. An
	 * unmatched from or to name leaves the result at 0.0, so "0.0" is returned. Text that is not a
	 * number throws NumberFormatException from inside the matching branch. Large or tiny results
	 * come back in scientific notation: 1 Kilobar to Millipascal gives "1.0E11", and 1 Pascal to
	 * Kilobar gives "1.0E-8".
	 */
	public String PressureConversion(String textValue, String selectionFrom,
			String selectionTo) {/*this is for data conversion method*/
		// Starting value for the result, returned unchanged when no branch matches.
		Double value=0.0;
		// Outer chain selects the source unit and inner chain the target unit. Every block lists
		// the same thirteen targets, and a same-unit pair multiplies by 1, so it returns the input
		// unchanged.
		if (selectionFrom.equals("Atmosphere")) {
			if (selectionTo.equals("Atmosphere")) {
				 value=Double.parseDouble(textValue)*1;
			} else if (selectionTo.equals("Bar")) {
				 value=Double.parseDouble(textValue)*1.0132501;
			} else if (selectionTo.equals("Kilobar")) {
				 value=Double.parseDouble(textValue)*0.0010132501;
			} else if (selectionTo.equals("Kilopascal")) {
				 // Worked example: "2" Atmosphere to Kilopascal gives 2 × 101.32501 = 202.65002,
				 // returned as "202.65002".
				 value=Double.parseDouble(textValue)*101.32501;
			} else if (selectionTo.equals("Mercury Inch")) {
				 value=Double.parseDouble(textValue)*29.9212583;
			} else if (selectionTo.equals("Mercury Millimeter")) {
				 value=Double.parseDouble(textValue)*759.999952;
			} else if (selectionTo.equals("Millibar")) {
				 value=Double.parseDouble(textValue)*1013.2501;
			} else if (selectionTo.equals("Millipascal")) {
				 value=Double.parseDouble(textValue)*1.0132501E08;
			} else if (selectionTo.equals("Pascal")) {
				 value=Double.parseDouble(textValue)*101325.01;
			}else if (selectionTo.equals("Pounds/Square Foot")) {
				 value=Double.parseDouble(textValue)*2116.2168366;
			}else if (selectionTo.equals("Pounds/Square Inch")) {
				 value=Double.parseDouble(textValue)*14.695950254;
			}else if (selectionTo.equals("Hectopascal")) {
				 // Hectopascal and Millibar are the same size, so every source block gives them
				 // the same factor.
				 value=Double.parseDouble(textValue)*1013.2501;
			}else if (selectionTo.equals("Megapascal")) {
				 value=Double.parseDouble(textValue)*0.10132501;
			}
		}
		
		else if (selectionFrom.equals("Bar")) {
			// Factors in this block are powers of ten apart from one another where the units are
			// metric, e.g. 1 Bar = 100000 Pascal = 0.1 Megapascal.
			if (selectionTo.equals("Atmosphere")) {
				 value=Double.parseDouble(textValue)*0.98692316931;
			} else if (selectionTo.equals("Bar")) {
				 value=Double.parseDouble(textValue)*1;
			} else if (selectionTo.equals("Kilobar")) {
				 value=Double.parseDouble(textValue)*0.001;
			} else if (selectionTo.equals("Kilopascal")) {
				 value=Double.parseDouble(textValue)*100;
			} else if (selectionTo.equals("Mercury Inch")) {
				 value=Double.parseDouble(textValue)*29.529983071;
			} else if (selectionTo.equals("Mercury Millimeter")) {
				 value=Double.parseDouble(textValue)*750.0615613;
			} else if (selectionTo.equals("Millibar")) {
				 value=Double.parseDouble(textValue)*1000;
			} else if (selectionTo.equals("Millipascal")) {
				 value=Double.parseDouble(textValue)*100000000;
			} else if (selectionTo.equals("Pascal")) {
				 // Worked example: "3" Bar to Pascal gives 3 × 100000 = 300000.0, returned as
				 // "300000.0".
				 value=Double.parseDouble(textValue)*100000;
			}else if (selectionTo.equals("Pounds/Square Foot")) {
				 value=Double.parseDouble(textValue)*2088.5434273;
			}else if (selectionTo.equals("Pounds/Square Inch")) {
				 value=Double.parseDouble(textValue)*14.503773801;
			}else if (selectionTo.equals("Hectopascal")) {
				 value=Double.parseDouble(textValue)*1000;
			}else if (selectionTo.equals("Megapascal")) {
				 value=Double.parseDouble(textValue)*0.1;
			}
		}
		else if (selectionFrom.equals("Kilobar")) {
			if (selectionTo.equals("Atmosphere")) {
				 value=Double.parseDouble(textValue)*986.923169310;
			} else if (selectionTo.equals("Bar")) {
				 value=Double.parseDouble(textValue)*1000;
			} else if (selectionTo.equals("Kilobar")) {
				 value=Double.parseDouble(textValue)*1;
			} else if (selectionTo.equals("Kilopascal")) {
				 value=Double.parseDouble(textValue)*100000;
			} else if (selectionTo.equals("Mercury Inch")) {
				 value=Double.parseDouble(textValue)*29529.983071;
			} else if (selectionTo.equals("Mercury Millimeter")) {
				 value=Double.parseDouble(textValue)*750061.5613;
			} else if (selectionTo.equals("Millibar")) {
				 value=Double.parseDouble(textValue)*1000000;
			} else if (selectionTo.equals("Millipascal")) {
				 // The d suffix is needed because 100000000000 is larger than the int maximum of
				 // 2147483647 and would not compile as an int literal. Smaller factors such as
				 // 100000000 fit in an int and are widened to double in the multiplication.
				 value=Double.parseDouble(textValue)*100000000000d;
			} else if (selectionTo.equals("Pascal")) {
				 value=Double.parseDouble(textValue)*100000000;
			}else if (selectionTo.equals("Pounds/Square Foot")) {
				 value=Double.parseDouble(textValue)*2088543.4273;
			}else if (selectionTo.equals("Pounds/Square Inch")) {
				 value=Double.parseDouble(textValue)*14503.773801;
			}else if (selectionTo.equals("Hectopascal")) {
				 value=Double.parseDouble(textValue)*1000000;
			}else if (selectionTo.equals("Megapascal")) {
				 value=Double.parseDouble(textValue)*100;
			}
		}
		else if (selectionFrom.equals("Kilopascal")) {
			if (selectionTo.equals("Atmosphere")) {
				 value=Double.parseDouble(textValue)*0.00986923169310;
			} else if (selectionTo.equals("Bar")) {
				 value=Double.parseDouble(textValue)*0.01;
			} else if (selectionTo.equals("Kilobar")) {
				 value=Double.parseDouble(textValue)*0.00001;
			} else if (selectionTo.equals("Kilopascal")) {
				 value=Double.parseDouble(textValue)*1;
			} else if (selectionTo.equals("Mercury Inch")) {
				 value=Double.parseDouble(textValue)*0.29529983071;
			} else if (selectionTo.equals("Mercury Millimeter")) {
				 value=Double.parseDouble(textValue)*7.500615613;
			} else if (selectionTo.equals("Millibar")) {
				 value=Double.parseDouble(textValue)*10;
			} else if (selectionTo.equals("Millipascal")) {
				 value=Double.parseDouble(textValue)*1000000;
			} else if (selectionTo.equals("Pascal")) {
				 value=Double.parseDouble(textValue)*1000;
			}else if (selectionTo.equals("Pounds/Square Foot")) {
				 value=Double.parseDouble(textValue)*20.885434273;
			}else if (selectionTo.equals("Pounds/Square Inch")) {
				 value=Double.parseDouble(textValue)*0.14503773801;
			}else if (selectionTo.equals("Hectopascal")) {
				 value=Double.parseDouble(textValue)*10;
			}else if (selectionTo.equals("Megapascal")) {
				 value=Double.parseDouble(textValue)*0.001;
			}
		}
		else if (selectionFrom.equals("Mercury Inch")) {
			if (selectionTo.equals("Atmosphere")) {
				 value=Double.parseDouble(textValue)*0.033421054355;
			} else if (selectionTo.equals("Bar")) {
				 value=Double.parseDouble(textValue)*0.033863886667;
			} else if (selectionTo.equals("Kilobar")) {
				 value=Double.parseDouble(textValue)*0.000033863886667;
			} else if (selectionTo.equals("Kilopascal")) {
				 value=Double.parseDouble(textValue)*3.3863886667;
			} else if (selectionTo.equals("Mercury Inch")) {
				 value=Double.parseDouble(textValue)*1;
			} else if (selectionTo.equals("Mercury Millimeter")) {
				 // An inch is 25.4 millimetres, so the mercury-inch to mercury-millimetre factor
				 // is close to 25.4.
				 value=Double.parseDouble(textValue)*25.399999705;
			} else if (selectionTo.equals("Millibar")) {
				 value=Double.parseDouble(textValue)*33.863886667;
			} else if (selectionTo.equals("Millipascal")) {
				 value=Double.parseDouble(textValue)*3386388.6667;
			} else if (selectionTo.equals("Pascal")) {
				 value=Double.parseDouble(textValue)*3386.3886667;
			}else if (selectionTo.equals("Pounds/Square Foot")) {
				 value=Double.parseDouble(textValue)*70.726197921;
			}else if (selectionTo.equals("Pounds/Square Inch")) {
				 value=Double.parseDouble(textValue)*0.49115415223;
			}else if (selectionTo.equals("Hectopascal")) {
				 value=Double.parseDouble(textValue)*33.863886667;
			}else if (selectionTo.equals("Megapascal")) {
				 value=Double.parseDouble(textValue)*0.0033863886667;
			}
		}
		else if (selectionFrom.equals("Mercury Millimeter")) {
			if (selectionTo.equals("Atmosphere")) {
				 value=Double.parseDouble(textValue)*0.0013157895568;
			} else if (selectionTo.equals("Bar")) {
				 value=Double.parseDouble(textValue)*0.0013332239;
			} else if (selectionTo.equals("Kilobar")) {
				 value=Double.parseDouble(textValue)*0.0000013332239;
			} else if (selectionTo.equals("Kilopascal")) {
				 value=Double.parseDouble(textValue)*0.13332239;
			} else if (selectionTo.equals("Mercury Inch")) {
				 value=Double.parseDouble(textValue)*0.039370079197;
			} else if (selectionTo.equals("Mercury Millimeter")) {
				 value=Double.parseDouble(textValue)*1;
			} else if (selectionTo.equals("Millibar")) {
				 value=Double.parseDouble(textValue)*1.3332239;
			} else if (selectionTo.equals("Millipascal")) {
				 value=Double.parseDouble(textValue)*133322.39;
			} else if (selectionTo.equals("Pascal")) {
				 value=Double.parseDouble(textValue)*133.32239;
			}else if (selectionTo.equals("Pounds/Square Foot")) {
				 value=Double.parseDouble(textValue)*2.7844960135;
			}else if (selectionTo.equals("Pounds/Square Inch")) {
				 value=Double.parseDouble(textValue)*0.019336777871;
			}else if (selectionTo.equals("Hectopascal")) {
				 value=Double.parseDouble(textValue)*1.3332239;
			}else if (selectionTo.equals("Megapascal")) {
				 value=Double.parseDouble(textValue)*0.00013332239;
			}
		}
		else if (selectionFrom.equals("Millibar")) {
			if (selectionTo.equals("Atmosphere")) {
				 value=Double.parseDouble(textValue)*0.00098692316931;
			} else if (selectionTo.equals("Bar")) {
				 value=Double.parseDouble(textValue)*0.001;
			} else if (selectionTo.equals("Kilobar")) {
				 value=Double.parseDouble(textValue)*0.000001;
			} else if (selectionTo.equals("Kilopascal")) {
				 value=Double.parseDouble(textValue)*0.1;
			} else if (selectionTo.equals("Mercury Inch")) {
				 value=Double.parseDouble(textValue)*0.029529983071;
			} else if (selectionTo.equals("Mercury Millimeter")) {
				 value=Double.parseDouble(textValue)*0.7500615613;
			} else if (selectionTo.equals("Millibar")) {
				 value=Double.parseDouble(textValue)*1;
			} else if (selectionTo.equals("Millipascal")) {
				 value=Double.parseDouble(textValue)*100000;
			} else if (selectionTo.equals("Pascal")) {
				 value=Double.parseDouble(textValue)*100;
			}else if (selectionTo.equals("Pounds/Square Foot")) {
				 value=Double.parseDouble(textValue)*2.0885434273;
			}else if (selectionTo.equals("Pounds/Square Inch")) {
				 value=Double.parseDouble(textValue)*0.014503773801;
			}else if (selectionTo.equals("Hectopascal")) {
				 value=Double.parseDouble(textValue)*1;
			}else if (selectionTo.equals("Megapascal")) {
				 value=Double.parseDouble(textValue)*0.0001;
			}
		}
		else if (selectionFrom.equals("Millipascal")) {
			if (selectionTo.equals("Atmosphere")) {
				 value=Double.parseDouble(textValue)*0.0000000098692316931;
			} else if (selectionTo.equals("Bar")) {
				 value=Double.parseDouble(textValue)*0.00000001;
			} else if (selectionTo.equals("Kilobar")) {
				 value=Double.parseDouble(textValue)*0.00000000001;
			} else if (selectionTo.equals("Kilopascal")) {
				 value=Double.parseDouble(textValue)*0.000001;
			} else if (selectionTo.equals("Mercury Inch")) {
				 value=Double.parseDouble(textValue)*0.00000029529983071;
			} else if (selectionTo.equals("Mercury Millimeter")) {
				 value=Double.parseDouble(textValue)*0.000007500615613;
			} else if (selectionTo.equals("Millibar")) {
				 value=Double.parseDouble(textValue)*0.00001;
			} else if (selectionTo.equals("Millipascal")) {
				 value=Double.parseDouble(textValue)*1;
			} else if (selectionTo.equals("Pascal")) {
				 value=Double.parseDouble(textValue)*0.001;
			}else if (selectionTo.equals("Pounds/Square Foot")) {
				 value=Double.parseDouble(textValue)*0.000020885434273;
			}else if (selectionTo.equals("Pounds/Square Inch")) {
				 value=Double.parseDouble(textValue)*0.00000014503773801;
			}else if (selectionTo.equals("Hectopascal")) {
				 value=Double.parseDouble(textValue)*0.00001;
			}else if (selectionTo.equals("Megapascal")) {
				 value=Double.parseDouble(textValue)*0.000000001;
			}
		}
		else if (selectionFrom.equals("Pascal")) {
			if (selectionTo.equals("Atmosphere")) {
				 value=Double.parseDouble(textValue)*0.0000098692316931;
			} else if (selectionTo.equals("Bar")) {
				 value=Double.parseDouble(textValue)*0.00001;
			} else if (selectionTo.equals("Kilobar")) {
				 value=Double.parseDouble(textValue)*0.00000001;
			} else if (selectionTo.equals("Kilopascal")) {
				 value=Double.parseDouble(textValue)*0.001;
			} else if (selectionTo.equals("Mercury Inch")) {
				 value=Double.parseDouble(textValue)*0.00029529983071;
			} else if (selectionTo.equals("Mercury Millimeter")) {
				 value=Double.parseDouble(textValue)*0.007500615613;
			} else if (selectionTo.equals("Millibar")) {
				 value=Double.parseDouble(textValue)*0.01;
			} else if (selectionTo.equals("Millipascal")) {
				 value=Double.parseDouble(textValue)*1000;
			} else if (selectionTo.equals("Pascal")) {
				 value=Double.parseDouble(textValue)*1;
			}else if (selectionTo.equals("Pounds/Square Foot")) {
				 value=Double.parseDouble(textValue)*0.020885434273;
			}else if (selectionTo.equals("Pounds/Square Inch")) {
				 value=Double.parseDouble(textValue)*0.00014503773801;
			}else if (selectionTo.equals("Hectopascal")) {
				 value=Double.parseDouble(textValue)*0.01;
			}else if (selectionTo.equals("Megapascal")) {
				 value=Double.parseDouble(textValue)*0.000001;
			}
		}
		else if (selectionFrom.equals("Pounds/Square Foot")) {
			if (selectionTo.equals("Atmosphere")) {
				 value=Double.parseDouble(textValue)*0.00047254136850;
			} else if (selectionTo.equals("Bar")) {
				 value=Double.parseDouble(textValue)*0.00047880258889;
			} else if (selectionTo.equals("Kilobar")) {
				 value=Double.parseDouble(textValue)*0.00000047880258889;
			} else if (selectionTo.equals("Kilopascal")) {
				 value=Double.parseDouble(textValue)*0.047880258889;
			} else if (selectionTo.equals("Mercury Inch")) {
				 value=Double.parseDouble(textValue)*0.014139032344;
			} else if (selectionTo.equals("Mercury Millimeter")) {
				 value=Double.parseDouble(textValue)*0.35913141738;
			} else if (selectionTo.equals("Millibar")) {
				 value=Double.parseDouble(textValue)*0.47880258889;
			} else if (selectionTo.equals("Millipascal")) {
				 value=Double.parseDouble(textValue)*47880.258889;
			} else if (selectionTo.equals("Pascal")) {
				 value=Double.parseDouble(textValue)*47.880258889;
			}else if (selectionTo.equals("Pounds/Square Foot")) {
				 value=Double.parseDouble(textValue)*1;
			}else if (selectionTo.equals("Pounds/Square Inch")) {
				 // A square foot is 144 square inches, so one pound per square foot is 1/144 pound
				 // per square inch.
				 value=Double.parseDouble(textValue)*0.0069444444445;
			}else if (selectionTo.equals("Hectopascal")) {
				 value=Double.parseDouble(textValue)*0.47880258889;
			}else if (selectionTo.equals("Megapascal")) {
				 value=Double.parseDouble(textValue)*0.000047880258889;
			}
		}
		else if (selectionFrom.equals("Pounds/Square Inch")) {
			if (selectionTo.equals("Atmosphere")) {
				 value=Double.parseDouble(textValue)*0.068045957064;
			} else if (selectionTo.equals("Bar")) {
				 value=Double.parseDouble(textValue)*0.0689475728;
			} else if (selectionTo.equals("Kilobar")) {
				 value=Double.parseDouble(textValue)*0.0000689475728;
			} else if (selectionTo.equals("Kilopascal")) {
				 value=Double.parseDouble(textValue)*6.89475728;
			} else if (selectionTo.equals("Mercury Inch")) {
				 value=Double.parseDouble(textValue)*2.0360206576;
			} else if (selectionTo.equals("Mercury Millimeter")) {
				 value=Double.parseDouble(textValue)*51.714924102;
			} else if (selectionTo.equals("Millibar")) {
				 value=Double.parseDouble(textValue)*68.9475728;
			} else if (selectionTo.equals("Millipascal")) {
				 value=Double.parseDouble(textValue)*6894757.28;
			} else if (selectionTo.equals("Pascal")) {
				 value=Double.parseDouble(textValue)*6894.75728;
			}else if (selectionTo.equals("Pounds/Square Foot")) {
				 // Inverse of the pound-per-square-foot branch: one pound per square inch spread
				 // over 144 square inches gives 144 pounds per square foot.
				 value=Double.parseDouble(textValue)*144;
			}else if (selectionTo.equals("Pounds/Square Inch")) {
				 value=Double.parseDouble(textValue)*1;
			}else if (selectionTo.equals("Hectopascal")) {
				 value=Double.parseDouble(textValue)*68.9475728;
			}else if (selectionTo.equals("Megapascal")) {
				 value=Double.parseDouble(textValue)*0.00689475728;
			}
		}
		else if (selectionFrom.equals("Hectopascal")) {
			if (selectionTo.equals("Atmosphere")) {
				 value=Double.parseDouble(textValue)*0.000986923266716;
			} else if (selectionTo.equals("Bar")) {
				 value=Double.parseDouble(textValue)*0.001;
			} else if (selectionTo.equals("Kilobar")) {
				 value=Double.parseDouble(textValue)*0.000001;
			} else if (selectionTo.equals("Kilopascal")) {
				 value=Double.parseDouble(textValue)*0.1;
			} else if (selectionTo.equals("Mercury Inch")) {
				 value=Double.parseDouble(textValue)*0.029529983071;
			} else if (selectionTo.equals("Mercury Millimeter")) {
				 value=Double.parseDouble(textValue)*0.7500615613;
			} else if (selectionTo.equals("Millibar")) {
				 value=Double.parseDouble(textValue)*1;
			} else if (selectionTo.equals("Millipascal")) {
				 value=Double.parseDouble(textValue)*100000;
			} else if (selectionTo.equals("Pascal")) {
				 value=Double.parseDouble(textValue)*100;
			}else if (selectionTo.equals("Pounds/Square Foot")) {
				 value=Double.parseDouble(textValue)*2.08854342331;
			}else if (selectionTo.equals("Pounds/Square Inch")) {
				 value=Double.parseDouble(textValue)*0.014503773773;
			}else if (selectionTo.equals("Hectopascal")) {
				 value=Double.parseDouble(textValue)*1;
			}else if (selectionTo.equals("Megapascal")) {
				 value=Double.parseDouble(textValue)*0.0001;
			}
		}
		else if (selectionFrom.equals("Megapascal")) {
			if (selectionTo.equals("Atmosphere")) {
				 value=Double.parseDouble(textValue)*9.8692316931;
			} else if (selectionTo.equals("Bar")) {
				 value=Double.parseDouble(textValue)*10;
			} else if (selectionTo.equals("Kilobar")) {
				 value=Double.parseDouble(textValue)*0.01;
			} else if (selectionTo.equals("Kilopascal")) {
				 value=Double.parseDouble(textValue)*1000;
			} else if (selectionTo.equals("Mercury Inch")) {
				 value=Double.parseDouble(textValue)*295.29987508;
			} else if (selectionTo.equals("Mercury Millimeter")) {
				 value=Double.parseDouble(textValue)*7500.615613;
			} else if (selectionTo.equals("Millibar")) {
				 value=Double.parseDouble(textValue)*10000;
			} else if (selectionTo.equals("Millipascal")) {
				 value=Double.parseDouble(textValue)*1000000000;
			} else if (selectionTo.equals("Pascal")) {
				 value=Double.parseDouble(textValue)*1000000;
			}else if (selectionTo.equals("Pounds/Square Foot")) {
				 value=Double.parseDouble(textValue)*20885.434273;
			}else if (selectionTo.equals("Pounds/Square Inch")) {
				 value=Double.parseDouble(textValue)*145.03773801;
			}else if (selectionTo.equals("Hectopascal")) {
				 value=Double.parseDouble(textValue)*10000;
			}else if (selectionTo.equals("Megapascal")) {
				 value=Double.parseDouble(textValue)*1;
			}
		}
		
		
	       // Returns the Double's default string form, with no rounding or fixed decimal places.
	       // Values of 10^7 or more, or below 10^-3, use E notation.
	       return value.toString();		
	}
	/**
	 * Binds every widget under view and prepares both spinners. It also writes the screen title
	 * into a TextView held as a static field on Converters, so that field must already be set when
	 * this fragment's view is created.
	 */
	private void initializeViews() {
		Converters.mTitleTextView.setText(Html
				.fromHtml("<font color=#ffffff>Pressur Conversion</font>"));
		pressur = (EditText) view.findViewById(R.id.editText1);
		// This fragment is the focus listener, so focus changes on the input are sent to
		// onFocusChange below.
		pressur.setOnFocusChangeListener(this);
		t1 = (TextView) view.findViewById(R.id.textView1);
		t2 = (TextView) view.findViewById(R.id.textView2);
		t3 = (TextView) view.findViewById(R.id.textView3);
		t4 = (TextView) view.findViewById(R.id.textView4);
		from = (Spinner) view.findViewById(R.id.spinner1);
		to = (Spinner) view.findViewById(R.id.spinner2);
		from.setOnItemSelectedListener(this);
		to.setOnItemSelectedListener(this);
		find = (Button) view.findViewById(R.id.button1);
		// One adapter, built from the R.array.Pressure resource, feeds both spinners. The from and
		// to lists therefore show the same unit names in the same order.
		ArrayAdapter<CharSequence> adapterspinnerFrom = ArrayAdapter
				.createFromResource(getActivity(), R.array.Pressure,
						android.R.layout.simple_spinner_item);
		adapterspinnerFrom
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		from.setAdapter(adapterspinnerFrom);
		// Both spinners start on the first entry, so a first conversion without changing them
		// converts the unit to itself.
		from.setSelection(0);
		to = (Spinner) view.findViewById(R.id.spinner2);
		to.setAdapter(adapterspinnerFrom);
		to.setSelection(0);
		// The reset button must be bound here, because caluclatedata attaches its listener right
		// after this method returns.
		reset = (Button) view.findViewById(R.id.button2);
	}

	/*
	 * This callback method records the position selected in each spinner.
	 */
	@Override
	public void onItemSelected(AdapterView<?> adapter, View v, int position,
			long id) {

		// Both spinners share this listener, so the spinner's view id decides which position field
		// is updated. Other ids are ignored.
		switch (adapter.getId()) {
		case R.id.spinner1:
			frompos = position;			
			break;
		case R.id.spinner2:
			topos = position;
			break;

		}
	}

	/*
	 * If nothing was selected in Spinner then this callback method will be
	 * called.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	/*
	 * Method to handle action bar items
	 */
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// setting item visibility
		MenuItem mi = menu.findItem(R.id.mainabout);
		// findItem returns null when the id is absent, so the menu provided by the host activity
		// must contain all three ids or these calls throw a NullPointerException.
		mi.setVisible(false);
		MenuItem mx = menu.findItem(R.id.about);
		mx.setVisible(true);
		MenuItem fm = menu.findItem(R.id.formula);
		fm.setVisible(true);
	}

	/**
	 * Passes every menu item through to the default handling; this fragment handles no items
	 * itself.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
	

	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		// Only the input field is registered with this listener. Its focus state and the field are
		// handed to CommonUtils.setFocus.
		switch(v.getId()){
		case R.id.editText1:
			CommonUtils.setFocus(hasfocus, pressur);
		}
		
	}
}
