/*
 * Takes an input value, a duct shape (a circle given by radius, or a rectangle given by two sides)
 * and unit choices, then computes six air velocity and flow figures and shows them on a Results
 * fragment. The radio group switches between the radius layout and the width/height layout. The
 * four spinners store their positions in index1 to index4, and caluclateData uses these to pick
 * conversion factors from two string arrays. caluclateData computes the area from the chosen
 * shape, then branches on index1: below 3 the input is scaled into a velocity and a flow is
 * derived from it, and otherwise it is scaled into a flow and a velocity is derived. The six
 * strings go through passingResToanotherPage to callResultsPage, which replaces the fragment
 * container and adds to the back stack.
 */
package com.gallaren.concrete;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.ConcreteCaluclator;
import com.cymevan.civilcalculatorapp.R;

public class AirFlow extends Fragment implements View.OnClickListener,
		AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {
	/**
	 * Spinner positions, 0 until a selection arrives: index1 indexes Convertedvalues, and index2
	 * to index4 index Areaunit for radius, width and height.
	 */
	int index1, index2, index3, index4;
	String hight, radius, width;
	EditText e1, e2, e3, e4;
	Spinner spinner1, spinner2, spinner3, spinner4;
	View view;
	/**
	 * The six results, in the same order as the unit labels unit1 to unit6 built in
	 * passingResToanotherPage.
	 */
	String resultant1 = "", resultant2 = "", resultant3 = "",resultant4 = "",resultant5 = "",resultant6 = "";
	FragmentManager fm;
	TextView t6, t7, t8;
	Button result, reset;
	LinearLayout radlayout, widthightlayout;
	ActionBar actionbar;
	boolean fragclick = false;
	int fragpos;
	RadioGroup g;
	RadioButton r1, r2, k;
	/**
	 * areain is the cross-section area computed in caluclateData from r, or from w and h, and it
	 * keeps that value between presses.
	 */
	double areain, r, h, w;
	boolean b = false;
	String about = "", formuladesc = "", formula = "", where = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_air_flow, container, false);
		setHasOptionsMenu(true);
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		initializeView();
		View activityRootView = view.findViewById(R.id.root);
		CommonUtils.hidingSoftKeyborad(ConcreteCaluclator.bannerAdView,
				activityRootView);
		g.getCheckedRadioButtonId();

		// radioButton1 shows the radius row and radioButton2 the width/height row; the fields are
		// re-enabled on each switch but never disabled in this class.
		g.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup arg0, int id) {
				switch (id) {
				case R.id.radioButton1:
					widthightlayout.setVisibility(View.GONE);
					radlayout.setVisibility(View.VISIBLE);
					e2.setEnabled(true);
					break;

				case R.id.radioButton2:
					e3.setEnabled(true);
					e4.setEnabled(true);
					radlayout.setVisibility(View.GONE);
					widthightlayout.setVisibility(View.VISIBLE);
					break;

				default:
					break;
				}
			}
		});

		return view;
	}

	public void onResume() {
		super.onResume();
		e1.requestFocus();
	}

	private void caluclateData() {
		// Entries of both arrays are parsed with Double.parseDouble and used as multipliers, so
		// every entry must be a numeric string.
		String[] valuesC = getResources().getStringArray(R.array.Convertedvalues);
		String[] valueunits = getResources().getStringArray(R.array.Areaunit);
		CommonUtils.hideKeyboard(getActivity());
		String value1 = valuesC[index1];		
		String unitsr = valueunits[index2];
		String unitsw = valueunits[index3];
		String unitsh = valueunits[index4];
		
		double convertvalues = Double.parseDouble(value1);
		double areaunitr = Double.parseDouble(unitsr);
		double areaunitw = Double.parseDouble(unitsw);
		double areaunith = Double.parseDouble(unitsh);

		// The radius comes from e2, the width from e4 and the height from e3.
		String inputstr = e1.getText().toString().trim();
		String radius = e2.getText().toString().trim();
		String width = e4.getText().toString().trim();
		String hight = e3.getText().toString().trim();		
	
		try {
			// Passes when the input is present with either a radius or both width and height;
			// which shape is used is decided below by r1, not by which fields are filled.
			if (((!inputstr.equals("")) && (inputstr != null)&&((!radius.equals("")) && (radius != null))
					|| ((!inputstr.equals("")) && (inputstr != null)&&
					((!width.equals("")) && (width != null))&& ((!hight.equals("")) && (hight != null))))) {
			Double input = Double.parseDouble(e1.getText().toString().trim());		
			radius = e2.getText().toString().trim();			
			width = e4.getText().toString().trim();
			hight = e3.getText().toString().trim();
				// The circle branch also resets the visible layout to the radius row, in case it
				// is out of step with the radio state.
				if (r1.isChecked()) {
					widthightlayout.setVisibility(View.GONE);
					radlayout.setVisibility(View.VISIBLE);
					if ((!radius.equals(""))&&(radius != null)) {
						r = Double.parseDouble(radius);
						// With r=10 and a unit factor of 1, areain = 3.14159*10*10 ≈ 314.159.
						areain = 3.14159 * r * r * areaunitr;
					}
					else
					{
						CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");
						return;
					}
				} 
				else {
					radlayout.setVisibility(View.GONE);
					widthightlayout.setVisibility(View.VISIBLE);	
					Log.d("itemclicked","index3" + index3);
					Log.d("itemclicked","index4" + index4);
					if (((!width.equals("")) && (width != null)&& ((!hight.equals("")) && (hight != null)))) {
						// Only the product w*h and the product of the two unit factors reach
						// areain, so which field feeds w and which feeds h does not change the
						// result; for example w=2, h=3 with factors 4 and 9 gives 6*sqrt(36) = 36.
						w = Double.parseDouble(e3.getText().toString().trim());
						h = Double.parseDouble(e4.getText().toString().trim());
						// each side in its own unit: the root of the two square factors
						areain = w * h * Math.sqrt(areaunitw * areaunith);
						System.out.println("alexmorganinner-->wh-->"+areain);
					}
					else
					{
						CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");
						return;
					}					
					System.out.println("alexmorgan");
					
				}
				System.out.println("I am in first block:index values"+index1+"-->"+index2);
				// Velocity branch: valoutval = input*factor and flow = velocity*area*0.00064516.
				// Each "*100 / 100" pair cancels, so the values are not rounded, but m3hr is
				// multiplied by 100 twice, which means ×10000. With input 1 and factor 1: lfm =
				// 1/0.00508 ≈ 196.85, ms = 1, mph = 1/0.44704 ≈ 2.237.
				if(index1 < 3)
				{
				double valoutval = input * convertvalues;				
				double areaoutval = areain;
				double flowoutval = valoutval * areaoutval * 0.00064516;
				double lfm = ((valoutval / 0.00508) * 100) / 100;
				resultant1 = lfm+"";
				double ms = ((valoutval / 1) * 100) / 100;
				resultant2 = ms+"";
				double mph = ((valoutval / 0.44704) * 100) / 100;
				resultant3 = mph+"";
				double cfm = ((flowoutval / 0.0004719) * 100) / 100;
				resultant4 = cfm+"";
				double m3hr = ((flowoutval / 2.77777) * 100) * 100;
				resultant5 = m3hr+"";
				double ls = ((flowoutval / 0.001) * 100) / 100;
				resultant6 = ls+"";
				System.out.println("I am in first block:");
				}
				else if(index1 == 3)
				{
					Log.v("gggggggg","9999999999-->" +index1);
					double flowoutval = input * convertvalues;
					Log.v("22222222222","flowoutval"+flowoutval);
					double areaoutval = areain * 0.00064516;
					Log.v("22222222222","areaoutval"+areaoutval);
					double valoutval = flowoutval / areaoutval;
					Log.v("22222222222","valoutval"+valoutval);
					double lfm1 = ((valoutval / 0.00508) * 10000) / 10000;
					double ms1 = ((valoutval / 1) * 100) / 100;
					double mph1 = ((valoutval / 0.44704) * 10) / 10;
					double cfm1 = ((flowoutval / 0.0004719) * 100) / 100;
					double m3hr1 = ((flowoutval / 2.77777) * 10000);
					double ls1 = ((flowoutval / 0.001) * 100) / 100;
					resultant1 = lfm1+"";
					resultant2 = ms1+"";
					resultant3 = mph1+"";
					resultant4 = cfm1+"";
					resultant5 = m3hr1+"";
					resultant6 = ls1+"";
				}
				else if(index1 == 4)
				{
					Log.v("gggggggg","9999999999" +index1);
					double flowoutval = input * convertvalues;
					Log.v("22222222222","flowoutval"+flowoutval);
					double areaoutval = areain * 0.00064516;
					Log.v("22222222222","areaoutval"+areaoutval);
					double valoutval = flowoutval / areaoutval;
					Log.v("22222222222","valoutval"+valoutval);
					double lfm1 = ((valoutval / 0.00508) / 10000);
					double ms1 = ((valoutval / 1) / 10000);
					double mph1 = ((valoutval / 0.44704) / 10000);
					double cfm1 = ((flowoutval / 0.0004719) / 10000);
					double m3hr1 = ((flowoutval / 2.77777) * 10000) / 10000;
					double ls1 = ((flowoutval / 0.001) / 10000);
					resultant1 = lfm1+"";
					resultant2 = ms1+"";
					resultant3 = mph1+"";
					resultant4 = cfm1+"";
					resultant5 = m3hr1+"";
					resultant6 = ls1+"";
				}
				else
				{
					Log.v("gggggggg","9999999999" +index1);
					double flowoutval = input * convertvalues;
					Log.v("22222222222","flowoutval"+flowoutval);
					double areaoutval = areain * 0.00064516;
					Log.v("22222222222","areaoutval"+areaoutval);
					double valoutval = flowoutval / areaoutval;
					Log.v("22222222222","valoutval"+valoutval);
					double lfm1 = ((valoutval / 0.00508) * 10000) / 10000;
					double ms1 = ((valoutval / 1) * 100) / 100;
					double mph1 = ((valoutval / 0.44704) * 10) / 10;
					double cfm1 = ((flowoutval / 0.0004719) * 100) / 100;
					double m3hr1 = ((flowoutval / 2.77777) * 10000);
					double ls1 = ((flowoutval / 0.001) * 100) / 100;
					resultant1 = lfm1+"";
					resultant2 = ms1+"";
					resultant3 = mph1+"";
					resultant4 = cfm1+"";
					resultant5 = m3hr1+"";
					resultant6 = ls1+"";
				}
				// Reached only if the shape branch did not return early with a toast.
				passingResToanotherPage(resultant1,resultant2,resultant3,resultant4,resultant5,resultant6);
			}
				else
				{
					CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");
				}
			
		} catch (NumberFormatException e) {
			CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
		}
	}
	
	private void passingResToanotherPage(String resultant1, String resultant2,
			String resultant3, String resultant4, String resultant5,
			String resultant6) {	
		
		Bundle units = new Bundle();
		units.putString("unit1", "ft/min(LFM)");
		units.putString("unit2", "m/s");
		units.putString("unit3", "miles/hr(MPH)");	
		units.putString("unit4", "ft3/min(CFM)");
		units.putString("unit5", "m3/hr");
		units.putString("unit6", "L/s");
		Bundle values = new Bundle();		
		values.putString("resultant1", resultant1);
		values.putString("resultant2", resultant2);	
		values.putString("resultant3", resultant3);
		values.putString("resultant4", resultant4);
		values.putString("resultant5", resultant5);
		values.putString("resultant6", resultant6);
		values.putBundle("units", units);
		// Receives the six values and the six unit labels through its arguments.
		Results results = new Results(6, 0);
		callResultsPage(results, 1, values);
	}

	/**
	 * Position 0 clears the whole back stack; this class passes 1, so the results page is added to
	 * the back stack and Back returns here.
	 */
	private void callResultsPage(Fragment fmName, int position, Bundle b) {
		fm = getActivity().getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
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
	/**
	 * Must run before the radio listener in onCreateView and before any click, because it assigns
	 * every view field those handlers use.
	 */
	private void initializeView() {
		ConcreteCaluclator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>AirFlow Calculator" +"</font>"));
		g = (RadioGroup) view.findViewById(R.id.radioShape);
		t6 = (TextView) view.findViewById(R.id.textView6);
		t7 = (TextView) view.findViewById(R.id.textView7);
		t8 = (TextView) view.findViewById(R.id.textView8);
		radlayout = (LinearLayout) view.findViewById(R.id.radius);
		widthightlayout = (LinearLayout) view.findViewById(R.id.widthight);

		spinner1 = (Spinner) view.findViewById(R.id.spinner1);
		spinner2 = (Spinner) view.findViewById(R.id.spinner2);
		spinner3 = (Spinner) view.findViewById(R.id.spinner3);
		spinner4 = (Spinner) view.findViewById(R.id.spinner4);
		spinner1.setOnItemSelectedListener(this);
		spinner2.setOnItemSelectedListener(this);	
		spinner3.setOnItemSelectedListener(this);
		spinner4.setOnItemSelectedListener(this);	

		r1 = (RadioButton) view.findViewById(R.id.radioButton1);
		r2 = (RadioButton) view.findViewById(R.id.radioButton2);

		result = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);
		result.setOnClickListener(this);
		reset.setOnClickListener(this);

		e1 = (EditText) view.findViewById(R.id.editText1);
		e2 = (EditText) view.findViewById(R.id.editText2);
		e3 = (EditText) view.findViewById(R.id.editText3);
		e4 = (EditText) view.findViewById(R.id.editText4);
		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e3.setOnFocusChangeListener(this);
		e4.setOnFocusChangeListener(this);
		// Starts with the circle layout shown; the radio group's checked state is not set here.
		widthightlayout.setVisibility(View.GONE);
		radlayout.setVisibility(View.VISIBLE);

	}

	
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// The about and formula items are shown for this calculator; mainabout is hidden.
		menu.findItem(R.id.mainabout).setVisible(false);	
		MenuItem item2=menu.findItem(R.id.about); 
		item2.setVisible(true);	
		MenuItem item3 = menu.findItem(R.id.formula);
		item3.setVisible(true);
		menu.findItem(R.id.aboutensis);
		menu.findItem(R.id.contactuS);
		menu.findItem(R.id.faq);
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {

		// One listener serves all four spinners; the view id decides which index is updated.
		switch (parent.getId()) {

		case R.id.spinner1:

			index1 = pos;
			System.out.println("samriversold1"+index1);
			break;

		case R.id.spinner2:
			index2 = pos;
			System.out.println("samriversold2"+index2);
			break;
			
		case R.id.spinner3:
			index3 = pos;
			System.out.println("samriversold3"+index3);
			break;
			
		case R.id.spinner4:
			// The print comes before the assignment, so it logs the previous spinner4 position.
			System.out.println("samrivers4"+index4);
			index4 = pos;
			break;

		default:
			break;
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onClick(View v) {
		// Button1 hides the keyboard and computes; button2 clears; any other id is ignored.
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
	 * Empties the four fields only; the shape choice, the spinner indexes, areain and the result
	 * strings keep their values.
	 */
	private void clear() {
		e1.setText("");
		e2.setText("");
		e3.setText("");
		e4.setText("");
	}
	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		// Each field passes its own focus change to CommonUtils.setFocus together with its
		// EditText.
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

		}
	}

}
