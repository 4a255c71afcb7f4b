package com.gallaren;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cymevan.civilcalculatorapp.R;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** Drives the app's screens as a user does: open a group, tap a row, type, pick, calculate, read. */
public class Screens {

	public static <T extends FragmentActivity> T group(Class<T> activity) {
		return Robolectric.buildActivity(activity).setup().get();
	}

	/** the group's activity with the calculator of the given row open */
	public static <T extends FragmentActivity> T calculator(Class<T> activity, int row) {
		T group = group(activity);
		tapRow(group, row);
		return group;
	}

	public static void tapRow(FragmentActivity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.listView1);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}

	public static void idle() {
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	public static Fragment shown(FragmentActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
	}

	public static View view(FragmentActivity activity, int id) {
		return shown(activity).getView().findViewById(id);
	}

	public static void type(FragmentActivity activity, String... values) {
		int[] ids = { R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4,
				R.id.editText5, R.id.editText6, R.id.editText7, R.id.editText8 };
		for (int i = 0; i < values.length; i++) {
			if (values[i] != null) {
				((EditText) view(activity, ids[i])).setText(values[i]);
			}
		}
	}

	public static void pick(FragmentActivity activity, int spinnerId, int position) {
		((Spinner) view(activity, spinnerId)).setSelection(position);
		idle();
	}

	public static void tap(FragmentActivity activity, int id) {
		view(activity, id).performClick();
		idle();
	}

	/** taps Calculate and reads the Results screen: label, value, label, value, ... */
	public static List<String> calculate(FragmentActivity activity) {
		tap(activity, R.id.button1);
		return results(activity);
	}

	public static List<String> results(FragmentActivity activity) {
		List<String> lines = new ArrayList<String>();
		ViewGroup rows = (ViewGroup) view(activity, R.id.layout1);
		for (int i = 0; i < rows.getChildCount(); i++) {
			lines.add(((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getText().toString());
		}
		return lines;
	}

	public static double value(List<String> results, int index) {
		return Double.parseDouble(results.get(2 * index + 1));
	}

	public static String text(FragmentActivity activity, int id) {
		return ((TextView) view(activity, id)).getText().toString();
	}
}
