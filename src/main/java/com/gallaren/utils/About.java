/*
 * Shows a block of HTML text as an information page inside a calculator screen. The text and a
 * header code come in through a constructor. They are kept across recreation in the saved-state
 * bundle under the keys "about" and "i". onCreateView renders them through initializeView. The
 * header code picks which calculator screen's shared static title view gets the page title: codes
 * 0 to 3 when the view is built, and codes 108 to 111 when the options menu is prepared, where the
 * formula item is also hidden.
 */
package com.gallaren.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaren.views.ConcreteCaluclator;
import com.gallaren.views.Converters;
import com.gallaren.views.SlopeAndDeflection;
import com.gallaren.views.SurveyingCalculator;
import com.cymevan.civilcalculatorapp.R;

public class About extends Fragment{

	Fragment myfragment;
	FragmentManager fm;
	MenuItem item1;
	MenuItem item2;
	MenuItem item3;
	String about="";
	String formuladesc="";
	String formula="";
	String where="";
	String fragname;
	/**
	 * With the one-argument constructor this stays 0, so setHeaders writes the title of the
	 * ConcreteCaluclator screen.
	 */
	int headerCode;
	
	public About( String about) {
		super();
		this.about = about;

	}

	public About(String about,int headerCode) {
	    super();
	    this.about = about;
	    this.headerCode=headerCode;

	}

	// the system makes the screen anew with this constructor, and onCreate gives it back its text
	public About() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			about = savedInstanceState.getString("about");
			// These keys must match the ones written in onSaveInstanceState, or the restored page
			// comes back with empty text and code 0.
			headerCode = savedInstanceState.getInt("i");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString("about", about);
		outState.putInt("i", headerCode);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
		View view=inflater.inflate(R.layout.aboutus, container, false);
		// Without this call the fragment's onPrepareOptionsMenu is never invoked.
		setHasOptionsMenu(true);
		CommonUtils.hideKeyboard(getActivity());
		initializeView(view,about);
		return view;
	
	}
	@Override
	public void  onPrepareOptionsMenu(Menu menu) {
		// findItem returns null for an id the menu lacks, so this method needs the host menu to
		// contain mainabout, about and formula.
		item1=menu.findItem(R.id.mainabout);
		item1.setVisible(false);
		item2=menu.findItem(R.id.about);
		item2.setEnabled(false);
		item3=menu.findItem(R.id.formula);
		item3.setVisible(true);
		// codes 108-111 set the calculator's title and hide the formula item
		if(headerCode==108){
			ConcreteCaluclator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>About Calculator</font>"));
			item3.setVisible(false);
		}
		if(headerCode==109){
			SurveyingCalculator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>About Calculator</font>"));
			item3.setVisible(false);
		}
		if(headerCode==110){
			SlopeAndDeflection.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>About Calculator</font>"));
			item3.setVisible(false);
		}
		if(headerCode==111){
			Converters.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>About Calculator</font>"));
			item3.setVisible(false);
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Codes 0 to 3 map to the concrete, surveying, slope-and-deflection and converter screens in
	 * that order. Any other code, including 108 to 111, leaves every title untouched here.
	 */
	private void setHeaders() {
		if(headerCode==0)
			ConcreteCaluclator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>About Calculator</font>"));
		if(headerCode==1)
			SurveyingCalculator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>About Calculator</font>"));
		if(headerCode==2)
			SlopeAndDeflection.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>About Calculator</font>"));		
		if(headerCode==3)
			Converters.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>About Calculator</font>"));
		
	}
	 
	private void initializeView(View view, String about) {
		setHeaders();
	
		TextView help=(TextView)view.findViewById(R.id.textView1);
		TextView t2=(TextView)view.findViewById(R.id.textView2);
		// Only the first text view holds the about text. The other two views of this shared layout
		// are hidden.
		t2.setVisibility(View.GONE);
		TextView t3=(TextView)view.findViewById(R.id.textView3);
		t3.setVisibility(View.GONE);
		// The text is parsed as HTML, so tags in it become styling rather than visible characters.
		help.setText(Html.fromHtml(about));
	
	}
	
}
