package com.gallaren.views;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.gallaren.utils.AboutEnsis;
import com.gallaren.utils.ContactUs;
import com.gallaren.utils.Help;
import com.cymevan.civilcalculatorapp.R;

/** @Description Hosts a list in R.id.fragment_container under a custom title, and opens the options menu's screens
 */
public abstract class BaseActivity extends FragmentActivity implements FragmentManager.OnBackStackChangedListener {
	int clspos;
	String title;
	boolean homeAsUp = true;
	TextView titleView;

	abstract Fragment listFragment();

	/**
	 * points the class's static views, which its fragments read by class name, at this activity, or, once it is
	 * destroyed, at nothing if they are still its own
	 */
	abstract void shareViews(boolean share);

	/** the activity in front shares its views before its fragments make theirs */
	@Override
	protected void onStart() {
		shareViews(true);
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		shareViews(false);
	}

	protected void setUp(Bundle savedInstanceState, int layout) {
		setContentView(layout);
		titleView = new TextView(this);
		titleView.setTextSize(18);
		ActionBar bar = getActionBar();
		bar.setDisplayShowTitleEnabled(false);
		bar.setDisplayShowCustomEnabled(true);
		bar.setCustomView(titleView);
		getSupportFragmentManager().addOnBackStackChangedListener(this);
		onBackStackChanged();
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fragment_container, listFragment()).commit();
		}
	}

	/**
	 * back on the list: its title and home button again
	 */
	@Override
	public void onBackStackChanged() {
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			titleView.setText(Html.fromHtml("<font color=#ffffff>" + title + "</font>"));
			getActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
		}
	}

	protected void callMenuFragment(Fragment fragmentName) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.fragment_container, fragmentName);
		ft.addToBackStack(null);
		ft.commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * the list's items; a shown screen hides or disables its own after this
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		for (int i = 0; i < menu.size(); i++) {
			menu.getItem(i).setVisible(true);
			menu.getItem(i).setEnabled(true);
		}
		menu.findItem(R.id.about).setVisible(false);
		menu.findItem(R.id.formula).setVisible(false);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			return true;
		case R.id.aboutensis:
			callMenuFragment(new AboutEnsis(clspos));
			return true;
		case R.id.contactuS:
			callMenuFragment(new ContactUs(clspos));
			return true;
		case R.id.faq:
			callMenuFragment(new Help(clspos));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
