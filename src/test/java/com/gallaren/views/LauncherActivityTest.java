/*
 * Robolectric test of app start-up. The launcher must start MainListView, finish itself and set
 * the static version string. The main list built from that intent then shows its title and four
 * group rows, in the order the navigation test indexes them.
 */
package com.gallaren.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.cymevan.civilcalculatorapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Starts the app from its launcher and walks to the main list. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

	@Test
	public void startsAtTheMainListOfGroups() {
		LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		// This is the intent the launcher started during setup, checked here by its target class.
		Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
		assertEquals(MainListView.class.getName(), next.getComponent().getClassName());
		assertTrue(launcher.isFinishing());
		assertEquals("1.0", LauncherActivity.strversion);

		// The main list is built from the launcher's own intent, as it would be started.
		MainListView main = Robolectric.buildActivity(MainListView.class, next).setup().get();
		ListView list = (ListView) main.findViewById(R.id.listView1);
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("Civil Calculator", MainListView.mTitleTextView.getText().toString());
		String[] groups = { "Concrete", "Surveying", "Slope and Deflection", "Converters" };
		for (int i = 0; i < groups.length; i++) {
			// Each row's label is read from textView1 inside the view the adapter builds for that
			// position.
			TextView row = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textView1);
			assertEquals(groups[i], row.getText().toString());
		}
	}
}
