/*
 * Calculates the tangent distance Y to a point on a spiral transition curve from the spiral length
 * to that point (L), the total spiral length (Ls) and the simple curve radius (R), and shows it on
 * a Results fragment. onCreateView inflates the layout, binds the widgets in initializeView,
 * labels them in setData and wires the Calculate and Reset buttons in caluclateData. The last
 * result text is kept in resultant1, written to the saved state and read back when the fragment is
 * re-created. Calculate reads the three fields, evaluates the formula, and replaces the
 * fragment_container with Results while adding to the back stack.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.SurveyingCalculator;
import com.cymevan.civilcalculatorapp.R;

public class TransitionCurveTangentDistance extends Fragment implements View.OnFocusChangeListener {


 
	View view;
	TextView  t1, t2,t3,t4,t5;
	EditText e1, e2,e3;
	Button result, reset;
	LinearLayout resultlayout;
	boolean fragclick=false;
	FragmentManager fm;
	String resultant1="";
	Bundle values=new Bundle();
	 ActionBar actionbar;
	
	
	@Override
	public void onSaveInstanceState(Bundle outState) {

		values = outState;
		outState.putString("myDouble1", resultant1);
	    
	    super.onSaveInstanceState(outState);
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_concrete_volume, container, false);
		setHasOptionsMenu(true);
		
		// Resizing the window for the soft keyboard keeps the fields and buttons reachable while
		// typing.
		this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		
		initializeView();
		
		View activityRootView = view.findViewById(R.id.root);
		CommonUtils.hidingSoftKeyborad(SurveyingCalculator.bannerAdView,activityRootView);
       
		setData();
		
		// On re-creation this restores the last computed text from the key written in
		// onSaveInstanceState.
		if (savedInstanceState != null ){
			resultant1=(String) savedInstanceState.get("myDouble1");
	    }
		caluclateData();
	    return view;
}
	
@Override
public void onResume() {
	super.onResume();
	// Gives the first field focus each time the fragment returns to the foreground, for example
	// after Back from the results page.
	e1.requestFocus();
}
	
	
	private void setData()
	{
		t1.setText("Length of spiral from tangent to any point (L)");
		t2.setText("Length of spiral (Ls)");
		t3.setText("Radius of Simple Curve (R)");
		

		
	}

	
	private void caluclateData()
	{
		try {
			result.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
		    		CommonUtils.hideKeyboard(TransitionCurveTangentDistance.this.getActivity());
					try {

						 String diameter = e1.getText().toString().trim();
						 String depth = e2.getText().toString().trim();
						 String qty=e3.getText().toString().trim();
					 
					
						 System.out.println("diameter"+diameter);
						// All three trimmed fields must be non-empty, or a toast asks for all
						// values. Text that is present but not a number makes parseDouble throw
						// NumberFormatException, which the catch below answers with a different
						// toast.
						if(!diameter.equals("")&&diameter!=null&&!depth.equals("")&&depth!=null&&qty!=null&&!qty.equals("")){
							Double l=Double.parseDouble(e1.getText().toString().trim());
							Double Ls=Double.parseDouble(e2.getText().toString().trim());
							// Example: L=20, Ls=40, R=200 gives 20^5=3,200,000 over
							// 40*40,000*1,600=2,560,000,000, which is 0.00125, so Y=19.99875. An R
							// or Ls of zero divides by zero in double arithmetic and gives
							// Infinity or NaN, not an exception.
							Double R=Double.parseDouble(e3.getText().toString().trim());
				
							
								// Y = L - L^5 / (40 * R^2 * Ls^2)
								double result5 = l -((Math.pow(l,5)/(40*Math.pow(R,2)*Math.pow(Ls,2))));
								System.out.println("values:-->result5"+result5);
							
								 resultant1 = result5+"";
							
							 
								 // The Results fragment receives the value under resultant1 and
								 // its label under unit1, inside a nested units bundle.
								 Bundle units=new Bundle();
								 units.putString("unit1", "Tangent distance to any point on the spiral (Y)");
							
								Bundle values = new Bundle();
								values.putString("resultant1", resultant1);							
								values.putBundle("units", units);
								 // Position 1 is passed, so callResultsPage pushes this
								 // transaction onto the back stack.
								 Results results=new Results(1,1);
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
				// first pop the whole back stack; any other position adds the transaction so Back
				// returns to the calculator.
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
							// Also clears the kept result, so a later saved state stores an empty
							// string.
							resultant1="";
							e1.setText("");
							e2.setText("");
							e3.setText("");
							e1.requestFocus();
						}

					});

           } catch (NumberFormatException e) {

			}
			
	            

}
	private void initializeView() {
		
		// Writes the title through the static text view of SurveyingCalculator, so that view must
		// already exist when this fragment is created.
		SurveyingCalculator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Transition Curve Tangent Distance</font>"));
		
		
		t1 = (TextView) view.findViewById(R.id.textView1);
		t2 = (TextView) view.findViewById(R.id.textView2);
		t3 = (TextView) view.findViewById(R.id.textView3);
		t4 = (TextView) view.findViewById(R.id.textView4);
		t5 = (TextView) view.findViewById(R.id.textView6);
		result = (Button) view.findViewById(R.id.button1);
		reset = (Button) view.findViewById(R.id.button2);
		e1 = (EditText) view.findViewById(R.id.editText1);
		e2 = (EditText) view.findViewById(R.id.editText2);
		e3 = (EditText) view.findViewById(R.id.editText3);
	
		e1.setOnFocusChangeListener(this);
		e2.setOnFocusChangeListener(this);
		e3.setOnFocusChangeListener(this);
	}


	@Override
	public void onPrepareOptionsMenu(Menu menu) {

         // Hides mainabout and shows about and formula while this calculator is visible; all three
         // ids must be present in the inflated menu, because each findItem result is used
         // directly.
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
		
			
		}
		
	}
}
