/*
 * Runs a screen that converts a number typed in one length unit into another chosen unit and then
 * opens a results page showing the converted value. onCreateView inflates the layout, binds the
 * widgets in initializeViews, writes the captions and registers the Find and Reset click
 * listeners. Pressing Find trims and validates the typed text, reads the unit labels from the two
 * spinners and passes them to MassLengthConversion, which returns the product as a string. That
 * string and a caption are packed into a Bundle, and the fragment container is replaced with a
 * Results fragment that is added to the back stack. The latest result is kept in resultant1, saved
 * under the key "myDouble" and restored when the fragment is recreated.
 */
package com.gallaren.converters;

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
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.Converters;
import com.cymevan.civilcalculatorapp.R;

/**
 * The fragment is its own listener for spinner selection and for focus on the input field;
 * initializeViews registers it with both spinners and the edit text, so onItemSelected and
 * onFocusChange receive events only after that call.
 */
public class Masslength extends Fragment implements OnItemSelectedListener, OnFocusChangeListener {
	/**
	 * Caption views bound from the layout in initializeViews; setData writes the prompt and the
	 * From and To captions into t1, t2 and t3.
	 */
	TextView t1, t2, t3, t4, t5;
	/**
	 * Unit pickers whose selected item's toString is the label that MassLengthConversion compares
	 * with equals, so the adapter labels must match those strings exactly, including case and
	 * inner spaces such as "Light Year" and "Astronomical Unit".
	 */
	Spinner from, to;
	/**
	 * find starts a conversion and opens the results page; reset only clears the input field.
	 */
	Button find, reset;
	/**
	 * Input field holding the number to convert; its text is trimmed before it is checked and
	 * parsed.
	 */
	EditText mass;
	/**
	 * Last reported position of each spinner, written by onItemSelected according to which spinner
	 * raised the event.
	 */
	int frompos, topos;
	/**
	 * Root of the inflated layout; initializeViews looks up every child widget inside it, so it
	 * must be assigned before that call.
	 */
	View view;
	/**
	 * Fetched again from the host activity on each Find press, just before the fragment
	 * transaction is built.
	 */
	FragmentManager fm;
	ActionBar actionbar;
	/**
	 * Unit labels captured on each Find press; they feed both the conversion and the "converted
	 * from ... to ..." caption.
	 */
	String selectionFrom, selectionTo;
	/**
	 * Replaced by the outState bundle each time instance state is saved; the Find handler builds
	 * its own separate Bundle for the results page.
	 */
	Bundle values = new Bundle();
	/**
	 * Latest conversion result as a string, empty until the first successful Find. It is written
	 * into the saved state and read back in onCreateView, so a recreated fragment keeps the last
	 * value.
	 */
	String resultant1 = "";
	boolean fragclick = false;

	/**
	 * Stores the latest result so a recreated fragment can restore it. The key "myDouble" is the
	 * one onCreateView reads back, so both places must change together; the value stored is a
	 * String even though the key suggests a number.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// After this, the field refers to the same Bundle the framework is saving.
		values = outState;
		outState.putString("myDouble", resultant1);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Builds the screen in a fixed order: inflate, bind widgets, write captions, restore the saved
	 * result, then register listeners. initializeViews must run before setData and caluclatedata,
	 * because both dereference the widget fields it assigns and would throw a NullPointerException
	 * otherwise.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup
			container, Bundle savedInstanceState) {
		// attachToRoot is false because the FragmentManager adds the returned view to the
		// container itself; attaching here as well would add it twice.
		view = inflater.inflate(R.layout.masslength, container, false);
		// Without this call the framework does not route onPrepareOptionsMenu and
		// onOptionsItemSelected to this fragment.
		setHasOptionsMenu(true);
		// The activity window is resized when the soft keyboard opens, so the layout shrinks
		// instead of being covered. The mode is set on the shared window, so it stays in effect
		// after this fragment is replaced.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		this.initializeViews();
		// The layout's LinearLayout2 and the host's static Converters.bannerAdView are handed to
		// CommonUtils.hidingSoftKeyborad together.
		final View activityRootView = view.findViewById(R.id.LinearLayout2);
		CommonUtils.hidingSoftKeyborad(Converters.bannerAdView, activityRootView);
		this.setData();

		// Only a recreated fragment gets a non-null bundle; on first creation, or when the view is
		// rebuilt on returning through the back stack, resultant1 keeps whatever value the field
		// already has.
		if (savedInstanceState != null) {
			// Bundle.getString returns null when the key is missing, but onSaveInstanceState
			// always writes it, so a bundle saved by this class has it.
			resultant1 = savedInstanceState.getString("myDouble");
		}

		// Only installs the Find and Reset listeners; no conversion runs until Find is pressed.
		this.caluclatedata();
		return view;

	}
        /**
         * Puts the cursor in the input field every time the fragment becomes visible, including
         * when Back returns here from the results page. The field is bound in onCreateView, which
         * runs before onResume.
         */
        public void onResume(){
        super.onResume(); 
         mass.requestFocus(); 
        }

	/**
	 * Writes the fixed captions; it relies on t1, t2 and t3 already being bound by
	 * initializeViews.
	 */
	private void setData() {
		t1.setText("Enter Mass Length value:");
		t2.setText("From");
		t3.setText("To");
	}

	/**
	 * Registers two anonymous click listeners. The Find listener holds its own helper,
	 * callResultsPage, which performs the fragment transaction, while the Reset listener only
	 * touches the input field.
	 */
	private void caluclatedata() {
		find.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The keyboard is dismissed before any checking, so it closes whether the input is
				// accepted or rejected.
				CommonUtils.hideKeyboard(getActivity());
				// The try covers the validating parse, the conversion and the transaction setup;
				// only NumberFormatException is caught. Because the conversion parses the same
				// string that has just passed validation, it does not throw again there.
				try {
					String massin = "";
					String resultant = "";
					// Trimming turns "  12 " into "12"; input made only of spaces becomes empty
					// and takes the empty-input branch below.
					massin = mass.getText().toString().trim();
					// Empty input does not reach the parse and shows the "Please Enter All Values"
					// toast instead.
					if (!massin.equals("") && massin != null) {
						// validates the input; throws on a non-numeric value
						Double.parseDouble(massin);
						// getSelectedItem returns null on a spinner with no items, and toString on
						// it would throw outside the caught exception type, so both spinners need
						// at least one entry.
						selectionFrom = from.getSelectedItem().toString();
						selectionTo = to.getSelectedItem().toString();
						// Example: input "3" with From "Feet" and To "Inch" gives 3 × 12.0 = 36.0,
						// returned as "36.0".
						resultant = MassLengthConversion(massin, selectionFrom,
								selectionTo);
						// Stored in the field so that onSaveInstanceState can keep it across
						// recreation.
						resultant1 = resultant.toString();

						// Caption for the results page; with Feet and Inch it reads "converted
						// from  Feet  to  Inch", with two spaces on each side of "to".
						Bundle b = new Bundle();
						b.putString("unit1", "converted from  " + selectionFrom
								+ "  to  " + selectionTo);

						// A fresh local bundle carries the result under "resultant1" and the
						// caption bundle under "units"; these keys are what the Results fragment
						// receives as its arguments.
						Bundle values = new Bundle();
						values.putString("resultant1", resultant1);
						values.putBundle("units", b);
						// Results is passed where callResultsPage expects a Fragment, so it must
						// be a Fragment subtype for this to compile; it is constructed with the
						// values 1 and 3.
						Results results = new Results(1, 3);
						// Position 1 selects the back-stack branch in callResultsPage, so pressing
						// Back returns to this converter with the typed value still in the field.
						this.callResultsPage(results, 1, values);
					} else {
						CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");
					}
				} catch (NumberFormatException nfe) {
					// Reached for text such as "12a" or "1.2.3". Double.parseDouble also accepts
					// forms such as "1e3", "5d", "NaN" and "Infinity", so those pass validation
					// and are converted like any other number.
					CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
				}
			}

			// Replaces whatever fragment is in R.id.fragment_container with fmName, attaching b as
			// its arguments first. setArguments is called before the fragment is added because the
			// framework rejects setting arguments on a fragment whose state has already been
			// saved. The position value chooses how the back stack is handled.
			private void callResultsPage(Fragment fmName, int position,
					Bundle b) {
				fm = getActivity().getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				fmName.setArguments(b);
				ft.replace(R.id.fragment_container, fmName);
				// With a null name and POP_BACK_STACK_INCLUSIVE every back-stack entry is popped.
				// The pop is enqueued before the commit, so the replace is applied to an emptied
				// stack and Back would then leave the screen instead of returning here.
				if (position == 0) {
					fm.popBackStack(null,
							FragmentManager.POP_BACK_STACK_INCLUSIVE);
				} else {
					// Recording the transaction lets Back reverse the replace. This fragment's
					// view is then rebuilt, so onCreateView and onResume run again while field
					// values such as resultant1 are kept.
					ft.addToBackStack(null);
				}
				// commit is asynchronous: the replace happens on a later pass of the main thread.
				// It throws IllegalStateException if it is called after the activity has saved its
				// state.
				ft.commit();
			}
		});

		// Reset clears only the text; spinner selections and the stored result stay as they are.
		reset.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mass.setText("");
				// Focus is given back so the user can type a new value at once.
				mass.requestFocus();
			}
		});

	}

	/**
	 * Converts textValue from the unit named selectionFrom to the unit named selectionTo. An outer
	 * else-if chain over twenty unit labels picks the source block, and an inner chain on the
	 * target label picks one fixed factor, by which the parsed number is multiplied. The labels
	 * are compared with case-sensitive equals, so a null selection throws NullPointerException,
	 * and a label that matches no branch leaves the result at 0.0. A non-numeric textValue makes
	 * parseDouble throw NumberFormatException back to the caller.
	 */
	public String MassLengthConversion(String textValue,
			String selectionFrom, String selectionTo) {
		// Boxed Double so that toString can be called at the end; the 0.0 start value is what
		// comes back when no branch matches, for example "0.0".
		Double value = 0.0;
		// Angstrom source. Example: 5 to Nanometer gives 5 × 0.1 = 0.5, returned as "0.5"; 1 to
		// Centimeter gives 1e-08, which Double.toString writes as "1.0E-8".
		if (selectionFrom.equals("Angstrom")) {
			if (selectionTo.equals("Angstrom")) {
				// Branches where source and target are the same multiply by 1, which only turns
				// the text into a double string: "7" becomes "7.0".
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (6.684587123e-22));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (1e-08));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (3.280839895e-10));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (3.937007874e-09));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (1e-13));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (2.071237307e-14));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (1.057000834e-26));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (1e-10));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (0.003937008));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (0.0001));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (6.213711922e-14));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (1e-07));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (0.1));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (3.24077929e-27));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (2.4e-08));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (1.093613298e-10));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (1.98838781516e-11));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (100000));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (1e-09));
			}
		} else if (selectionFrom.equals("Astronomical Unit")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (1.495978707E21));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (1.495978707E13));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (4.908066624E11));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (5.889679948E12));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (149597870.691));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (30985710.12));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (1.5813070222e-05));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (149597870700.0));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (5.889679948E18));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (1.495978707E17));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (92955807.267433));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (1.495978707E14));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (1.495978707E20));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (0.0000048481246144));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (3.5338582677E13));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (1.636022208E11));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (2.9746281715E10));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (1.496E26));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (1496000000000.0));
			}
		} else if (selectionFrom.equals("Centimeter")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (100000000));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (6.684587123e-14));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (0.032808399));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (0.393700787));
			} else if (selectionTo.equals("Kilometer")) {
				// Written as multiply then divide; Java evaluates left to right, so this is (x ×
				// 1.0) / 100000.0, the same as multiplying by 1e-05 up to rounding.
				value = (Double.parseDouble(textValue) * 1.0 / 100000.0);
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (0.0000020712373075));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (1.057000834e-18));
			} else if (selectionTo.equals("Meter")) {
				// Same divide form as the Kilometer branch: 250 centimeters gives 250 / 100.0 =
				// 2.5 meters.
				value = (Double.parseDouble(textValue) * 1.0 / 100.0);
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (393700.78740158));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (10000));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (0.000006214));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (10));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (10000000));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (3.24077929e-19));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (2.3622047244));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (0.010936133));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (0.0019883878151600));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (1E13));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (0.1));
			}
		} else if (selectionFrom.equals("Feet")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (3048000000.0));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (2.037462155e-12));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (30.48));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (12.0));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (0.0003048));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (0.0000631311862944));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (3.221738542e-17));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (0.3048));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (12000000));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (304800));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (0.000189394));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (304.8));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (304800000));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (9.877895275e-18));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (72));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (0.333333333));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (0.0606060606061));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (3.048E14));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (3.048));
			}
		} else if (selectionFrom.equals("Inch")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (254000000));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (1.697885129e-13));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (2.54));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (0.083333333));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (0.0000254));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (0.0000052609321912));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (2.684782118e-18));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (0.0254));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (1000000));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (25400));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (0.0000157828282828));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (25.4));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (25400000));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (8.231579396e-19));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (6));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (0.027777778));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (0.00505050505051));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (2.54E13));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (0.254));
			}
		} else if (selectionFrom.equals("Kilometer")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (1E13));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (6.68458712267e-09));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (100000));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (3280.839895013));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (39370.078740158));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (0.207123731));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (1.057000834e-13));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (1000));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (3.937007874E10));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (1000000000.0));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (0.621371192));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (1000000));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (1E12));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (3.24077929e-14));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (236220.47244095));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (1093.613298338));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (198.838781516));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (1E18));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (10000));
			}
		} else if (selectionFrom.equals("League")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (4.828032E13));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (3.22734653755e-08));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (482803.2));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (15840.0));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (190080.0));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (4.828032));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (5.103233851e-13));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (4828.032));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (1.9008E11));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (4828032000.0));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (3));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (4828032));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (4.828032E12));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (1.564658612e-13));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (1140480.0));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (5280.0));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (960));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (4.828032E18));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (48280.32));
			}
		} else if (selectionFrom.equals("Light Year")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (9.460730473E25));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (63241.077088066));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (9.460730473E17));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (3.103914197E16));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (3.724697036E17));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (9.460730473E12));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (1.959541791E12));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (9.460730473E15));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (3.724697036E23));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (9.460730473E21));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (5.878625373E12));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (9.460730473E18));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (9.460730473E24));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (0.306601394));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (2.234818222E18));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (1.034638066E16));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (1.88111994052E15));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (9.46052840488e+30));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (9.46052840488E16));
			}
		} else if (selectionFrom.equals("Meter")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (1E10));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (6.684587123e-12));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (100));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (3.280839895));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (39.37007874));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (0.001));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (0.000207124));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (1.057000834e-16));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (39370078.740158));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (1000000));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (0.000621371192237));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (1000));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (1000000000));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (3.24077929e-17));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (236.220472441));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (1.093613298));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (0.198838781516));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (1E15));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (10));
			}
		} else if (selectionFrom.equals("Microinch")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (254));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (1.697885129e-19));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (0.00000254));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (0.000000083));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (0.000001));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (2.54e-11));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (5.260942761e-12));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (2.684782118e-24));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (0.000000025));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (0.0254));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (1.578282828e-11));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (0.00002540));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (25.4));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (8.231579396e-25));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (0.000006));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (0.000000028));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (0.000000005));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (2.54E07));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (0.000000254));
			}
		} else if (selectionFrom.equals("Micrometer")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (10000));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (6.684587123e-18));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (0.0001));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (0.000003281));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (0.00003937));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (0.000000001));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (2.071237307e-10));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (1.057000834e-22));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (0.000001));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (39.37007874));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (6.213711922e-10));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (0.001));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (1000));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (3.24077929e-23));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (0.00023622));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (0.0000010936132983377078));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (0.000000198838781516));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (1000000000));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (0.00001));
			}
		} else if (selectionFrom.equals("Miles")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (1.609344E13));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (0.00000001075780018));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (160934.4));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (5280.0));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (63360.0));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (1.609344));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (0.333333333));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (1.70107795e-13));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (1609.344));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (6.336E10));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (1609344000.0));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (1609344));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (1.609344E12));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (5.215528705e-14));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (380160.0));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (1760.0));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (320.0));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (1.609344E18));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (16093.44));
			}
		} else if (selectionFrom.equals("Millimeter")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (10000000));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (6.684587123e-15));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (0.1));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (0.00328084));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (0.039370079));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (0.000001));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (0.000000207));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (1.057000834e-19));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (0.001));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (39370.078740158));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (1000));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (0.000000621));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (1000000));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (3.24077929e-20));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (0.236220472));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (0.001093613));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (0.000198838781516));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (1E12));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (0.01));
			}
		} else if (selectionFrom.equals("Nanometer")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (10.0));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (6.684587123e-21));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (0.0000001));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (0.000000003280839895));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (0.000000039));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (1e-12));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (2.071237307e-13));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (1.057000834e-25));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (0.000000001));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (0.039370079));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (0.001));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (6.213711922e-13));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (0.000001));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (3.24077929e-26));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (2.36e-07));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (0.000000001093613298));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (1.98838781516e-10));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (1000000));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (0.00000001));
			}
		} else if (selectionFrom.equals("Parsecs")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (3.085677581E26));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (206264.80624538));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (3.085677581E18));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (1.012361411E17));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (1.214833693E18));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (3.085677581E13));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (6.391170525E12));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (3.261563777));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (3.085677581E16));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (1.214833693E24));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (3.085677581E22));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (1.917351158E13));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (3.085677581E19));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (3.085677581E25));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (7.289002161E18));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (3.374538037E16));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (6.13562647013E15));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (3.08572926436E31));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (3.08572926436E17));
			}
		} else if (selectionFrom.equals("Pica")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (42333333.333333000000));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (2.829808549e-14));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (0.423333333));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (0.013888889));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (0.166666667));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (0.000004233));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (0.000000877));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (4.474636864e-19));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (0.004233333));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (166666.66666667));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (4233.333333333));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (0.00000263));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (4.233333333));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (4233333.333333300000));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (1.371929899e-19));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (0.00462963));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (0.000841750841751));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (4.23333333333E12));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (0.0423333333333));
			}
		} else if (selectionFrom.equals("Yards")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (9144000000.0));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (6.112386465e-12));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (91.44));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (3));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (36.0));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (0.0009144));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (0.000189394));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (9.665215626e-17));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (0.9144));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (36000000));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (914400));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (0.000568182));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (914.4));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (914400000));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (2.963368582e-17));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (216.0));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (1.0));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (0.181818181818));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (9.144E14));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (9.144));
			}
		} else if (selectionFrom.equals("Pole")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (5.0292E10));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (3.361812556e-11));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (502.92));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (16.5));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (198.0));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (0.0050292));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (0.00104166666667));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (5.31598213627e-16));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (5.0292));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (198000000));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (5.0292E06));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (0.003125));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (5029.2));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (5029200000.0));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (1.62985272e-16));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (1188.0));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (5.5));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (1.0));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (5.0292E15));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (50.292));
			}
		} else if (selectionFrom.equals("Femtometer")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) *  (0.00001));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (6.684587123e-27));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (1e-13));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (3.28083989501e-15));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (3.93700787402e-14));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (1e-18));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (2.07123730746e-19));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (1.05702341054e-31));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (1e-15));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (0.0000000393700787402));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (0.000000001));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (6.21371192237e-19));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (1e-12));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (0.000001));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (3.24077929e-32));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (2.36220472441e-13));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (1.09361329834e-15));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (1.98838781516e-16));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (1));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (1e-14));
			}
		} else if (selectionFrom.equals("Decimeter")) {
			if (selectionTo.equals("Angstrom")) {
				value = (Double.parseDouble(textValue) * (1E09));
			} else if (selectionTo.equals("Astronomical Unit")) {
				value = (Double.parseDouble(textValue) * (6.684587123e-13));
			} else if (selectionTo.equals("Centimeter")) {
				value = (Double.parseDouble(textValue) * (10));
			} else if (selectionTo.equals("Feet")) {
				value = (Double.parseDouble(textValue) * (0.328083989501));
			} else if (selectionTo.equals("Inch")) {
				value = (Double.parseDouble(textValue) * (3.93700787402));
			} else if (selectionTo.equals("Kilometer")) {
				value = (Double.parseDouble(textValue) * (0.0001));
			} else if (selectionTo.equals("League")) {
				value = (Double.parseDouble(textValue) * (0.0000207123730746));
			} else if (selectionTo.equals("Light Year")) {
				value = (Double.parseDouble(textValue) * (1.057000834e-17));
			} else if (selectionTo.equals("Meter")) {
				value = (Double.parseDouble(textValue) * (0.1));
			} else if (selectionTo.equals("Microinch")) {
				value = (Double.parseDouble(textValue) * (3937007.8740158));
			} else if (selectionTo.equals("Micrometer")) {
				value = (Double.parseDouble(textValue) * (100000));
			} else if (selectionTo.equals("Miles")) {
				value = (Double.parseDouble(textValue) * (0.0000621371192237));
			} else if (selectionTo.equals("Millimeter")) {
				value = (Double.parseDouble(textValue) * (100));
			} else if (selectionTo.equals("Nanometer")) {
				value = (Double.parseDouble(textValue) * (100000000));
			} else if (selectionTo.equals("Parsecs")) {
				value = (Double.parseDouble(textValue) * (3.24077929e-18));
			} else if (selectionTo.equals("Pica")) {
				value = (Double.parseDouble(textValue) * (23.6220472441));
			} else if (selectionTo.equals("Yards")) {
				value = (Double.parseDouble(textValue) * (0.109361329834));
			} else if (selectionTo.equals("Pole")) {
				value = (Double.parseDouble(textValue) * (0.0198838781516));
			} else if (selectionTo.equals("Femtometer")) {
				value = (Double.parseDouble(textValue) * (1E14));
			} else if (selectionTo.equals("Decimeter")) {
				value = (Double.parseDouble(textValue) * (1));
			}
		}
		// Double.toString uses plain decimals only for magnitudes from 10^-3 up to below 10^7 and
		// scientific notation otherwise, such as "1.0E13". A product too large for a double, for
		// example 1e300 Parsecs to Femtometer, comes back as "Infinity", and "NaN" input comes
		// back as "NaN".
		return value.toString();
	}

	/**
	 * Binds every widget field from the inflated view and connects this fragment as listener. It
	 * must run after view is assigned in onCreateView, and before setData and caluclatedata use
	 * the fields.
	 */
	private void initializeViews() {
		// Writes the screen title into the host's static Converters.mTitleTextView; the font tag
		// passed through Html.fromHtml makes the text render in white.
		Converters.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Mass length</font>"));
		t1 = (TextView) view.findViewById(R.id.textView1);
		t2 = (TextView) view.findViewById(R.id.textView2);
		t3 = (TextView) view.findViewById(R.id.textView3);
		t4 = (TextView) view.findViewById(R.id.textView4);
		mass = (EditText) view.findViewById(R.id.editText1);
		// Focus changes on the input field are routed to onFocusChange below.
		mass.setOnFocusChangeListener(this);
		from = (Spinner) view.findViewById(R.id.spinner1);
		to = (Spinner) view.findViewById(R.id.spinner2);
		// Both spinners share this fragment as their listener; onItemSelected tells them apart by
		// view id. Spinner also reports its initial selection once laid out, so the position
		// fields are set without a user tap.
		from.setOnItemSelectedListener(this);
		to.setOnItemSelectedListener(this);
		find = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);
	}

	/**
	 * One listener serves both spinners, so the parent's id decides which position field to
	 * update: spinner1 writes frompos and spinner2 writes topos. Events from any other id fall
	 * through the switch without effect.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		switch (parent.getId()) {
		case R.id.spinner1:
			frompos = position;
			break;
		case R.id.spinner2:
			topos = position;
			break;
		}
	}

	/**
	 * Nothing to do when a spinner loses its selection; the last recorded positions stay as they
	 * were.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
	

	/**
	 * Runs because setHasOptionsMenu(true) was called: it hides the mainabout item and shows the
	 * about and formula items on this screen. findItem returns null for an id the menu lacks, and
	 * the following setVisible would then throw, so the menu in use must contain all three ids.
	 */
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		MenuItem item = menu.findItem(R.id.mainabout);
		item.setVisible(false);
		item = menu.findItem(R.id.about);
		item.setVisible(true);
		item = menu.findItem(R.id.formula);
		item.setVisible(true);

	}

	/**
	 * Delegates to the superclass, which for a support Fragment returns false, so the press is not
	 * consumed here and other handlers can still receive it.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Only the input field is handled: its focus state and the field itself are passed to
	 * CommonUtils.setFocus each time focus is gained or lost. Other views never reach this method,
	 * because only the input field registers this listener.
	 */
	@Override
	public void onFocusChange(View v, boolean hasfocus) {

		switch (v.getId()) {

		case R.id.editText1:
			CommonUtils.setFocus(hasfocus, mass);
			break;
		}

	}

}
