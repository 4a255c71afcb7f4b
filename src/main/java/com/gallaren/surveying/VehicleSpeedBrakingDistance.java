/*
 * Computes a stopping distance from vehicle speed, friction coefficient, road grade and
 * perception/reaction time, and shows it in metres and feet on a Results fragment. Two spinners
 * set index1 and index2 through onItemSelected: index1 picks a factor that scales the speed, and
 * index2 picks the sign of the grade. onCreateView binds and labels the widgets and wires
 * Calculate and Reset. Calculate reads the four fields, applies the formula and replaces the
 * fragment_container with Results. The last results are kept as text in resultant1 and resultant2
 * and carried across re-creation through the saved state.
 */
package com.gallaren.surveying;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.SurveyingCalculator;
import com.cymevan.civilcalculatorapp.R;

public class VehicleSpeedBrakingDistance extends Fragment  implements AdapterView.OnItemSelectedListener,View.OnFocusChangeListener {

	String resultant1="",resultant2="";
	View view;
	TextView  t1, t2,t3,t4, t5;
	EditText e1, e2,e3,e4;
	Button result, reset;
	boolean fragclick=false;
	FragmentManager fm;
	Bundle values=new Bundle();
	/**
	 * Last positions chosen in spinner1 and spinner2; both are 0 until onItemSelected reports a
	 * choice.
	 */
	int index1,index2;
	Spinner spinner1,spinner2;
	 ActionBar actionbar;
	

	@Override
	public void onSaveInstanceState(Bundle outState) {

		values = outState;
		outState.putString("myDouble1", resultant1);
	    outState.putString("myDouble2", resultant2);
	    super.onSaveInstanceState(outState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_vehicle_speed_braking_distance, container, false);
		setHasOptionsMenu(true);
		
		this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		
		initializeView();
		
		View activityRootView = view.findViewById(R.id.root);
		CommonUtils.hidingSoftKeyborad(SurveyingCalculator.bannerAdView,activityRootView);
       
		setData();
		
		// Restores both result texts on re-creation from the keys written in onSaveInstanceState.
		if (savedInstanceState != null ){
			resultant1=(String) savedInstanceState.get("myDouble1");
		    resultant2=(String) savedInstanceState.get("myDouble2");

	    }
		caluclateData();
	    return view;
}
	
@Override
public void onResume() {
	super.onResume();
	e1.requestFocus();
}
	
	
	private void setData()
	{
		t1.setText("Vehicle Speed (v)");
		t2.setText("Coefficient of Friction (f)");
		t3.setText("Grade of Road (G)");
		t4.setText("Perception/Reaction Time (t)");

		
	}
	
	private void caluclateData()
	{
		try {
			result.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
		    		CommonUtils.hideKeyboard(VehicleSpeedBrakingDistance.this.getActivity());
					try {

						 String diameter = e1.getText().toString().trim();
						 String depth = e2.getText().toString().trim();
						 String qty=e3.getText().toString().trim();
						 String qty1=e4.getText().toString().trim();
						 double feetval1,gval1;
					

						 System.out.println("diameter"+diameter);
						// All four trimmed fields must be non-empty, or a toast asks for all
						// values. Non-numeric text makes parseDouble throw, and the catch below
						// shows the valid-values toast instead.
						if(!diameter.equals("")&&diameter!=null&&!depth.equals("")&&depth!=null&&qty!=null&&!qty.equals("")&&qty1!=null&&!qty1.equals("")){
							System.out.println("result-----diameter1"+diameter);
							Double vv=Double.parseDouble(e1.getText().toString().trim());
							Double f=Double.parseDouble(e2.getText().toString().trim());
							Double g=Double.parseDouble(e3.getText().toString().trim());
							Double t=Double.parseDouble(e4.getText().toString().trim());

							System.out.println("I am in first block:index values"+index1+"-->"+index2);

							// scale the speed by the factor of the unit chosen in spinner1;
							// the first choice of spinner2 makes the grade negative
								if(index1==0) {
									feetval1 = vv;
									// Every speed branch applies the same grade rule: index2 of 0
									// negates G and any other index keeps it, so the grade sign
									// does not depend on the speed factor.
									if(index2==0)
									{
										gval1=-g;	
									}
									else
									{
										gval1=g;
									}
								}
								else if(index1==1) {
									feetval1 = vv * (0.27777777778);
									if(index2==0)
									{
										gval1=-g;	
									}
									else
									{
										gval1=g;
									}
								}
								else if(index1==2){
									feetval1 = vv * (0.3048);	
									if(index2==0)
									{
										gval1=-g;	
									}
									else
									{
										gval1=g;
									}							}
								else {
									// Any index1 above 2 falls into this last branch.
									feetval1 = vv * (0.44704);	
									if(index2==0)
									{
										gval1=-g;	
									}
									else
									{
										gval1=g;
									}							}
						
							
							
								double result =feetval1*t;
								double result1 =feetval1*feetval1;
								double result2 =f+gval1;
								double  result3 =19.6*result2;
								// The braking part is v^2 / (19.6 * (f + G)). If f + G is zero,
								// the double division gives Infinity or NaN instead of throwing,
								// and that text becomes the result.
								double result4=result1/result3;
								double result6=feetval1*t;
								// Total is the reaction distance v*t plus the braking part.
								// Example with index1 0 and index2 1: v=20, t=2, f=0.3, G=0.02
								// gives 400 / (19.6*0.32 = 6.272), about 63.776, plus 40, so about
								// 103.776 metres.
								double result5 = result4+result6;
								 resultant1 = result5+"";
												
								
								// Multiplies the metre result by feet per metre to match the feet
								// label below; the example gives about 340.47.
								double yard=3.280839895*result5; 
								resultant2=yard+"";
								System.out.println("resulyard----->"+yard);
							 
								 Bundle units=new Bundle();
							
						
								 units.putString("unit1", "Stopping Sight Distance(meter)");
								 units.putString("unit2", "Stopping Sight Distance(feet)");
								// The Results fragment reads resultant1 and resultant2, and their
								// labels unit1 and unit2 from the nested units bundle.
								Bundle values = new Bundle();
								values.putString("resultant1", resultant1);
								values.putString("resultant2", resultant2);
								values.putBundle("units", units);

										 Results results=new Results(2,1);
											callResultsPage(results,1,values);
							
							}
					

						
							else{
								CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");
							}
					} catch (NumberFormatException nfe) {
						CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
					}
						
					 
					
							
							
						}
							 

				// Sets the bundle as the target's arguments before the replace. Position 0 would
				// clear the back stack; any other value adds this transaction to it, and the only
				// caller passes 1.
				private void callResultsPage(Fragment fmName, int position, Bundle b) {
						
						fm = getActivity().getSupportFragmentManager();

						FragmentTransaction ft = fm.beginTransaction();
						fmName.setArguments(b);
						ft.replace(R.id.fragment_container, fmName);
						if (position == 0) {
							fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
						} else {
							ft.addToBackStack(null);
						}
						ft.commit();
					}

				
					});
					
					reset.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Clears both stored results and the four fields but leaves the
							// spinners alone, so index1 and index2 keep their last values.
							resultant1="";
							resultant2="";
							e1.setText("");
							e2.setText("");
							e3.setText("");
							e4.setText("");
							e1.requestFocus();
						}

					});

           } catch (NumberFormatException e) {

			}
			
	            

}
	private void initializeView() {
		
		// Writes the title through the static text view of SurveyingCalculator, so that view must
		// already exist when this fragment is created.
		SurveyingCalculator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Vehicle Speed Braking Distance</font>"));
		
		t1 = (TextView) view.findViewById(R.id.textView1);
		t2 = (TextView) view.findViewById(R.id.textView2);
		t3 = (TextView) view.findViewById(R.id.textView3);
		t4 = (TextView) view.findViewById(R.id.textView4);
		t5 = (TextView) view.findViewById(R.id.textView5);
		spinner1=(Spinner)view.findViewById(R.id.spinner1);
		spinner2=(Spinner)view.findViewById(R.id.spinner2);
		// Both spinners share this fragment as their listener; onItemSelected tells them apart by
		// view id.
		spinner1.setOnItemSelectedListener(this);
		spinner2.setOnItemSelectedListener(this);
		
		result = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);
		e1 = (EditText) view.findViewById(R.id.editText1);
		e2 = (EditText) view.findViewById(R.id.editText2);
		e3 = (EditText) view.findViewById(R.id.editText3);
		e4 = (EditText) view.findViewById(R.id.editText4);
		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e3.setOnFocusChangeListener(this);
		e4.setOnFocusChangeListener(this);
	}


	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Only the two spinner ids are handled; the chosen position becomes the index read at the
		// next Calculate.
		switch(parent.getId()){
		case R.id.spinner1:
			
			index1=position;
			System.out.println("index1---->"+index1);
			break;
		case R.id.spinner2:
			index2=position;
			System.out.println("index2---->"+index2);
			break;
		}
	}
	


	@Override
	public void onPrepareOptionsMenu(Menu menu) {
         // Hides mainabout and shows about and formula while this calculator is visible; all three
         // ids must be present in the inflated menu.
         MenuItem item1 = menu.findItem(R.id.mainabout);
	        item1.setVisible(false);
	        
	        MenuItem item2 = menu.findItem(R.id.about);
	        item2.setVisible(true);
	        
	        MenuItem item3 = menu.findItem(R.id.formula);
	        item3.setVisible(true);
		
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	

	/**
	 * Leaving the indexes untouched keeps the previous choice when a spinner reports no selection.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	@Override
	public void onFocusChange(View v, boolean hasfocus) {

		// Routes each field's focus change to CommonUtils.setFocus with that field; any other view
		// id is ignored.
		switch(v.getId()){
		case R.id.editText1:
			CommonUtils.setFocus(hasfocus , e1);
			break;
		case R.id.editText2:
			CommonUtils.setFocus(hasfocus , e2);
			break;
		case R.id.editText3:
			CommonUtils.setFocus(hasfocus , e3);
			break;
		case R.id.editText4:
			CommonUtils.setFocus(hasfocus , e4);
			break;
			
		}
		
	}
}
