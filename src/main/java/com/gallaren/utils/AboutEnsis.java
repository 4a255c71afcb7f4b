/*
 * Shows a company information page with two logos, three buttons and an image that switch the main
 * paragraph between four string resources. The group index clspos, saved under "clspos", selects
 * which screen's shared static title view gets the page title. Index 4 also turns on the up button
 * of the main list screen's action bar. onCreateView loads the first paragraph, then
 * initializeView wires the listeners and draws the text. Each click replaces head1, redraws all
 * three paragraphs and recolours the buttons.
 */
package com.gallaren.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaren.views.ConcreteCaluclator;
import com.gallaren.views.Converters;
import com.gallaren.views.MainListView;
import com.gallaren.views.SlopeAndDeflection;
import com.gallaren.views.SurveyingCalculator;
import com.cymevan.civilcalculatorapp.R;

public class AboutEnsis extends Fragment implements View.OnClickListener{
	
	/**
	 * Group index from 0 to 4. The no-argument constructor leaves it at 0 unless onCreate restores
	 * a saved value.
	 */
	int clspos;
	TextView para1;
	TextView para2;
	TextView para3;
	ImageView image1;
	View view;
	Button tech;
	Button prod;
	Button clients;
	Button home;
	/**
	 * Only head1 ever changes. head2 and head3 stay empty, so the second and third paragraphs
	 * always show blank text.
	 */
	String head1="";
	String head2="";
	String head3="";
	public AboutEnsis(){
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
		view=inflater.inflate(R.layout.aboutus, container, false);
		CommonUtils.hideKeyboard(getActivity());
		setHasOptionsMenu(true);
		// Set before initializeView so that the first draw shows the first paragraph.
		head1=getResources().getString(R.string.Ensispara1);
	    initializeView();
		return view;
	
	}
	public AboutEnsis(int clspos){
		this.clspos=clspos;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			clspos = savedInstanceState.getInt("clspos");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt("clspos", clspos);
		super.onSaveInstanceState(outState);
	}
	private void setHeaders() {
		if(clspos==0)
			ConcreteCaluclator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Acme Software Ltd</font>"));
		if(clspos==1)
			SurveyingCalculator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Acme Software Ltd</font>"));
		if(clspos==2)
			SlopeAndDeflection.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Acme Software Ltd</font>"));		
		if(clspos==3)
			Converters.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Acme Software Ltd</font>"));	
		if(clspos==4){
		MainListView.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Acme Software Ltd</font>"));
		// Only for index 4 are the action bar's home and up affordances switched on. The
		// calculator screens' bars are not touched.
		MainListView.actionbar.setDisplayShowHomeEnabled(true);
		MainListView.actionbar.setDisplayHomeAsUpEnabled(true);
		MainListView.actionbar.setHomeButtonEnabled(true);
		}
	}
	private void initializeView() {
		setHeaders();
		
		// These lookups use the view field assigned in onCreateView, so initializeView must not
		// run before that assignment.
		para1=(TextView)view.findViewById(R.id.textView1);
		para2=(TextView)view.findViewById(R.id.textView2);
		para3=(TextView)view.findViewById(R.id.textView3);
		ImageView ensisview=(ImageView)view.findViewById(R.id.imageView1);
		ensisview.setImageResource(R.drawable.ensis_logo);
		ImageView adamasview=(ImageView)view.findViewById(R.id.imageViewadamas);
		adamasview.setImageResource(R.drawable.adamaslogo);
		adamasview.setVisibility(View.VISIBLE);
		ensisview.setVisibility(View.VISIBLE);
		LinearLayout menulayout=(LinearLayout)view.findViewById(R.id.menu);
		menulayout.setVisibility(View.VISIBLE);
		image1=(ImageView)view.findViewById(R.id.imageView2);
		image1.setOnClickListener(this);
		tech=(Button)view.findViewById(R.id.button1);
		prod=(Button)view.findViewById(R.id.button2);
		clients=(Button)view.findViewById(R.id.button3);
		tech.setOnClickListener(this);
		prod.setOnClickListener(this);
		clients.setOnClickListener(this);
		defaultCall(head1, head2, head3);
	
	}
	
	/**
	 * Writes all three paragraphs on every call. Empty strings clear the two lower views.
	 */
	void defaultCall(String head1,String head2,String head3){
		 para1.setText(Html.fromHtml(head1));
		 para2.setText(Html.fromHtml(head2));
		 para3.setText(Html.fromHtml(head3));
	}
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		MenuItem item1=menu.findItem(R.id.mainabout);
		item1.setVisible(false);
		MenuItem item2=menu.findItem(R.id.about);
		item2.setVisible(false);
		MenuItem item3=menu.findItem(R.id.formula);
		item3.setVisible(false);
		MenuItem item4=menu.findItem(R.id.aboutensis);
		// Disabled rather than hidden, so this page's own entry stays visible but cannot be chosen
		// while the page is shown.
		item4.setEnabled(false);
		MenuItem item5=menu.findItem(R.id.contactuS);
		item5.setVisible(true);
		MenuItem item6=menu.findItem(R.id.faq);
		item6.setVisible(true);
	}

	@Override
	public void onClick(View v) {
		// Each of the four ids loads one paragraph into head1. Any other id leaves the text
		// unchanged but still resets the button colours below.
		switch(v.getId()){
		
		case R.id.button1 :
			head1=getResources().getString(R.string.Ensispara2);
			defaultCall(head1, head2, head3);
			break;
		case R.id.button2:
			head1=getResources().getString(R.string.Ensispara3);
			defaultCall(head1, head2, head3);
			break;
		case R.id.button3:
			head1=getResources().getString(R.string.Ensispara4);
			defaultCall(head1, head2, head3);
			break;
		case R.id.imageView2 :
			head1=getResources().getString(R.string.Ensispara1);
			defaultCall(head1, head2, head3);
			break;
		
		}
		
		
		// reset all buttons, then highlight the clicked one
		tech.setTextColor(getResources().getColor(R.color.white));
		tech.setBackgroundResource(R.drawable.buttonbackgnd);
		prod.setBackgroundResource(R.drawable.buttonbackgnd);
		prod.setTextColor(getResources().getColor(R.color.white));
		clients.setBackgroundResource(R.drawable.buttonbackgnd);
		clients.setTextColor(getResources().getColor(R.color.white));
		// The image id matches no case here. Clicking the logo image therefore leaves all three
		// buttons in the plain white style, the same look as on first load.
		switch(v.getId()){
		case R.id.button1 :
			tech.setBackgroundResource(R.drawable.rounded_edittext);
			tech.setTextColor(getResources().getColor(R.color.orange));
			break;
		case R.id.button2:
			prod.setBackgroundResource(R.drawable.rounded_edittext);
			prod.setTextColor(getResources().getColor(R.color.orange));
			break;
		case R.id.button3:
			clients.setBackgroundResource(R.drawable.rounded_edittext);
			clients.setTextColor(getResources().getColor(R.color.orange));
			
		}
		
	}
		
}
