/*
 * Takes five dimensions of a rectangular block footing with a hollow centre and computes the
 * concrete volume of the ring left after the inner rectangle is removed. Each input has a unit
 * spinner, and the spinners only record their positions into the index fields. The Result button
 * reads the texts, scales entries where needed, computes cubic feet and cubic yards, and passes
 * both as strings in a Bundle to a Results fragment that goes onto the back stack. Reset clears
 * the inputs, and the latest result strings survive recreation through the saved instance state.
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
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.ConcreteCaluclator;
import com.cymevan.civilcalculatorapp.R;

/** @Description This class provides the view of Concrete Block footing Volume
 */
public class ConcreteBlockFootingVolume extends Fragment implements OnClickListener, OnItemSelectedListener, OnFocusChangeListener{
	static String where="";
	static String about="";
	static String formula="";
	static String formuladesc="";
	FragmentManager fm;
	ActionBar actionbar;
	/**
	 * Latest computed volumes as strings, ft3 and yd3 in that order; written by caluclateData and
	 * saved and restored under myDouble1 and myDouble2.
	 */
	String resultant1="", resultant2="";
	FrameLayout f;
	View view;
	boolean fragclick=false;
	EditText e1,e2,e3,e4,e5;
	TextView t1,t2,t3,t4,t5;
	Spinner spinner1,spinner2,spinner3,spinner4,spinner5;
	Button result,reset;
	/**
	 * Selected positions of spinner1 to spinner5, one for each input; they start at 0 and are set
	 * only by onItemSelected, and caluclateData reads them to decide which values to scale.
	 */
	int index1,index2,index3,index4,index5;
	int frompos,topos;
	Bundle values = new Bundle();
	@Override
	public void onSaveInstanceState(Bundle outState) {
		values=outState;
		// These keys must match the ones read back in onCreateView.
		outState.putString("myDouble1", resultant1);
		outState.putString("myDouble2", resultant2);
		super.onSaveInstanceState(outState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view=inflater.inflate(R.layout.activity_concrete_block_footing_volume, container, false);
		setHasOptionsMenu(true);
		// Resize mode lets the layout shrink above the soft keyboard, so the lower fields and the
		// buttons stay reachable.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// Must run before setData, which writes to the TextViews that initializeView looks up.
		initializeView();
		View activityRootView = view.findViewById(R.id.root);
		CommonUtils.hidingSoftKeyborad(ConcreteCaluclator.bannerAdView, activityRootView);
		setData();
		// Only the two result strings are restored into the fields; they are not shown on screen
		// again here.
		if(savedInstanceState!=null){
			resultant1=(String) savedInstanceState.get("myDouble1");
			resultant2=(String) savedInstanceState.get("myDouble2");
		}
		return view;
	}
	@Override
	public void onResume() {
		super.onResume();
		e1.requestFocus();
	}
	private void setData() {
		t1.setText("Outside Width");
		t2.setText("Outside Length");
		t3.setText("Thickness");
		t4.setText("Inside Width");
		t5.setText("Inside Length");
	}
	private void caluclateData() {
		try{
		CommonUtils.hideKeyboard(getActivity());
		String diameter=e1.getText().toString().trim();
		String depth=e2.getText().toString().trim();
		String qty=e3.getText().toString().trim();
		String diameter1=e4.getText().toString().trim();
		String depth1=e5.getText().toString().trim();
		System.out.println("diameter"+diameter);
		// Any blank field, after trimming, stops the calculation with a toast, so nothing is
		// parsed and no page is opened.
		if(diameter.equals("")||diameter==null||depth.equals("")||depth==null||(qty==null||qty.equals(""))||diameter1.equals("")||diameter1==null||(depth1.equals(""))||depth1==null){
			CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");
		}
		else{
			System.out.println("result-----diameter1"+diameter);
			// parseDouble throws NumberFormatException on text such as "1.2.3" or "-", and the
			// catch below turns that into a toast.
			Double d1=Double.parseDouble(e1.getText().toString().trim());
			Double d2=Double.parseDouble(e2.getText().toString().trim());
			Double d3=Double.parseDouble(e3.getText().toString().trim());
			Double d4=Double.parseDouble(e4.getText().toString().trim());
			Double d5=Double.parseDouble(e5.getText().toString().trim());
			double t1val,t2val,t3val,t4val,t5val;
			System.out.println("I am in first block:index values"+index1+"-->"+index2);


			// When every spinner is at position 0, all five values are taken as typed; the else
			// branch checks each spinner on its own, so units can differ from field to field.
			if(index1==0&&index2==0&&index3==0&&index4==0&&index5==0){
				t1val=d1;
				t2val=d2;
				t3val=d3;
				t4val=d4;
				t5val=d5;
				System.out.println("I am in first block:");
			}
			else{
				// a non-zero spinner position means the value is in inches
				if(index1==0){
					t1val=d1;
				}
				else{
					// 0.0833333 is about 1/12, so an entry of 18 becomes 1.4999994.
					t1val=d1*0.0833333;

				}
				if(index2==0){
					t2val=d2;
				}
				else{
					t2val=d2*0.0833333;

				}
				if(index3==0){
					t3val=d3;
				}
				else{
					t3val=d3*0.0833333;

				}
				if(index4==0){
					t4val=d4;
				}
				else{
					t4val=d4*0.0833333;

				}
				if(index5==0){
					t5val=d5;
				}
				else{
					t5val=d5*0.0833333;

				}
			}
			// Outer area minus inner area, times thickness. For example, outside 10 by 12, inside
			// 8 by 10 and thickness 6 with its spinner non-zero gives (120 - 80) * 0.4999998 ≈ 20
			// ft3. A larger inner area gives a negative result, which is passed on as is.
			double result=((t1val*t2val)-(t4val*t5val))*t3val;
			System.out.println("result----->"+result); 
			resultant1=result+"";

			// Multiplying by 0.037037037, about 1/27, turns cubic feet into cubic yards, so 20 ft3
			// becomes about 0.74 yd3.
			double resulyard=result*0.037037037;
			resultant2=resulyard+"";
			passingResToanotherPage(resultant1,resultant2);
		}
		}catch(NumberFormatException ex) {
			CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
		}
	}
	/**
	 * Both result strings go into one Bundle together with their labels in a nested "units"
	 * Bundle; the Results fragment is built with 2 and 0 and opened with position 1, so this
	 * calculator stays on the back stack.
	 */
	private void passingResToanotherPage(String resultant1,String resultant2) {
		Bundle units=new Bundle();
		units.putString("unit1", "Volume of concrete Footer(ft3)");
		units.putString("unit2", "Volume of concrete Footer(yd3)");
		Bundle values = new Bundle();
		values.putString("resultant1",resultant1);
		values.putString("resultant2",resultant2);
		values.putBundle("units", units);
		Results results=new Results(2,0);
		callResultsPage(results,1,values);
	}
	/**
	 * Attaches b as arguments before the transaction commits, then replaces whatever is in
	 * R.id.fragment_container with fmName. Position 0 empties the whole back stack instead of
	 * recording this transaction; any other position records it, so Back returns here.
	 */
	private void callResultsPage(Fragment fmName, int position,Bundle b) {
		fm=getActivity().getSupportFragmentManager();
		FragmentTransaction ft=fm.beginTransaction();
		fmName.setArguments(b);
		ft.replace(R.id.fragment_container, fmName);
		if(position==0){
			fm.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
		else{
			ft.addToBackStack(null);
		}

		ft.commit();
	}
	private void initializeView() {
		// Writes to the title TextView held statically by ConcreteCaluclator, so that field must
		// be set before this fragment builds its view.
		ConcreteCaluclator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Block Footing Volume</font>"));
		f=(FrameLayout) view.findViewById(R.id.fragment_container);
		t1=(TextView) view.findViewById(R.id.textView1);
		t2=(TextView) view.findViewById(R.id.textView2);
		t3=(TextView) view.findViewById(R.id.textView3);
		t4=(TextView) view.findViewById(R.id.textView4);
		t5=(TextView) view.findViewById(R.id.textView5);
		spinner1=(Spinner) view.findViewById(R.id.spinner1);
		spinner2=(Spinner) view.findViewById(R.id.spinner2);
		spinner3=(Spinner) view.findViewById(R.id.spinner3);
		spinner4=(Spinner) view.findViewById(R.id.spinner4);
		spinner5=(Spinner) view.findViewById(R.id.spinner5);
		// All five spinners share this fragment as their listener; onItemSelected tells them apart
		// by view id.
		spinner1.setOnItemSelectedListener(this);
		spinner2.setOnItemSelectedListener(this);
		spinner3.setOnItemSelectedListener(this);
		spinner4.setOnItemSelectedListener(this);
		spinner5.setOnItemSelectedListener(this);
		result=(Button) view.findViewById(R.id.button1);
		reset=(Button) view.findViewById(R.id.button2);
		result.setOnClickListener(this);
		reset.setOnClickListener(this);
		e1=(EditText) view.findViewById(R.id.editText1);
		e2=(EditText) view.findViewById(R.id.editText2);
		e3=(EditText) view.findViewById(R.id.editText3);
		e4=(EditText) view.findViewById(R.id.editText4);
		e5=(EditText) view.findViewById(R.id.editText5);
		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e3.setOnFocusChangeListener(this);
		e4.setOnFocusChangeListener(this);
		e5.setOnFocusChangeListener(this);
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Stores the chosen position for the matching spinner. Inputs are read only when Result is
		// pressed, so changing a unit after a calculation does not redo it.
		switch(parent.getId()){
		case R.id.spinner1:
			index1=position;
			System.out.println("index1---->"+index1);
		break;
		case R.id.spinner2:
			index2=position;
			System.out.println("index2---->"+index2);
		break;
		case R.id.spinner3:
			index3=position;
		break;
		case R.id.spinner4:
			index4=position;
		break;
		case R.id.spinner5:
			index5=position;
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
		// The menu must contain the mainabout, about and formula items; otherwise findItem returns
		// null and the setVisible call fails.
		MenuItem item1 = menu.findItem(R.id.mainabout);
		item1.setVisible(false);
		MenuItem item2= menu.findItem(R.id.about);
		item2.setVisible(true);
		MenuItem item3= menu.findItem(R.id.formula);
		item3.setVisible(true);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onClick(View view) {
		// button1 runs the calculation, and button2 resets the inputs.
		switch(view.getId()){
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
	/**
	 * Clears the five inputs only; spinner positions, the index fields and the stored result
	 * strings keep their values.
	 */
	private void clear() {
		e1.setText("");
		e2.setText("");
		e3.setText("");
		e4.setText("");
		e5.setText("");
	
		e1.requestFocus();
	}
	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		// Each input forwards its focus change to CommonUtils.setFocus together with its own
		// EditText.
		switch(v.getId()){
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
		case R.id.editText5:
			CommonUtils.setFocus(hasfocus, e5);
		break;
		default:
			break;
		}
		
	}
}
