/*
 * Shows a help and contact screen inside whichever calculator screen opened it. clspos is given to
 * the constructor and carried across recreation through the saved state, and it picks which
 * screen's static title view is set to "Help". onCreateView loads the header strings from
 * resources before calling initializeView, because initializeView renders them as HTML into the
 * text views. When the network checks pass, the fifth text view starts an email to the address it
 * shows, and the fourth opens the support guide through WebviewFragment. onPrepareOptionsMenu
 * trims the host's options menu for this screen.
 */
package com.gallaren.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gallaren.views.ConcreteCaluclator;
import com.gallaren.views.Converters;
import com.gallaren.views.LauncherActivity;
import com.gallaren.views.MainListView;
import com.gallaren.views.SlopeAndDeflection;
import com.gallaren.views.SurveyingCalculator;
import com.gallaren.views.WebviewFragment;
import com.cymevan.civilcalculatorapp.R;

public class Help extends Fragment {
	FragmentManager fm;
	 View view;
	 TextView t1,t2,t3,t4,t5;
	 LinearLayout email;
	 String head1="",head2="",head3="",head4="",heade="";
	 /**
	  * Values 0 to 4 select ConcreteCaluclator, SurveyingCalculator, SlopeAndDeflection,
	  * Converters and MainListView in setHeaders; any other value leaves every title unchanged.
	  */
	 int clspos;
	static Intent it;

	public Help(int pos) {
		clspos=pos;
	}

	// the system makes the screen anew with this constructor, and onCreate gives it back its group
	public Help() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// Restores the group saved under "clspos", so setHeaders, run later from onCreateView,
			// titles the same screen after recreation.
			clspos = savedInstanceState.getInt("clspos");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt("clspos", clspos);
		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view=inflater.inflate(R.layout.aboutus, container, false);
		CommonUtils.hideKeyboard(getActivity());
		setHasOptionsMenu(true);
		// These strings must be read before initializeView runs, because it renders them into the
		// text views.
		head1=getResources().getString(R.string.help1);
		heade=getResources().getString(R.string.helpens);
		head2=getResources().getString(R.string.help2);
		head3=getResources().getString(R.string.phno);
		head4=getResources().getString(R.string.fax);


		initializeView();
		return view;

		
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// Hides mainabout, about and formula, shows aboutensis and contactuS, and leaves faq
		// listed but disabled; each findItem result is used directly, so the host's menu must
		// contain all six ids.
		MenuItem mainAboutItem = menu.findItem(R.id.mainabout);
		mainAboutItem.setVisible(false);
		MenuItem aboutItem = menu.findItem(R.id.about);
		aboutItem.setVisible(false);

		MenuItem formulaItem = menu.findItem(R.id.formula);
		formulaItem.setVisible(false);

		MenuItem aboutEnsisItem = menu.findItem(R.id.aboutensis);
		aboutEnsisItem.setVisible(true);		
		MenuItem contactItem = menu.findItem(R.id.contactuS);
		contactItem.setVisible(true);
		MenuItem faqItem = menu.findItem(R.id.faq);
		faqItem.setEnabled(false);
	}


	private void initializeView() {

		// setHeaders runs first, so the host title already reads Help when this view is shown.
		setHeaders();
		email = (LinearLayout) view.findViewById(R.id.email);
		email.setVisibility(View.VISIBLE);

		ImageView imgwebsite=(ImageView) view.findViewById(R.id.imageView3);
		imgwebsite.setImageResource(R.drawable.ic_action_action_language);

		ImageView imgemail=(ImageView) view.findViewById(R.id.imageView4);
		imgemail.setImageResource(R.drawable.ic_communication_email);
		TextView version=(TextView) view.findViewById(R.id.textViewversion);
		version.setVisibility(View.VISIBLE);
		// The version text comes from the static LauncherActivity.strversion; if that is still
		// null, string concatenation makes the label read "Version null".
		String ver=LauncherActivity.strversion;
		version.setText("Version "+ver);

		TextView ensis=(TextView) view.findViewById(R.id.textViewensis);
		ensis.setVisibility(View.VISIBLE);
		ensis.setText(Html.fromHtml(heade));

		t1=(TextView) view.findViewById(R.id.textView1);
		t1.setText(Html.fromHtml(head1));

		t2=(TextView) view.findViewById(R.id.textView2);
		t3=(TextView) view.findViewById(R.id.textView3);
		t4=(TextView) view.findViewById(R.id.textView4);
		t5=(TextView) view.findViewById(R.id.textView5);
		// Only t4 and t5 are tinted as links, and these are the two views that get click listeners
		// below.
		t4.setTextColor(getResources().getColor(R.color.websitecol));
		t5.setTextColor(getResources().getColor(R.color.websitecol));
		t2.setText(Html.fromHtml(head2));

		t3.setText(Html.fromHtml(getResources().getString(R.string.help3)));
		t3.setTextSize(15);
		t4.setText("Support Guide");
		t5.setText(Html.fromHtml(getResources().getString(R.string.Address2)));

		t5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both network checks must pass before the app hands off to a mail app; otherwise
				// CommonUtils.showDialog is shown instead of the chooser.
				if(CommonUtils.isNetAvailable(getActivity())
						&& CommonUtils.checkTheNetworkAvailability(getActivity()))
				{
					sendEmail();
				}
				else
				{
					CommonUtils.showDialog(getActivity());
				}

			}
		});

		t4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new WebviewFragment();
				if(CommonUtils.isNetAvailable(getActivity())
						&& CommonUtils.checkTheNetworkAvailability(getActivity()))
				{

					// WebviewFragment is started as an activity through an explicit Intent, not
					// added to this activity's fragment container.
					Intent i = new Intent(getActivity(), WebviewFragment.class);
					startActivity(i);

				}
				else
				{
					CommonUtils.showDialog(getActivity());
				}

			}
		});

	}


	private void callHomePage(Fragment fmName, int position) {

		fm =getActivity().getSupportFragmentManager(); 
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.fragment_container, fmName);


		ft.addToBackStack(null);
		ft.commit();
	}



	protected void sendEmail() {
		Log.i("Send email", "");

		// The recipient is whatever t5 currently displays after HTML rendering, so the Address2
		// string must render to a bare email address.
		String s=t5.getText().toString();
		Intent email = new Intent(Intent.ACTION_SEND);

		email.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		email.putExtra(Intent.EXTRA_EMAIL, new String[]{s});
		// The message/rfc822 type narrows the chooser to apps that handle email.
		email.setType("message/rfc822");

		try {
			// the user can choose the email client
			startActivity(Intent.createChooser(email, "Send mail..."));

		} catch (ActivityNotFoundException ex) {
			// If no app can take the intent, starting the chooser throws, and this short toast is
			// shown instead.
			Toast.makeText(getActivity(), "There is no email client installed.", Toast.LENGTH_SHORT).show();
		}
	}


	private void setHeaders() {

		// The checks are separate ifs, but at most one can match a given clspos.
		if(clspos==0)
		{
			ConcreteCaluclator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Help</font>"));
		}
		if(clspos==1)
		{
			SurveyingCalculator.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Help</font>"));
		}
		if(clspos==2)
		{
			SlopeAndDeflection.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Help</font>"));
		}
		if(clspos==3)
		{
			Converters.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Help</font>"));
		}
		if(clspos==4)
		{
			// Group 4 also turns on the home-as-up button in MainListView's static action bar,
			// which the other groups leave untouched.
			MainListView.mTitleTextView.setText(Html.fromHtml("<font color=#ffffff>Help</font>"));

			MainListView.actionbar.setDisplayShowHomeEnabled(true);
			MainListView.actionbar.setDisplayHomeAsUpEnabled(true);
			MainListView.actionbar.setHomeButtonEnabled(true);


		}
	}
}
