/*
 * Robolectric tests that walk the app's screens and check the state the group activities keep. The
 * first test goes through each group in turn. It taps its row on a fresh main list and replays the
 * started intent to build the group activity. Then it checks the list size, taps the last row to
 * show a calculator, and presses back. That should restore the list, the title and the highlighted
 * row. The second test runs two instances of one group activity through overlapping lifecycles and
 * checks the static view fields they share.
 */
package com.gallaren.views;

import static com.gallaren.Screens.idle;
import static com.gallaren.Screens.shown;
import static com.gallaren.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.cymevan.civilcalculatorapp.R;
import com.gallaren.caluclator.SlopeandDeflecList;
import com.gallaren.caluclator.VericalCurveOffsetDistance;
import com.gallaren.concrete.ConcreteList;
import com.gallaren.concrete.TriangularSteepingStone;
import com.gallaren.converters.ConvertersList;
import com.gallaren.converters.Temparature;
import com.gallaren.surveying.SurveyingList;
import com.gallaren.surveying.VehicleSpeedBrakingDistance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Opens each group from the main list, then its last calculator, then goes back to the list. */
@RunWith(RobolectricTestRunner.class)
public class GroupNavigationTest {

	@Test
	public void eachGroupOpensItsListAndACalculator() {
		// The arrays run in parallel: index g ties main-list row g to its group activity, its list
		// fragment, the fragment its last row opens, its row count and its title.
		Class<?>[] groups = { ConcreteCaluclator.class, SurveyingCalculator.class, SlopeAndDeflection.class, Converters.class };
		Class<?>[] lists = { ConcreteList.class, SurveyingList.class, SlopeandDeflecList.class, ConvertersList.class };
		Class<?>[] last = { TriangularSteepingStone.class, VehicleSpeedBrakingDistance.class,
				VericalCurveOffsetDistance.class, Temparature.class };
		// rows[g] - 1 is the last row, so 12 for Concrete and 4 for Surveying.
		int[] rows = { 13, 5, 11, 5 };
		String[] titles = { "Concrete", "Surveying", "Slope and Deflection", "Converters" };
		for (int g = 0; g < groups.length; g++) {
			// A new main list is built on each pass, so no navigation from the previous group
			// carries over.
			MainListView main = Robolectric.buildActivity(MainListView.class).setup().get();
			tapRow(main, g);
			Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
			assertEquals(groups[g].getName(), opened.getComponent().getClassName());

			// The group activity is built from the exact intent the main list started, so it sees
			// what the tap put there.
			FragmentActivity group = Robolectric
					.buildActivity(groups[g].asSubclass(FragmentActivity.class), opened).setup().get();
			ListView list = (ListView) group.findViewById(R.id.listView1);
			assertEquals(rows[g], list.getAdapter().getCount());
			tapRow(group, rows[g] - 1);
			assertTrue(last[g].isInstance(shown(group)));

			group.onBackPressed();
			// Queued work from the back press is run before the shown screen is read.
			idle();
			assertTrue(lists[g].isInstance(shown(group)));
			assertEquals(titles[g], ((BaseActivity) group).titleView.getText().toString());
			// The list is looked up again rather than reused, so the check reads the view now on
			// screen.
			list = (ListView) group.findViewById(R.id.listView1);
			// The row built for the last position, the one tapped, must carry the selected
			// background colour.
			View selected = list.getAdapter().getView(rows[g] - 1, null, list);
			assertEquals(0xFFFF6C0C, ((ColorDrawable) selected.getBackground()).getColor());
		}
	}

	@Test
	public void aClosedGroupLetsGoOfItsViewsAndTheOneBelowTakesThemBack() {
		// The calls interleave as Android does when a second copy opens on top of the first and is
		// then closed: the lower one pauses and stops, then restarts and resumes while the upper
		// one pauses, stops and is destroyed.
		ActivityController<ConcreteCaluclator> below = Robolectric.buildActivity(ConcreteCaluclator.class).setup();
		below.pause();
		ActivityController<ConcreteCaluclator> above = Robolectric.buildActivity(ConcreteCaluclator.class).setup();
		below.stop();
		above.pause();
		below.restart().resume();
		above.stop().destroy();
		// The title and banner live in static fields, so after the upper copy goes they must point
		// at the lower copy's views.
		assertSame(below.get().titleView, ConcreteCaluclator.mTitleTextView);
		assertSame(below.get().findViewById(R.id.adView), ConcreteCaluclator.bannerAdView);

		// Once no instance is left, each static view field, the action bar included, must be null.
		below.pause().stop().destroy();
		assertNull(ConcreteCaluclator.mTitleTextView);
		assertNull(ConcreteCaluclator.actionbar);
		assertNull(ConcreteCaluclator.bannerAdView);
	}
}
