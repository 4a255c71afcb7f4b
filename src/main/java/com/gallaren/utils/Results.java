/*
 * Builds a results screen as alternating label and value rows taken from the fragment's arguments.
 * For each of noOfResults results, the unit label comes from the nested "units" bundle and the
 * value from the arguments' own "resultant" key. clspos is saved and restored with noOfResults,
 * and it picks which screen's static title view reads OutCome. onCreateView inflates the layout
 * and sets the title, then calls getData, which appends the rows to rootlayout. The options menu
 * shown with this screen exposes about and formula.
 */
package com.gallaren.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaren.views.ConcreteCaluclator;
import com.gallaren.views.Converters;
import com.gallaren.views.SlopeAndDeflection;
import com.gallaren.views.SurveyingCalculator;
import com.cymevan.civilcalculatorapp.R;

public class Results extends Fragment{
	LinearLayout rootlayout,childLayout;
	LinearLayout.LayoutParams params;
	TextView resultstext;
	Bundle values,units;
	int noOfResults;
	int clspos;
	FragmentManager fm;
	String fragname;
	Fragment myfragment;
	String about="", formuladesc="",formula="",where="";
	int count=0;
	int convpos;

	/**
	 * Leaves clspos at 0, so onCreateView titles ConcreteCaluclator.
	 */
	public Results(int noOfResults) {
		this.noOfResults=noOfResults;
	}




	public Results(int noOfResults,int clspos) {
		this.noOfResults=noOfResults;
		this.clspos=clspos;
	}


	/**
	 * Stores convpos, while clspos keeps its default 0.
	 */
	public Results(int noOfResults, int convpos, int i) {
		this.noOfResults=noOfResults;
		this.convpos=convpos;
	}

	// the system makes the screen anew with this constructor, and onCreate gives it back its count and group
	public Results() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// Both values come back from the keys written in onSaveInstanceState, so the row count
			// and the title survive recreation.
			noOfResults = savedInstanceState.getInt("noOfResults");
			clspos = savedInstanceState.getInt("clspos");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt("noOfResults", noOfResults);
		outState.putInt("clspos", clspos);
		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_result, container,
				false);
		setHasOptionsMenu(true);



		// clspos values 0 to 3 set a title; any other value leaves every title as it was.
		if(clspos==0)
		{
			ConcreteCaluclator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>OutCome</font>"));
		}
		else if(clspos==1)
		{
			SurveyingCalculator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>OutCome</font>"));
		}		
		else if(clspos==2)
		{
			SlopeAndDeflection.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>OutCome</font>"));
		}
		else if(clspos==3)
		{
			Converters.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>OutCome</font>"));
		}

		rootlayout=(LinearLayout)view.findViewById(R.id.layout1);
		Log.d("noofres:","noofres:"+noOfResults);
		values = this.getArguments();

		// A missing "units" bundle makes getData throw on its first units.getString call; the
		// exception is printed, and any rows already added stay on screen.
		try {
			if(values!=null) {
				units = values.getBundle("units");
				getData();	
			}
		}catch (NullPointerException ne) {
			System.out.println(ne);
		}


		return view;
	}	

	private void getData()
	{
		// Builds two rows per result. For noOfResults 3, i runs from 0 to 5 and reads unit1,
		// resultant1, unit2, resultant2, unit3 and resultant3; named keys stop at the eighth pair,
		// index 15.
		for(int i=0;i<noOfResults*2;i++)
		{
			childLayout=new LinearLayout(getActivity());
			params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 0, 0, 3);
			childLayout.setLayoutParams(params);




			resultstext=new TextView(getActivity());
			resultstext.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
			resultstext.setTextSize(17);
			resultstext.setTextColor(getActivity().getResources().getColor(R.color.black));
			childLayout.addView(resultstext);
			// The row is attached before its text is read, so a failing lookup still leaves an
			// empty row behind.
			rootlayout.addView(childLayout);

			// Odd indexes are the value rows, boxed with the results background and padding; even
			// indexes are plain labels.
			if(i%2!=0)
			{

				resultstext.setBackgroundResource(R.drawable.resultsbackground);

				resultstext.setPadding(11, 11, 11, 11);
			}
			else
			{
				resultstext.setTextColor(getActivity().getResources().getColor(R.color.black));
			}
			String result1="";

			switch(i)
			{
			case 0:
				result1=units.getString("unit1");
				break;

			case 1:
				result1=values.getString("resultant1");
				break;
			case 2:
				result1=units.getString("unit2");
				break;
			case 3:
				result1=values.getString("resultant2");
				break;			case 4:
					result1=units.getString("unit3");
					break;
			case 5:
				result1=values.getString("resultant3");
				break;			case 6:
					result1=units.getString("unit4");
					break;
			case 7:
				result1=values.getString("resultant4");
				break;			case 8:
					result1=units.getString("unit5");
					break;
			case 9:
				result1=values.getString("resultant5");
				break;			case 10:
					result1=units.getString("unit6");
					break;
			case 11:
				result1=values.getString("resultant6");
				break;			case 12:
					result1=units.getString("unit7");
					break;
			case 13:
				result1=values.getString("resultant7");
				break;				
			case 14:
				result1=units.getString("unit8");
				break;
			case 15:
				result1=values.getString("resultant8");
				break;

			default:
				resultstext.setText("default"+i);
				break;
			}

			resultstext.setText(result1);


			// count rises once per row, so every second row (the value of each pair) gets a bottom
			// margin of 20 instead of 3. params is the object already set on this row, so the
			// larger gap separates one pair from the next.
			count++;
			if(count%2==0)
			{
				params.setMargins(0, 0, 0, 20);
			}
		}


	}






	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// Hides mainabout and shows about and formula; the host menu must contain all three ids,
		// because each findItem result is used directly.
		MenuItem mainAboutItem = menu.findItem(R.id.mainabout);
		mainAboutItem.setVisible(false);
		MenuItem aboutItem = menu.findItem(R.id.about);
		aboutItem.setVisible(true);

		MenuItem formulaItem = menu.findItem(R.id.formula);
		formulaItem.setVisible(true);
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {	
		return super.onOptionsItemSelected(item);
	}

}
