/*
 * Computes the concrete needed to fill a round column from its height and diameter, and reports
 * the result in cubic yards. It reuses the three-row concrete volume layout and hides the third
 * label and input. The Result button checks and parses the two inputs, applies the cylinder
 * formula, and opens a Results fragment that carries the value in a Bundle; Reset clears both
 * inputs. The last result string is saved and restored through the instance state.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.ConcreteCaluclator;
import com.cymevan.civilcalculatorapp.R;

/** @Description This class provides the view of Concrete Column Fill
 */
public class ConcreteColumnFill extends Fragment implements OnClickListener, OnFocusChangeListener{
	static String where="";
	static String about="";
	static String formula="";
	static String formuladesc="";
	ActionBar actionbar;
	FragmentManager fm;
	/**
	 * Latest result in cubic yards, as a string; it stays null until the first calculation or
	 * restore.
	 */
	String resultant1;
	FrameLayout f;
	View view;
	boolean fragclick=false;
	EditText e1,e2,e3;
	TextView t1,t2,t3;
	Button result,reset;
	Bundle values = new Bundle();
	@Override
	public void onSaveInstanceState(Bundle outState) {
		values=outState;
		// The key must match the one read in onCreateView.
		outState.putString("myDouble1", resultant1);
		super.onSaveInstanceState(outState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view=inflater.inflate(R.layout.activity_concrete_volume, container, false);
		setHasOptionsMenu(true);
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		initializeView();
		View activityRootView = view.findViewById(R.id.root);
		CommonUtils.hidingSoftKeyborad(ConcreteCaluclator.bannerAdView, activityRootView);
		setData();
		if(savedInstanceState!=null){
			resultant1=(String) savedInstanceState.get("myDouble1");
		}
		return view;
	}
	//to move cursor to edittext
	@Override
	public void onResume() {
		super.onResume();
		e1.requestFocus();
	}
	/**
	 * function for setting text to uints
	 */
	private void setData() {
		t1.setText("Hight|Depth");
		t2.setText("Diameter");
		// The layout has three rows; the third label and input are hidden because only height and
		// diameter are used.
		t3.setVisibility(View.GONE);
		e3.setVisibility(View.GONE);
		
	}
	/**
	 * function for caluclating data
	 */
	private void caluclateData() {
		CommonUtils.hideKeyboard(getActivity());
		try{
		// diameter holds the first field, labelled height, and depth holds the second, labelled
		// diameter; the calculation below uses e1 and e2 directly.
		String diameter=e1.getText().toString().trim();
		String depth=e2.getText().toString().trim();
		System.out.println("diameter"+diameter);
		// A blank field shows a toast and skips both the calculation and the navigation.
		if(diameter.equals("")||diameter==null||depth.equals("")||depth==null){
			CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");
		}
		else{
			Double result;
			Double d1=Double.parseDouble(e1.getText().toString().trim());
			Double d2=Double.parseDouble(e2.getText().toString().trim());
			Double sqradius,radius,mod;
			// Dividing by 24 halves the diameter and divides it by 12, so a diameter of 12 gives a
			// radius of 0.5.
			radius=d2/24;
			sqradius=radius*radius;
			mod=Math.PI;
			// π r² h divided by 27. With a height of 10 and a diameter of 12, this gives 10 * 0.25
			// * π / 27 ≈ 0.291 cubic yards.
			result=(d1*sqradius*mod)/27;
			System.out.println("values:-->resultk"+result);
			resultant1=result+"";
			passingResToanotherPage(resultant1);
		}
		}catch(NumberFormatException ex) {
			// Raised by parseDouble for text that is not a number, such as "1.2.3".
			CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
		}
	}
	private void passingResToanotherPage(String resultant1) {
		Bundle units=new Bundle();
		units.putString("unit1", "Cubic Yards");
		
		Bundle values = new Bundle();
		values.putString("resultant1",resultant1);
		values.putBundle("units", units);
		// Built with 1 and 0 for the single value, then opened with position 1 so Back returns to
		// this calculator.
		Results results=new Results(1,0);
		callResultsPage(results,1,values);
	}
	/**
	 * Sets b as the fragment's arguments before committing. Position 0 clears the back stack
	 * instead of recording the replace; any other position records it.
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
		// Sets the shared title held statically by ConcreteCaluclator, which must already exist.
		ConcreteCaluclator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Concrete ColumnFill </font>"));
		f=(FrameLayout) view.findViewById(R.id.fragment_container);
		t1=(TextView) view.findViewById(R.id.textView1);
		t2=(TextView) view.findViewById(R.id.textView2);
		t3=(TextView) view.findViewById(R.id.textView3);
		result=(Button) view.findViewById(R.id.button1);
		reset=(Button) view.findViewById(R.id.button2);
		result.setOnClickListener(this);
		reset.setOnClickListener(this);
		e1=(EditText) view.findViewById(R.id.editText1);
		e2=(EditText) view.findViewById(R.id.editText2);
		e3=(EditText) view.findViewById(R.id.editText3);
		// Only the two visible inputs get focus listeners; editText3 is hidden by setData.
		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
	}
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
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
	 * Clears only the two visible inputs and returns focus to the first one.
	 */
	private void clear() {
		e1.setText("");
		e2.setText("");
		e1.requestFocus();
	}
	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		// Forwards each focus change to CommonUtils.setFocus together with the matching EditText.
		switch(v.getId()){
		case R.id.editText1:
			CommonUtils.setFocus(hasfocus, e1);
		break;
		case R.id.editText2:
			CommonUtils.setFocus(hasfocus, e2);
		break;
		default:
			break;
		}
		
	}
	
}
