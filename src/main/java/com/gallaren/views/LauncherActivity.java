/*
 * First screen: it stores the app's version name, opens MainListView and finishes, so Back does
 * not return here.
 */
package com.gallaren.views;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;

/** @Description The start: reads the app's version and opens the main list
 */
public class LauncherActivity extends Activity {
	public static String strversion = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			strversion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			System.out.println(e);
		}
		startActivity(new Intent(this, MainListView.class));
		finish();
	}
}
