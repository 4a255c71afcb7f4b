/*
 * Converts a whole number between decimal, binary and hexadecimal and opens a results fragment
 * with the answer. The converters parse spinner index 0 as base 10, 1 as base 2 and 2 as base 16.
 * Choosing a spinner item stores its index in frompos or topos. The Find button runs all three
 * converters on the trimmed input. Each converter writes resultant1 only when frompos matches its
 * own source base, and an empty result afterwards means the input was invalid. resultant1 is also
 * saved with the instance state and read back when the view is rebuilt.
 */
package com.gallaren.converters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.InputType;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.Converters;
import com.cymevan.civilcalculatorapp.R;

public class MathConversion extends Fragment implements
		OnItemSelectedListener, OnFocusChangeListener {
	EditText number;
	TextView promptLabel, resultLabel, fromLabel, toLabel,infoLabel;
	Button find, reset;
	Spinner from, to;
	/**
	 * Indices of the source and target spinners, updated in onItemSelected and read by the three
	 * converters.
	 */
	int frompos, topos;
	View view;
	/**
	 * resultant1 is the shared output: each converter may overwrite it and then returns it, so the
	 * three chained calls keep the one write that matched frompos.
	 */
	String resultant1 = "", counts = "";
	String selectionFrom, selectionTo;
	boolean fragclick = false;
	FragmentManager fm;
	Bundle values = new Bundle();

	@Override
	public void onSaveInstanceState(Bundle outState) {
		this.values = outState;
		// Saved under "myDouble1", the key onCreateView reads it back from.
		outState.putString("myDouble1", resultant1);
		super.onSaveInstanceState(outState); // superclass is called
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.masslength, container, false);
		// Without this, onPrepareOptionsMenu below would not be called for this fragment.
		setHasOptionsMenu(true);
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// Views must be looked up before setData and caluclatedata touch the labels and buttons.
		initializeViews();
		View activityRootView = view.findViewById(R.id.LinearLayout2);
		CommonUtils.hidingSoftKeyborad(
				Converters.bannerAdView,
				activityRootView);
		setData();
		// The restored result is only kept in the field; the next Find press clears and recomputes
		// it.
		if (savedInstanceState != null) {
			
			resultant1 = (String) savedInstanceState
					.get("myDouble1");
		}
		caluclatedata();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		number.requestFocus();
	}

	private void setData() {

		promptLabel.setText("Enter Your Number:");
		fromLabel.setText("From");
		toLabel.setText("To");
	}

	private void initializeViews() {
		Converters.mTitleTextView
				.setText(Html.fromHtml("<font color=#ffffff>Number Conversion</font>"));
		number = (EditText) view.findViewById(R.id.editText1);
		number.setOnFocusChangeListener(this);
		from = (Spinner) view.findViewById(R.id.spinner1);
		ArrayAdapter<CharSequence> adapterspinnerFrom = ArrayAdapter
				.createFromResource(getActivity(),
						R.array.MathConversion,
						android.R.layout.simple_spinner_item);
		adapterspinnerFrom
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		from.setAdapter(adapterspinnerFrom);
		// Both spinners share one adapter and start at index 0, decimal, which matches the
		// number-only input type set below.
		from.setSelection(0);
		to = (Spinner) view.findViewById(R.id.spinner2);
		to.setAdapter(adapterspinnerFrom);
		to.setSelection(0);
		from.setOnItemSelectedListener(this);
		to.setOnItemSelectedListener(this);
		find = (Button) view.findViewById(R.id.button1);
		number.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		promptLabel = (TextView) view.findViewById(R.id.textView1);
		fromLabel = (TextView) view.findViewById(R.id.textView2);
		toLabel = (TextView) view.findViewById(R.id.textView3);
		resultLabel = (TextView) view.findViewById(R.id.textView4);
		reset = (Button) view.findViewById(R.id.button2);
	}

	private void caluclatedata() {
		find.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				
				CommonUtils
						.hideKeyboard(getActivity());
				String numberin = number.getText().toString().trim();
				selectionFrom = from.getSelectedItem().toString();
				selectionTo = to.getSelectedItem().toString();
				// Blank input skips conversion and shows a toast instead.
				if (!numberin.equals("") && numberin != null) {
					// each conversion sets the result only where it takes the number
					resultant1 = "";
					// Call order does not matter because only the converter whose source base
					// equals frompos writes the field.
					resultant1=DecimaltoOther(numberin);
					resultant1=BinarytoOther(numberin);
					resultant1=HexaDecimaltoOther(numberin);
					if (resultant1.equals("")) {
						CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
						return;
					}
					Bundle units = new Bundle();
					units.putString("unit1", "converted from  "
							+ selectionFrom + "  to  " + selectionTo);
					Bundle values = new Bundle();
					values.putString("resultant1", resultant1);
					values.putBundle("units", units);
					Results results = new Results(1, 3);
				// Position 1 makes callResultsPage push the transaction onto the back stack, so
				// Back returns to this form.
				callResultsPage(results, 1, values);
				} else {
					CommonUtils.showToastMessage(
							getActivity(), "Please Enter All Values");
				}
			}

			private void callResultsPage(Fragment fragment, int position,
					Bundle args) {
				fm = getActivity()
						.getSupportFragmentManager();
				FragmentTransaction ft = fm
						.beginTransaction();

			
				fragment.setArguments(args);

				ft.replace(R.id.fragment_container, fragment);

				// Position 0 instead empties the whole back stack before the replace.
				if (position == 0) {

					fm.popBackStack(null,
							FragmentManager.POP_BACK_STACK_INCLUSIVE);
				} else
					ft.addToBackStack(null);
				ft.commit();
				
			}
		});

		reset.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the input is cleared; spinner choices and the last result stay.
				number.setText("");
				number.requestFocus();
			}
		});
	}

	/**
	 * Parses base 16 for targets 0 and 1, e.g. "1A" gives 26 or 11010; target 2 echoes the input
	 * unchanged. A value too large for int throws, is swallowed, and resultant1 is returned as it
	 * was.
	 */
	protected String HexaDecimaltoOther(String numberin) {
		try {
			if (frompos == 2) {

				if (topos == 0) {
					int decimalNumber = Integer.parseInt(numberin, 16);
					resultant1 = "" + decimalNumber;
				}
				if (topos == 2) {
					resultant1 = numberin;
				}
				if (topos == 1) {
					int decimalNumber = Integer.parseInt(numberin, 16);
					String binary = Integer.toBinaryString(decimalNumber);
					resultant1 = "" + binary;
				}

			}
		} catch (NumberFormatException e) {
		}
		return resultant1;
	}

	protected String BinarytoOther(String numberin) {
		try {

			// rejects input that is not a binary number
			Long.parseLong(numberin, 2);

			if (frompos == 1) {

				if (topos == 0) {
					resultant1 = "";
					int resultlen = numberin.length();
					long allsum = 0;
					int j = 0;
					// Walks digits right to left with j as the power of two, e.g. "1011" sums 1·1
					// + 1·2 + 0·4 + 1·8 = 11.
					for (int i = resultlen - 1; i >= 0 && j <= resultlen - 1; i--, j++) {
						String finalres = "";

						finalres = finalres + numberin.charAt(i);
						System.out.println("sum---->finalres" + finalres);
						Long indval = Long.parseLong(finalres);
						System.out.println("sum---->indval:" + indval);
						// Math.pow returns a double, so the product is cast back to long.
						Long mul = (long) (indval * Math.pow(2, j));
						System.out
								.println("sum---->invidual digit mul with ,math pow():"
										+ indval);
						allsum = allsum + mul;
						System.out.println("allsum---->loop" + allsum);
					}
					System.out.println("sum---->" + allsum);
					resultant1 = resultant1 + allsum;
				}

				else if (topos == 1) {
					resultant1 = numberin;
				}

				else if (topos == 2) {
					// Integer.parseInt limits binary-to-hex input to values that fit in an int.
					int decimalNumber = Integer.parseInt(numberin, 2);
					String binary = Integer.toHexString(decimalNumber);
					resultant1 = "" + binary;
				}
			}
		} catch (NumberFormatException e) {
		}
		return resultant1;
	}

	protected String DecimaltoOther(String numberin) {
		try {
			// Parsed before frompos is checked, so non-decimal text throws here and leaves
			// resultant1 untouched whatever the source base.
			Long numbervalue = Long.parseLong(numberin);
			if (frompos == 0) {

				if (topos == 0) {
					resultant1 = numberin;
				} else if (topos == 2) {
					// Hex output is limited to the int range; larger decimals throw and the result
					// stays empty.
					int i = Integer.parseInt(numberin);
					String hex = Integer.toHexString(i);
					resultant1 = hex;
				} else if (topos == 1) {

					// leading zeros so that small values show four binary digits
					if (numbervalue.longValue() == 0) {
						resultant1 = "0000";
					} else if (numbervalue.longValue() == 1) {
						resultant1 = "0001";
					} else if (numbervalue.longValue() == 2
							|| numbervalue.longValue() == 3) {
						resultant1 = "00";
					} else if (numbervalue > 3 && numbervalue < 8) {
						resultant1 = "0";
					} else if (numbervalue >= 8) {
						resultant1 = "";
					}
					// Negative numbers match no padding branch above and skip the loop below, so
					// the result stays empty and the toast appears.
					long n = Long.parseLong(numberin);
					int base = 2;
					String res = "";
					// Repeated division collects remainders least significant first, e.g. 5 gives
					// remainders "10" and a final quotient of 1, so res is "101".
					if (n >= base) {
						do {
							long r = n % base;
							res += r;
							n = n / base;
						} while (n > 1);
						// The loop stops at quotient 1, which is appended as the highest bit.
						res += n;
						String finalres = "";
						// Reverses the remainders into normal bit order; with the padding, 5
						// becomes "0101" and 2 becomes "0010".
						for (int i = res.length() - 1; i >= 0; i--) {
							finalres += res.charAt(i);
						}
						resultant1 = resultant1 + finalres;
						System.out.println("binary value-->" + resultant1);
					}
				}

			}
		} catch (NumberFormatException e) {
		}
		return resultant1;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// Both spinners share this listener, so the view id decides which index to update.
		switch (parent.getId()) {
		case R.id.spinner1:
			frompos = position;
			// hexadecimal digits take letters
			number.setRawInputType(position == 2 ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_NUMBER);
			break;
		case R.id.spinner2:
			topos = position;
			break;
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// Hides the mainabout item and shows about and formula while this fragment is on screen.
		MenuItem mainAbout = menu.findItem(R.id.mainabout);
		mainAbout.setVisible(false);
		MenuItem about = menu.findItem(R.id.about);
		about.setVisible(true);
		MenuItem formula = menu.findItem(R.id.formula);
		formula.setVisible(true);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		switch (v.getId()) {
		case R.id.editText1:
			// Focus handling for the input field is delegated to CommonUtils.
			CommonUtils.setFocus(hasfocus, number);
			break;
		}

	}

}
