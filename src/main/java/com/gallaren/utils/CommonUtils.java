/*
 * Static helpers for the screens: hiding the keyboard, hiding the banner while the keyboard is
 * open, text colours for focus and list rows, a short toast, two network checks and a no-network
 * alert. No state is kept, and each acts only on the views or context passed in.
 */
package com.gallaren.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cymevan.civilcalculatorapp.R;

/** @Description Helpers shared by the calculator screens and lists
 */
public class CommonUtils {

	/**
	 * hides the soft keyboard from the focused view of the activity
	 */
	public static void hideKeyboard(Activity activity) {
		// With no focused view there is no window token to pass, so the keyboard is left as it is.
		View focused = activity.getCurrentFocus();
		if (focused != null) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
		}
	}

	/**
	 * hides the banner while the soft keyboard takes the screen, and shows it again after
	 */
	public static void hidingSoftKeyborad(final View banner, final View root) {
		root.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// The root view spans the window while root shrinks when the keyboard
						// opens, so this difference grows by about the keyboard's height.
						int heightDiff = root.getRootView().getHeight() - root.getHeight();
						float density = root.getResources().getDisplayMetrics().density;
						// The limit is 200 density-independent pixels. At density 2.0 that is 400
						// px, so a 500 px gap hides the banner and a 100 px gap shows it. The
						// listener stays attached and rechecks on every layout pass.
						if (heightDiff > 200 * density) {
							banner.setVisibility(View.GONE);
						} else {
							banner.setVisibility(View.VISIBLE);
						}
					}
				});
	}

	/**
	 * the focused field's text is orange, the others' black
	 */
	public static void setFocus(boolean hasfocus, EditText editText) {
		editText.setTextColor(editText.getResources().getColor(hasfocus ? R.color.orange : R.color.black));
	}

	public static void showToastMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * True whenever an active network is reported, even one that is not yet connected.
	 */
	public static boolean isNetAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm != null && cm.getActiveNetworkInfo() != null;
	}

	public static boolean checkTheNetworkAvailability(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// Stricter than isNetAvailable: the active network must also be connected.
		return info != null && info.isConnected();
	}

	/**
	 * tells the user that there is no network connection
	 */
	public static void showDialog(Context context) {
		new AlertDialog.Builder(context)
				.setTitle("No Network Connection")
				.setMessage("Please check your internet connection and try again.")
				.setPositiveButton("OK", null)
				.show();
	}

	/**
	 * Highlights a row with an orange background, white text and the navigate-next icon in
	 * layout2. callUnselectedColor undoes each of these three.
	 */
	public static void callSelectedLayout(Context context, LinearLayout layout,
			TextView items, LinearLayout layout2) {
		layout.setBackgroundColor(context.getResources().getColor(R.color.orange));
		items.setTextColor(Color.WHITE);
		layout2.setBackgroundResource(R.drawable.ic_action_image_navigate_next);
	}

	public static void callUnselectedColor(Context context, LinearLayout layout,
			TextView items, LinearLayout layout2) {
		layout.setBackgroundColor(Color.TRANSPARENT);
		items.setTextColor(Color.BLACK);
		layout2.setBackgroundResource(R.drawable.ic_action_hardware_keyboard_arrow_right);
	}
}
