/*
 * Activity whose whole content is a WebView created in code, which loads the support guide address
 * kept in a string resource.
 */
package com.gallaren.views;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.cymevan.civilcalculatorapp.R;

/** @Description Shows the support guide page
 */
public class WebviewFragment extends Activity {
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(getString(R.string.support_guide_url));
	}
}
