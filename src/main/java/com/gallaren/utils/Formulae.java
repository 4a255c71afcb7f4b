/*
 * Shows a formula page in the shared about layout: a description, the formula and an explanation
 * of its terms, all as HTML. The slope-and-deflection case also shows an extra image. The
 * four-argument constructor supplies all three texts and the group index. The two-argument
 * constructor supplies only the explanation and an image code, and fixes the group to 2. All five
 * values are saved to and restored from the state bundle. onCreateView passes them to
 * initializeView, which retitles the chosen screen's static title view.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.gallaren.views.ConcreteCaluclator;
import com.gallaren.views.Converters;
import com.gallaren.views.SlopeAndDeflection;
import com.gallaren.views.SurveyingCalculator;
import com.cymevan.civilcalculatorapp.R;

public class Formulae extends Fragment{
	
	Fragment myfragment;
	FragmentManager fm;
	String about="";
	String formuladesc="";
	String formula="";
	String where="";
	String fragname;
	/**
	 * Values 0 to 3 select the screen whose title setHeaders changes. Other values leave every
	 * title alone.
	 */
	int clspos;
	ImageView view;
	/**
	 * Only 200 has an effect, revealing the image view. It stays 0 with the four-argument
	 * constructor.
	 */
	int imgfixpos;
	public Formulae( String where,int imgfixpos) {
		super();
	
		this.where = where;
		this.imgfixpos=imgfixpos;
		// Fixed to 2 so setHeaders retitles the slope-and-deflection screen. formuladesc and
		// formula keep their empty defaults, so those two views show nothing.
		this.clspos=2;
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
		View view=inflater.inflate(R.layout.aboutus, container, false);
		CommonUtils.hideKeyboard(getActivity());
		setHasOptionsMenu(true);
		// Passes the fields as they stand at view creation, including values that onCreate may
		// have just restored.
		initializeView(view,formuladesc,formula,where);
		return view;
	
	}
	public Formulae(String formuladesc,String formula,String where,int clspos) {
		super();
		this.formuladesc = formuladesc;
		this.formula = formula;
		this.where = where;
		this.clspos=clspos;
	
	}

	// the system makes the screen anew with this constructor, and onCreate gives it back its texts
	public Formulae() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			formuladesc = savedInstanceState.getString("formuladesc");
			formula = savedInstanceState.getString("formula");
			where = savedInstanceState.getString("where");
			clspos = savedInstanceState.getInt("clspos");
			// Restoring imgfixpos keeps the image visible after recreation when it was 200.
			imgfixpos = savedInstanceState.getInt("imgfixpos");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString("formuladesc", formuladesc);
		outState.putString("formula", formula);
		outState.putString("where", where);
		outState.putInt("clspos", clspos);
		outState.putInt("imgfixpos", imgfixpos);
		super.onSaveInstanceState(outState);
	}
	private void initializeView(View view, String formdesc,String formula,String where) {
		setHeaders();
		
		TextView desc=(TextView)view.findViewById(R.id.textView1);
		TextView form=(TextView)view.findViewById(R.id.textView2);
		TextView whered=(TextView)view.findViewById(R.id.textView3);
		desc.setText(Html.fromHtml(formdesc));
		form.setText(Html.fromHtml(formula));
		whered.setText(Html.fromHtml(where));
		// 200 marks the slope and deflection formula, which is shown as an image
		if(imgfixpos==200){
		SlopeAndDeflection.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Formulae</font>"));
		ImageView img=(ImageView) view.findViewById(R.id.imageViewcol);
		img.setVisibility(View.VISIBLE);
		}
	
	}
	private void setHeaders() {
		if(clspos==0)
			ConcreteCaluclator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Formulae</font>"));
		if(clspos==1)
			SurveyingCalculator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Formulae</font>"));
		if(clspos==2)
			SlopeAndDeflection.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Formulae</font>"));		
		if(clspos==3)
			Converters.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Formulae</font>"));	
		
	}
	@Override
	public void  onPrepareOptionsMenu(Menu menu) {
		MenuItem item1=menu.findItem(R.id.mainabout);
		item1.setVisible(false);
		MenuItem item2=menu.findItem(R.id.about);
		item2.setVisible(true);
		MenuItem item3=menu.findItem(R.id.formula);
		// Disabled rather than hidden, so the formula entry stays visible but cannot be chosen on
		// this page, while the about entry is offered.
		item3.setEnabled(false);
		
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

}
