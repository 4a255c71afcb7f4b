/*
 * Shows a contact page with company names, addresses, an email line and a phone line read from
 * string resources. Tapping the email line opens an email chooser addressed to that line's text
 * when both network checks pass; otherwise a dialog is shown. Tapping the phone line starts a
 * direct call intent. The group index clspos, saved under "clspos", selects which screen's static
 * title view reads "Contact Us", and index 4 also enables the main list's up button. The options
 * menu hides the calculator items and disables this page's own entry.
 */
package com.gallaren.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gallaren.views.ConcreteCaluclator;
import com.gallaren.views.Converters;
import com.gallaren.views.MainListView;
import com.gallaren.views.SlopeAndDeflection;
import com.gallaren.views.SurveyingCalculator;
import com.cymevan.civilcalculatorapp.R;

public class ContactUs extends Fragment implements View.OnClickListener{
	
	int clspos;
	TextView t1;
	TextView t2;
	TextView t3;
	View view;
	String head2="";
	String head3="";
	LinearLayout email;
	Boolean isInternetPresent = false;
	public ContactUs(int clspos){
		this.clspos=clspos;
	}

	// the system makes the screen anew with this constructor, and onCreate gives it back its group
	public ContactUs() {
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
	
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
		view=inflater.inflate(R.layout.help, container, false);
		CommonUtils.hideKeyboard(getActivity());
		setHasOptionsMenu(true);
		// These two strings fill the email and phone lines, which initializeView also makes
		// clickable.
		head2=getResources().getString(R.string.Address2);
		head3=getResources().getString(R.string.phno);
	    initializeView();
		return view;
	
	}
	
	private void setHeaders() {
		if(clspos==0)
			ConcreteCaluclator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Contact Us</font>"));
		if(clspos==1)
			SurveyingCalculator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Contact Us</font>"));
		if(clspos==2)
			SlopeAndDeflection.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Contact Us</font>"));		
		if(clspos==3)
			Converters.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Contact Us</font>"));	
		// Index 4 is the only case that changes the action bar as well as the title.
		if(clspos==4){
		MainListView.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Contact Us</font>"));
		MainListView.actionbar.setDisplayShowHomeEnabled(true);
		MainListView.actionbar.setDisplayHomeAsUpEnabled(true);
		MainListView.actionbar.setHomeButtonEnabled(true);
		}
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
		item4.setVisible(true);
		MenuItem item5=menu.findItem(R.id.contactuS);
		// Disabled rather than hidden, so the entry stays visible but cannot be chosen while this
		// page is shown.
		item5.setEnabled(false);
		MenuItem item6=menu.findItem(R.id.faq);
		item6.setVisible(true);
	}
	private void initializeView() {
		setHeaders();
		email=(LinearLayout)view.findViewById(R.id.email);
		email.setVisibility(View.VISIBLE);
		t2=(TextView)view.findViewById(R.id.textView4);
		t3=(TextView)view.findViewById(R.id.textView5);
		// The displayed text of t2 later becomes the email recipient in sendEmail. The Address2
		// string must therefore read as a plain address once its HTML is parsed.
		t2.setText(Html.fromHtml(head2));
		t3.setText(Html.fromHtml(head3));
		t2.setOnClickListener(this);
		t3.setOnClickListener(this);
		TextView cmpname=(TextView)view.findViewById(R.id.textViewcmpname);
		cmpname.setVisibility(View.VISIBLE);
		cmpname.setText(Html.fromHtml(getResources().getString(R.string.companyname)));
		TextView cmpusa=(TextView)view.findViewById(R.id.textViewcmpaddr);
		cmpusa.setVisibility(View.VISIBLE);
		TextView usaaddr=(TextView)view.findViewById(R.id.textView1);
		usaaddr.setVisibility(View.VISIBLE);
		usaaddr.setText(Html.fromHtml(getResources().getString(R.string.addressus)));
		TextView cmpind=(TextView)view.findViewById(R.id.textViewcmpaddr1);
		cmpind.setVisibility(View.VISIBLE);
		cmpind.setText(Html.fromHtml(getResources().getString(R.string.addressind)));
		cmpusa.setText(Html.fromHtml(getResources().getString(R.string.comusa)));
		TextView address1=(TextView)view.findViewById(R.id.textViewcmpname1);
		address1.setVisibility(View.VISIBLE);
		address1.setText(Html.fromHtml(getResources().getString(R.string.indaddr)));
	
	}
	protected void sendEmail() {
	    Log.i("Send email", "");
	    // The recipient is taken from the rendered text, not from the raw resource, so any markup
	    // is already stripped.
	    String s	= t2.getText().toString();
	    Intent email = new Intent(Intent.ACTION_SEND);
	    email.putExtra(Intent.EXTRA_EMAIL, new String[]{s});              

	    //need this to prompts email client only
	    email.setType("message/rfc822");
	    try {
	        // If starting the chooser throws ActivityNotFoundException, the catch shows a short
	        // toast instead of letting the exception escape.
	        startActivity(Intent.createChooser(email, "Send mail..."));
	        Log.i("Finished sending email...", "");
	    } catch (android.content.ActivityNotFoundException ex) {
	    	 Toast.makeText(getActivity(), "There is no email client installed.",Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.textView4:
			// Both CommonUtils checks must return true for the chooser to open. If either fails,
			// the dialog is shown and no intent is sent.
			if (CommonUtils.isNetAvailable(getActivity()) && CommonUtils.checkTheNetworkAvailability(getActivity())) {
				 sendEmail();
			}else {
			
				CommonUtils.showDialog(getActivity());
			}
			break;
		case R.id.textView5:
			// ACTION_CALL places the call directly instead of opening the dialer. On Android this
			// requires the CALL_PHONE permission.
			Intent callIntent = new Intent(Intent.ACTION_CALL);
		    // The dialled number is this fixed string, not the phone text shown in t3, so changing
		    // the resource alone does not change the call.
		    String s="5550100123";
		    callIntent.setData(Uri.parse("tel:"+s));
		    startActivity(callIntent);
			break;
		}
	}
}
