/*
 * Computes the maximum allowable stationary live load on a floor slab from four typed values and
 * passes the figure, as text, to a results fragment. onCreateView inflates the layout, binds the
 * widgets in initializeView, sets the captions in setData, restores any saved result into t8 and
 * then wires the buttons in caluclateData. That order matters because the later steps use fields
 * that initializeView assigns. The result is kept in resultant1; onSaveInstanceState saves it
 * under "myDouble1" and the reset button clears it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaren.utils.CommonUtils;
import com.gallaren.utils.Results;
import com.gallaren.views.ConcreteCaluclator;
import com.cymevan.civilcalculatorapp.R;

public class MaximumFloorLoadCapacity  extends Fragment implements OnFocusChangeListener{

	
	EditText e1,e2,e3,e4;
	Button reset,result;
	TextView t1,t2,t3,t4,t5,t6,t7,t8;
	LinearLayout resultlayout;
	View view;
	FragmentManager fm;
	ActionBar actionbar;
	/**
	 * Last computed result as text; it is empty until Calculate succeeds and again after Reset.
	 */
	String resultant1 = "";
	boolean fragclick = false;
	Bundle values = new Bundle();
	
	/**
	 * Stores the result so that a recreated view can redisplay it in t8.
	 */
	public void onSaveInstanceState(Bundle outState)
	{
		values = outState;
		outState.putString("myDouble1", resultant1);
		super.onSaveInstanceState(outState);
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		view = inflater.inflate(R.layout.activity_maximum_floor_load_capacity, container, false);
		// Needed so that onPrepareOptionsMenu is called for this fragment.
		setHasOptionsMenu(true);
		
		// Resizes the window when the keyboard opens, so all four inputs and the buttons stay
		// reachable.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); 
		initializeView();
		
		View activityRootView = view.findViewById(R.id.root);
		CommonUtils.hidingSoftKeyborad(ConcreteCaluclator.bannerAdView,activityRootView);
		
		setData();
		// Only a recreated fragment has a bundle, so on first creation t8 keeps its layout text.
		if(savedInstanceState!=null)
		{
			resultant1 = (String) savedInstanceState.get("myDouble1");
			t8.setText(""+resultant1);
		}
		caluclateData();
		return view;
	}
@Override	
public void onResume() {
	super.onResume();
	// Focuses the first input whenever the fragment resumes.
	e1.requestFocus();
	
}
	
	/**
	 * Fills all six captions; t2 and t6 give the assumed values, such as half the flexural
	 * strength and 4000000 psi, next to their inputs.
	 */
	private void setData()
	{
	
	t1.setText("Allowable extreme fiber stress in tension (in psi or kPa)");
	t2.setText("(Assumed to be 1/2 flexural strength)");
	t3.setText("Thickness of slab (in inches or mm)");
	t4.setText("Modulus of subgrade reaction (in pci or MPa/m)");
	t5.setText("Modulus of elasticity(in psi or kPa)");
	t6.setText("(assumed to equal 4000000 psi or 27579028 kPa)");
	
	}

	private void caluclateData()
	{
		 try
		 {
			result.setOnClickListener(new OnClickListener() {
				
				@SuppressWarnings("deprecation")
				@Override
				public void onClick(View v) 
				{
				CommonUtils.hideKeyboard(getActivity());
				try {
					String diameter = e1.getText().toString().trim();
					String depth = e2.getText().toString().trim();
					String qty = e3.getText().toString().trim();
					String qty1 = e4.getText().toString().trim();
					System.out.println("diameter"+diameter);
				
					// Each of the four trimmed fields must be non-empty; otherwise a prompt is
					// shown and nothing is parsed.
					if((diameter.equals("")) || (diameter == null) || (depth.equals("")) || (depth == null) || qty == null || qty.equals("")||
							qty1 == null || qty1.equals(""))
					{
						CommonUtils.showToastMessage(getActivity(), "Please Enter All Values");
					}
					else
					{
						System.out.println("result-----diameter1"+diameter);
						double s= Double.parseDouble(e1.getText().toString().trim()); // allowable extreme fiber stress in tension
						double h= Double.parseDouble(e2.getText().toString().trim());  // thickness of slab
						double k= Double.parseDouble(e3.getText().toString().trim()); // modulus of subgrade reaction
						// A non-numeric entry throws NumberFormatException here, and the catch
						// below shows "Please Enter Valid Values".
						double e= Double.parseDouble(e4.getText().toString().trim());  //modulus of elasticity
						// Evaluates 257.876·s·√(k·h/e). For s=300, h=6, k=100 and e=4000000:
						// result1 = 1.5e-4, result ≈ 0.012247, finres ≈ 947.5. If e is 0, the
						// quotient is Infinity or NaN, and that text is what gets shown.
						double result1 = (k * h / e);
						double result = Math.pow(result1, 0.5); 
					
						System.out.println("result1----->"+result1);
			    		System.out.println("result----->"+result);
			    		double finres= (257.876 * s * result);
			    		resultant1 =  ""+finres;
			    		Bundle units = new Bundle();
			    		units.putString("unit1","Maximum Allowable Stationary Live Load(in psf)");
			    		// Holds the results-screen arguments: the value under "resultant1" and the
			    		// unit caption under "unit1" inside a nested "units" bundle.
			    		Bundle values = new Bundle();
			    		values.putString("resultant1", resultant1);
			    		values.putBundle("units", units);
			    		Results results = new Results(1,0);
						callResultsPage(results,1,values);
					
					}
				} catch (NumberFormatException nfe) {
					CommonUtils.showToastMessage(getActivity(), "Please Enter Valid Values");
				}
				}
			// Replaces the contents of fragment_container. Position 0 pops the entire back stack;
			// any other value, here always 1, adds the transaction to it so that Back reopens this
			// form with its inputs.
			private void callResultsPage(Fragment fmName,int position,Bundle b) 
			{
						 fm = getActivity().getSupportFragmentManager();
						 FragmentTransaction ft = fm.beginTransaction();
						 fmName.setArguments(b);
						 ft.replace(R.id.fragment_container,fmName);
						 if(position == 0)
						 {
							 fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE); 
						 }
						 else
						 {
							 ft.addToBackStack(null);
						 }
						ft.commit();	
			}
					    
			});
			
			
			reset.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					// Empties the stored result and every input, then returns focus to the first
					// field.
					resultant1="";
					e1.setText("");
					e2.setText("");
					e3.setText("");
					e4.setText("");
					e1.requestFocus();
					
				}
			});
		 }
		 catch (NumberFormatException e)
		 {
		 	
		 }
		
	}

	/**
	 * Binds each widget and sends focus changes of all four inputs to onFocusChange; it also sets
	 * the shared title view held statically by ConcreteCaluclator.
	 */
	private void initializeView() 
	{
		ConcreteCaluclator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Floor Load Capacity</font>"));
		    	
			t1 = (TextView) view.findViewById(R.id.textView1);
			t2 = (TextView) view.findViewById(R.id.textView2);
			t3 = (TextView) view.findViewById(R.id.textView3);
			t4 = (TextView) view.findViewById(R.id.textView4);
			t5 = (TextView) view.findViewById(R.id.textView5);
			t6 = (TextView) view.findViewById(R.id.textView6);
			t7 = (TextView) view.findViewById(R.id.textView7);
			t8 = (TextView) view.findViewById(R.id.textView8);
			
			result = (Button) view.findViewById(R.id.button1);
			reset= (Button) view.findViewById(R.id.button2);
			
			e1 = (EditText) view.findViewById(R.id.editText1);
			e2 = (EditText) view.findViewById(R.id.editText2);
			e3 = (EditText) view.findViewById(R.id.editText3);
			e4 = (EditText) view.findViewById(R.id.editText4);
			e1.setOnFocusChangeListener(this);
			e2.setOnFocusChangeListener(this);
			e3.setOnFocusChangeListener(this);
			e4.setOnFocusChangeListener(this);
		
	}
	
	/**
	 * Hides the main "about" entry and shows the "about" and "formula" entries for this screen.
	 */
	public void onPrepareOptionsMenu(Menu menu)
	{
	menu.findItem(R.id.mainabout).setVisible(false);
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
	 * Delegates each input's focus change to CommonUtils.setFocus with the matching EditText;
	 * views with other ids are ignored.
	 */
	@Override
	public void onFocusChange(View v, boolean hasfocus) {
		switch (v.getId())
		{
		case R.id.editText1 :
			CommonUtils.setFocus(hasfocus, e1);
			break;
		case R.id.editText2 :
			CommonUtils.setFocus(hasfocus, e2);
			break;		
		case R.id.editText3 :
			CommonUtils.setFocus(hasfocus, e3);
			break;
		case R.id.editText4 :
			CommonUtils.setFocus(hasfocus, e4);
			break;

		}
		
		
	}
}
