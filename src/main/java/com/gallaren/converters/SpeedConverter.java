/*
 * Shows a speed-conversion screen as a support-library fragment. It inflates a layout, labels it,
 * fills two spinners from one string array, and records the chosen indices through the selection
 * callback. When the find button is clicked, the typed number is parsed and multiplied by a fixed
 * factor picked from a 12-by-12 table by the from and to indices. The result string and a
 * "converted from ... to ..." label go in a Bundle to a Results fragment, which replaces this one
 * and is added to the back stack. The latest result string is kept in a field and written to the
 * saved instance state under the key "myDouble".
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
 * Acts as its own listener for both spinners' selections and for focus changes on the input field,
 * so one instance holds all the screen's state.
 */
public class SpeedConverter extends Fragment implements
		AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {

	/**
	 * Both spinners share one adapter, so index n means the same list entry in each. That shared
	 * indexing is what the conversion table relies on.
	 */
	Spinner to, from;
	EditText speed;
	Button find, reset;
	TextView t1, t2, t3, t4, t5;
	ActionBar actionbar;
	FragmentManager fm;
	/**
	 * Indices last reported by onItemSelected. As int fields they start at 0, which matches the
	 * setSelection(0) calls in initializeViews.
	 */
	int frompos, topos;
	/**
	 * Display text of the selected spinner items. It is read at click time and used only to build
	 * the "converted from ... to ..." label.
	 */
	String resposspi1, resposspi2;
	/**
	 * Product of the input and the chosen factor. Only topos values 0 to 11 assign it inside each
	 * frompos branch.
	 */
	double resultantval;
	View view;
	/**
	 * Assigned the saved-state Bundle in onSaveInstanceState. The click handler declares its own
	 * local Bundle with the same name, so this field is not what gets passed to the results page.
	 */
	Bundle values = new Bundle();

	public void onSaveInstanceState(Bundle savedInstanceState) {
		values = savedInstanceState;
		// Stores the last result string so that onCreateView can read it back after the fragment
		// is recreated.
		savedInstanceState.putString("myDouble", resultant1);
		super.onSaveInstanceState(savedInstanceState);
	}

	boolean fragclick = false;
	/**
	 * Holds the last computed result as text. It starts empty and is overwritten on each
	 * successful conversion where frompos is 0 to 11.
	 */
	String resultant1 = "";

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.masslength, container, false);
		// Needed for onPrepareOptionsMenu below to be called for this fragment at all.
		setHasOptionsMenu(true);
		// With adjust-resize, the window shrinks when the soft keyboard opens instead of being
		// covered by it.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// Must run before setData and caluclatedata, because both use the view fields it assigns.
		// Calling them earlier would hit null references.
		initializeViews();
		View activityRootView = view.findViewById(R.id.LinearLayout2);
		CommonUtils.hidingSoftKeyborad(Converters.bannerAdView, activityRootView);
	    setData();
		// Only a recreated fragment has saved state. On first creation resultant1 stays "". The
		// restored value is held in the field here, not shown.
		if (savedInstanceState != null) {
			resultant1 = (String) savedInstanceState.get("myDouble");
		}
		// Only attaches the click listeners. No conversion runs until the find button is pressed.
		caluclatedata();
		return view;
	}

	/**
	 * Fills in the label texts. This relies on t1 to t3 having been found by initializeViews.
	 */
	private void setData() {
		t1.setText("Enter Your Number:");
		t2.setText("From");
		t3.setText("To");

	}

	@Override
	public void onResume() {
		super.onResume();
		// Called on every resume, including after returning from the results page through the back
		// stack, so the input field regains focus each time.
		speed.requestFocus();
	}

	/**
	 * Wires the find and reset buttons. All conversion logic lives in the find listener and uses
	 * frompos and topos as they stand at click time.
	 */
	private void caluclatedata() {
		find.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The keyboard is hidden first, so it is already gone even when validation below
				// fails and a toast is shown.
				CommonUtils.hideKeyboard(getActivity());
				resposspi1 = (String) from.getItemAtPosition(frompos);
				resposspi2 = (String) to.getItemAtPosition(topos);
				// Trimming means input made only of spaces counts as empty and gets the "Please
				// Enter All Values" toast.
				String speedin = speed.getText().toString().trim();

				if (!speedin.equals("") && (speedin != null)) {
					double speedvalue;
					try {
						// Double.parseDouble also accepts forms such as "1e3", "NaN" or
						// "Infinity". Any other non-numeric text is caught, shows a toast, and
						// leaves resultant1 unchanged.
						speedvalue = Double.parseDouble(speedin);
					} catch (NumberFormatException nfe) {
						CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
						return;
					}

					// Each frompos block maps topos 0 to 11 to one factor, and the diagonal (topos
					// == frompos) is always 1. Later blocks use plain if rather than else if, but
					// since frompos holds a single value at most one block runs.
					if (frompos == 0) {
						if (topos == 0)
							resultantval = 1 * speedvalue;

						else if (topos == 1)
							resultantval = 0.03280839895 * speedvalue;

						else if (topos == 2)
							resultantval = 0.3937007874 * speedvalue;

						else if (topos == 3)
							resultantval = 0.036 * speedvalue;

						else if (topos == 4)
							resultantval = 0.00001 * speedvalue;

						else if (topos == 5)
							resultantval = 0.019438444925 * speedvalue;

						else if (topos == 6)
							resultantval = 0.01 * speedvalue;

						else if (topos == 7)
							resultantval = 0.022369362921 * speedvalue;

						else if (topos == 8)
							resultantval = 10 * speedvalue;

						else if (topos == 9)
							resultantval = 0.0000062137119224 * speedvalue;

						else if (topos == 10)
							resultantval = 0.00000000003335640952 * speedvalue;

						else if (topos == 11)
							resultantval = 0.00002938669958 * speedvalue;

						// String concatenation uses Double.toString, so very small or large values
						// come out in scientific form. For example, frompos 0, topos 4 and input 1
						// give 0.00001 * 1, stored as "1.0E-5".
						resultant1 = "" + resultantval;

					}

					else if (frompos == 1) {
						// Worked example: with frompos 1, topos 0 and input 2, resultantval =
						// 30.48 * 2 = 60.96 and resultant1 becomes "60.96".
						if (topos == 0)
							resultantval = 30.48 * speedvalue;

						else if (topos == 1)
							resultantval = 1 * speedvalue;

						else if (topos == 2)
							resultantval = 12 * speedvalue;

						else if (topos == 3)
							resultantval = 1.09728 * speedvalue;

						else if (topos == 4)
							resultantval = 0.0003048 * speedvalue;

						else if (topos == 5)
							resultantval = 0.5924838013 * speedvalue;

						else if (topos == 6)
							resultantval = 0.3048 * speedvalue;

						else if (topos == 7)
							resultantval = 0.68181818182 * speedvalue;

						else if (topos == 8)
							resultantval = 304.8 * speedvalue;

						else if (topos == 9)
							resultantval = 0.00018939393939 * speedvalue;

						else if (topos == 10)
							resultantval = 0.0000000010167033622 * speedvalue;

						else if (topos == 11)
							resultantval = 0.00089570660319 * speedvalue;

						resultant1 = "" + resultantval;
					}

					// Example through this block: input 12 with topos 1 gives 0.083333333333 * 12,
					// which is about 1.0.
					if (frompos == 2) {
						if (topos == 0)
							resultantval = 2.54 * speedvalue;

						else if (topos == 1)
							resultantval = 0.083333333333 * speedvalue;

						else if (topos == 2)
							resultantval = 1 * speedvalue;

						else if (topos == 3)
							resultantval = 0.0914399999990 * speedvalue;

						else if (topos == 4)
							resultantval = 0.0000254 * speedvalue;

						else if (topos == 5)
							resultantval = 0.049373650108 * speedvalue;

						else if (topos == 6)
							resultantval = 0.0254 * speedvalue;

						else if (topos == 7)
							resultantval = 0.056818181818 * speedvalue;

						else if (topos == 8)
							resultantval = 25.4 * speedvalue;

						else if (topos == 9)
							resultantval = 0.0000157828282830 * speedvalue;

						else if (topos == 10)
							resultantval = 0.00000000008472528018 * speedvalue;

						else if (topos == 11)
							resultantval = 0.000074642216933 * speedvalue;

						resultant1 = "" + resultantval;
					}

					if (frompos == 3) {
						if (topos == 0)
							resultantval = 27.7777777778 * speedvalue;

						else if (topos == 1)
							resultantval = 0.91134441529 * speedvalue;

						else if (topos == 2)
							resultantval = 10.936132983 * speedvalue;

						else if (topos == 3)
							resultantval = 1 * speedvalue;

						else if (topos == 4)
							resultantval = 0.00027777777778 * speedvalue;

						else if (topos == 5)
							resultantval = 0.53995680346 * speedvalue;

						else if (topos == 6)
							resultantval = 0.27777777778 * speedvalue;

						else if (topos == 7)
							resultantval = 0.62137119224 * speedvalue;

						else if (topos == 8)
							resultantval = 277.77777778 * speedvalue;

						else if (topos == 9)
							resultantval = 0.00017260310896 * speedvalue;

						else if (topos == 10)
							resultantval = 0.00000000092656693111 * speedvalue;

						else if (topos == 11)
							resultantval = 0.00081629721056 * speedvalue;

						resultant1 = "" + resultantval;
					}

					// This row's factors are the frompos 0 row scaled by 100000; for example, its
					// topos 1 factor 3280.839895 is 0.03280839895 * 100000.
					if (frompos == 4) {
						if (topos == 0)
							resultantval = 100000 * speedvalue;

						else if (topos == 1)
							resultantval = 3280.839895 * speedvalue;

						else if (topos == 2)
							resultantval = 39370.07874 * speedvalue;

						else if (topos == 3)
							resultantval = 3600 * speedvalue;

						else if (topos == 4)
							resultantval = 1 * speedvalue;

						else if (topos == 5)
							resultantval = 1943.8444925 * speedvalue;

						else if (topos == 6)
							resultantval = 1000 * speedvalue;

						else if (topos == 7)
							resultantval = 2236.9362921 * speedvalue;

						else if (topos == 8)
							resultantval = 1000000 * speedvalue;

						else if (topos == 9)
							resultantval = 0.62137119224 * speedvalue;

						else if (topos == 10)
							resultantval = 0.000003335640952 * speedvalue;

						else if (topos == 11)
							resultantval = 2.938669958 * speedvalue;

						resultant1 = "" + resultantval;
					}
					if (frompos == 5) {
						if (topos == 0)
							resultantval = 51.444444444 * speedvalue;

						else if (topos == 1)
							resultantval = 1.6878098571 * speedvalue;

						else if (topos == 2)
							resultantval = 20.253718285 * speedvalue;

						else if (topos == 3)
							resultantval = 1.852 * speedvalue;

						else if (topos == 4)
							resultantval = 0.00051444444444 * speedvalue;

						else if (topos == 5)
							resultantval = 1 * speedvalue;

						else if (topos == 6)
							resultantval = 0.51444444444 * speedvalue;

						else if (topos == 7)
							resultantval = 1.150779448 * speedvalue;

						else if (topos == 8)
							resultantval = 514.44444444 * speedvalue;

						else if (topos == 9)
							resultantval = 0.00031966095778 * speedvalue;

						else if (topos == 10)
							resultantval = 0.0000000017160019564 * speedvalue;

						else if (topos == 11)
							resultantval = 0.0015117824339 * speedvalue;

						resultant1 = "" + resultantval;
					}

					if (frompos == 6) {
						if (topos == 0)
							resultantval = 100 * speedvalue;

						else if (topos == 1)
							resultantval = 3.280839895 * speedvalue;

						else if (topos == 2)
							resultantval = 39.37007874 * speedvalue;

						else if (topos == 3)
							resultantval = 3.6 * speedvalue;

						else if (topos == 4)
							resultantval = 0.001 * speedvalue;

						else if (topos == 5)
							resultantval = 1.9438444925 * speedvalue;

						else if (topos == 6)
							resultantval = 1 * speedvalue;

						else if (topos == 7)
							resultantval = 2.2369362921 * speedvalue;

						else if (topos == 8)
							resultantval = 1000 * speedvalue;

						else if (topos == 9)
							resultantval = 0.00062137119224 * speedvalue;

						else if (topos == 10)
							resultantval = 0.000000003335640952 * speedvalue;

						else if (topos == 11)
							resultantval = 0.002938669958 * speedvalue;

						resultant1 = "" + resultantval;
					}

					if (frompos == 7) {
						if (topos == 0)
							resultantval = 44.704 * speedvalue;

						else if (topos == 1)
							resultantval = 1.4666666667 * speedvalue;

						else if (topos == 2)
							resultantval = 17.6 * speedvalue;

						else if (topos == 3)
							resultantval = 1.609344 * speedvalue;

						else if (topos == 4)
							resultantval = 0.00044704 * speedvalue;

						else if (topos == 5)
							resultantval = 0.86897624191 * speedvalue;

						else if (topos == 6)
							resultantval = 0.44704 * speedvalue;

						else if (topos == 7)
							resultantval = 1 * speedvalue;

						else if (topos == 8)
							resultantval = 447.04 * speedvalue;

						else if (topos == 9)
							resultantval = 0.00027777777778 * speedvalue;

						else if (topos == 10)
							resultantval = 0.0000000014911649312 * speedvalue;

						else if (topos == 11)
							resultantval = 0.001313703018 * speedvalue;

						resultant1 = "" + resultantval;
					}
					if (frompos == 8) {
						if (topos == 0)
							resultantval = 0.1 * speedvalue;

						else if (topos == 1)
							resultantval = 0.003280839895 * speedvalue;

						else if (topos == 2)
							resultantval = 0.03937007874 * speedvalue;

						else if (topos == 3)
							resultantval = 0.0036 * speedvalue;

						else if (topos == 4)
							resultantval = 0.000001 * speedvalue;

						else if (topos == 5)
							resultantval = 0.0019438444925 * speedvalue;

						else if (topos == 6)
							resultantval = 0.001 * speedvalue;

						else if (topos == 7)
							resultantval = 0.0022369362921 * speedvalue;

						else if (topos == 8)
							resultantval = 1 * speedvalue;

						else if (topos == 9)
							resultantval = 0.00000062137119224 * speedvalue;

						else if (topos == 10)
							resultantval = 0.000000000003335640952 * speedvalue;

						else if (topos == 11)
							resultantval = 0.000002938669958 * speedvalue;

						resultant1 = "" + resultantval;
					}

					if (frompos == 9) {
						if (topos == 0)
							resultantval = 160934.4 * speedvalue;

						else if (topos == 1)
							resultantval = 5280 * speedvalue;

						else if (topos == 2)
							resultantval = 63360 * speedvalue;

						else if (topos == 3)
							resultantval = 5793.6384 * speedvalue;

						else if (topos == 4)
							resultantval = 1.609344 * speedvalue;

						else if (topos == 5)
							resultantval = 3128.3144709 * speedvalue;

						else if (topos == 6)
							resultantval = 1609.344 * speedvalue;

						else if (topos == 7)
							resultantval = 3600 * speedvalue;

						else if (topos == 8)
							resultantval = 1609344 * speedvalue;

						else if (topos == 9)
							resultantval = 1 * speedvalue;

						else if (topos == 10)
							resultantval = 0.0000053681937522 * speedvalue;

						else if (topos == 11)
							resultantval = 4.7293308649 * speedvalue;

						resultant1 = "" + resultantval;
					}

					// The factors here are the largest in the table. With input 1 and topos 8 the
					// result is 2.99792458E11, and resultant1 is printed in E notation.
					if (frompos == 10) {
						if (topos == 0)
							resultantval = 2.9979245896E10 * speedvalue;

						else if (topos == 1)
							resultantval = 983571056.43 * speedvalue;

						else if (topos == 2)
							resultantval = 1.1802852677E10 * speedvalue;

						else if (topos == 3)
							resultantval = 1079252848.8 * speedvalue;

						else if (topos == 4)
							resultantval = 299792.458 * speedvalue;

						else if (topos == 5)
							resultantval = 582749918.36 * speedvalue;

						else if (topos == 6)
							resultantval = 299792458 * speedvalue;

						else if (topos == 7)
							resultantval = 670616629.38 * speedvalue;

						else if (topos == 8)
							resultantval = 2.99792458E11 * speedvalue;

						else if (topos == 9)
							resultantval = 186282.39705 * speedvalue;

						else if (topos == 10)
							resultantval = 1 * speedvalue;

						else if (topos == 11)
							resultantval = 880991.08995 * speedvalue;

						resultant1 = "" + resultantval;
					}

					// Last branch. If frompos were outside 0 to 11, no block would run and
					// resultant1 would keep its previous value.
					if (frompos == 11) {
						if (topos == 0)
							resultantval = 34029 * speedvalue;

						else if (topos == 1)
							resultantval = 1116.4370079 * speedvalue;

						else if (topos == 2)
							resultantval = 13397.244094 * speedvalue;

						else if (topos == 3)
							resultantval = 1225.044 * speedvalue;

						else if (topos == 4)
							resultantval = 0.34029 * speedvalue;

						else if (topos == 5)
							resultantval = 661.47084234 * speedvalue;

						else if (topos == 6)
							resultantval = 340.29 * speedvalue;

						else if (topos == 7)
							resultantval = 761.20705082 * speedvalue;

						else if (topos == 8)
							resultantval = 340290 * speedvalue;

						else if (topos == 9)
							resultantval = 0.21144640301 * speedvalue;

						else if (topos == 10)
							resultantval = 0.0000011350852595 * speedvalue;

						else if (topos == 11)
							resultantval = 1 * speedvalue;

						resultant1 = "" + resultantval;
					}
					// The label uses the spinner item texts read at the top of onClick, not the
					// indices.
					Bundle units = new Bundle();
					units.putString("unit1", "converted from  " + resposspi1
							+ "  to  " + resposspi2);
					// Local Bundle holding the result string under "resultant1" and the nested
					// label Bundle under "units"; these keys are what the results fragment
					// receives as its arguments.
					Bundle values = new Bundle();
					values.putString("resultant1", resultant1);
					values.putBundle("units", units);
					// The constructor arguments are passed through as given; only the Bundle set
					// below carries this conversion's data.
					Results results = new Results(1, 3);
					callResultsPage(results, 1, values);

				} else {
					CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");
				}

			}

			// Attaches the Bundle as the target fragment's arguments and swaps it into
			// R.id.fragment_container in a single transaction.
			private void callResultsPage(Fragment fmName, int status, Bundle b) {
				fm = getActivity().getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				fmName.setArguments(b);
				ft.replace(R.id.fragment_container, fmName);
				// Status 0 clears the entire back stack (inclusive pop of everything). Any other
				// status, including the 1 used here, records the transaction so Back returns to
				// this converter.
				if (status == 0) {
					fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
				} else {
					ft.addToBackStack(null);
				}
				// commit schedules the transaction asynchronously; the replacement happens on a
				// later pass of the main thread.
				ft.commit();
			}

		});

		// Reset clears only the input text. The spinner selections, the positions and resultant1
		// are left as they are.
		reset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				speed.setText("");
				speed.requestFocus();
			}

		});

	}

	/**
	 * The suppression covers the single-argument Html.fromHtml call, which newer API levels mark
	 * as deprecated.
	 */
	@SuppressWarnings("deprecation")
	private void initializeViews() {
		// Writes the title into a static view held by the Converters class, so the hosting
		// screen's title changes whenever this fragment creates its view.
		Converters.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Speed Convertion</font>"));
		speed = (EditText) view.findViewById(R.id.editText1);
		speed.setOnFocusChangeListener(this);
		from = (Spinner) view.findViewById(R.id.spinner1);
		to = (Spinner) view.findViewById(R.id.spinner2);
		// The adapter is built from the speedconversions array resource. Its item order defines
		// what each index 0 to 11 in the conversion table refers to.
		ArrayAdapter<CharSequence> adapterspinnerFrom = ArrayAdapter
				.createFromResource(getActivity(), R.array.speedconversions,
						android.R.layout.simple_spinner_item);
		adapterspinnerFrom
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		from.setAdapter(adapterspinnerFrom);
		from.setSelection(0);
		to = (Spinner) view.findViewById(R.id.spinner2);

		// Reusing the same adapter guarantees that both spinners list identical items in identical
		// order.
		to.setAdapter(adapterspinnerFrom);
		to.setSelection(0);
		// Both spinners share this fragment as listener; onItemSelected tells them apart by view
		// id.
		from.setOnItemSelectedListener(this);
		to.setOnItemSelectedListener(this);
		find = (Button) view.findViewById(R.id.button1);
		t1 = (TextView) view.findViewById(R.id.textView1);
		t2 = (TextView) view.findViewById(R.id.textView2);
		t3 = (TextView) view.findViewById(R.id.textView3);
		t4 = (TextView) view.findViewById(R.id.textView4);
		reset = (Button) view.findViewById(R.id.button2);

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Dispatches on the spinner's id, so a selection only updates the index that belongs to
		// the spinner that fired it.
		switch (parent.getId()) {
		case R.id.spinner1:
			frompos = position;

			break;
		case R.id.spinner2:
			topos = position;
			System.out.println("topos---->" + topos);
			break;

		}

	}

	/**
	 * Left empty, so the last recorded positions stay in effect when a spinner reports no
	 * selection.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * Hides the main-screen item and shows the about and formula items while this converter is
	 * displayed. The hosting menu must contain all three ids.
	 */
	public void onPrepareOptionsMenu(Menu menu) {
		MenuItem item1 = menu.findItem(R.id.mainabout);
		item1.setVisible(false);
		MenuItem item2 = menu.findItem(R.id.about);
		item2.setVisible(true);
		MenuItem item3 = menu.findItem(R.id.formula);
		item3.setVisible(true);
	}

	/**
	 * Adds no handling of its own; menu selections go to the default Fragment behaviour.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Only the speed field registers this listener, so only the editText1 case is expected. The
	 * focus flag is passed to CommonUtils.setFocus together with that field.
	 */
	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		switch (v.getId()) {
		case R.id.editText1:
			CommonUtils.setFocus(hasfocus,speed);
			break;
		}

	}
}
