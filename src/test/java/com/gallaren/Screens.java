/*
 * Drives Robolectric-built activities through the steps a user takes: group builds one, tapRow
 * clicks a row of its list, type, pick and tap act on views, and calculate and results read the
 * Results screen back as text. Every view lookup goes through shown, which asks the fragment
 * manager for the fragment now in R.id.fragment_container, so after each replace or back step the
 * helpers reach the new screen's views. tapRow, pick and tap end with idle, which runs the tasks
 * queued on the main looper, so fragment transactions and click handlers have finished before the
 * next lookup.
 */
package com.gallaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** Drives the app's screens as a user does: open a group, tap a row, type, pick, calculate, read. */
public class Screens {

	public static <T extends FragmentActivity> T group(Class<T> activity) {
		// setup() takes the activity through create, start, resume and becoming visible, so
		// whatever its onCreate commits is in place on return.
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
		// performItemClick needs a row view; getView with no recycled view builds one from the
		// adapter, and the position doubles as the id, so row 3 passes position 3 and id 3.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}

	public static void idle() {
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	public static Fragment shown(FragmentActivity activity) {
		// findFragmentById returns the fragment last added to the container, so after a replace it
		// is the new screen and after a back step the one restored.
		return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
	}

	public static View view(FragmentActivity activity, int id) {
		// Searches only the shown fragment's view tree, so an id that belongs to another screen
		// gives null.
		return shown(activity).getView().findViewById(id);
	}

	public static void type(FragmentActivity activity, String... values) {
		// Values go to editText1 to editText8 by position, and a null skips its field so its text
		// stays; type(a, "2", null, "3") fills editText1 and editText3 only. More than eight
		// values run past the array and throw.
		int[] ids = { R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4,
				R.id.editText5, R.id.editText6, R.id.editText7, R.id.editText8 };
		for (int i = 0; i < values.length; i++) {
			if (values[i] != null) {
				((EditText) view(activity, ids[i])).setText(values[i]);
			}
		}
	}

	static void fill(View view, String text) {
		// Walks the tree depth first and sets the text on every EditText, hidden ones included.
		if (view instanceof EditText) {
			((EditText) view).setText(text);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				fill(((ViewGroup) view).getChildAt(i), text);
			}
		}
	}

	/** with "." in every field, Calculate shows a message and the calculator stays */
	public static void assertANonNumberIsRefused(FragmentActivity activity) {
		// Kept to check by identity that the same calculator is still shown after the tap.
		Fragment calculator = shown(activity);
		fill(calculator.getView(), ".");
		// Clears earlier toasts so the latest one comes from this tap.
		ShadowToast.reset();
		tap(activity, R.id.button1);
		// The class's simple name is the failure message, to tell which calculator did not refuse.
		assertEquals(calculator.getClass().getSimpleName(), "Please Enter Valid Values", ShadowToast.getTextOfLatestToast());
		assertSame(calculator, shown(activity));
	}

	/**
	 * what the Results screen gets when the user calculates on the row's calculator after the app was in the
	 * background, where the system saved its state
	 */
	public static String resultsArgumentsAfterTheStateWasSaved(Class<? extends FragmentActivity> group, int row,
			String... values) {
		// A controller rather than group, because the lifecycle is driven by hand below.
		ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(group).setup();
		FragmentActivity activity = controller.get();
		tapRow(activity, row);
		// Pauses, stops, saves state into a new Bundle and brings the same instance back, so the
		// activity goes on without being recreated.
		controller.pause().stop().saveInstanceState(new Bundle()).restart().resume();
		idle();
		type(activity, values);
		calculate(activity);
		// Sorted through a TreeSet so the key order is fixed, e.g. "[resultant1, units]".
		return new TreeSet<String>(shown(activity).getArguments().keySet()).toString();
	}

	public static void pick(FragmentActivity activity, int spinnerId, int position) {
		((Spinner) view(activity, spinnerId)).setSelection(position);
		// Lets any selection callback queued by setSelection run before the next step.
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
			// Each row of layout1 is a group whose first child holds one line, so the list
			// alternates labels and values, e.g. "Stiffness (Nm-1)", "7500000.0".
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
