package com.gallaren.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.cymevan.civilcalculatorapp.R;
import com.gallaren.caluclator.CanileverBeam;
import com.gallaren.concrete.AirFlow;
import com.gallaren.converters.Masslength;
import com.gallaren.surveying.EarthWorkVolume;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Opens each group from the main list, then its first calculator, then goes back. */
@RunWith(RobolectricTestRunner.class)
public class GroupNavigationTest {

	@Test
	public void eachGroupOpensItsListAndACalculator() {
		Class<?>[] groups = { ConcreteCaluclator.class, SurveyingCalculator.class, SlopeAndDeflection.class, Converters.class };
		int[] rows = { 13, 5, 11, 5 };
		Class<?>[] first = { AirFlow.class, EarthWorkVolume.class, CanileverBeam.class, Masslength.class };
		for (int g = 0; g < groups.length; g++) {
			MainListView main = Robolectric.buildActivity(MainListView.class).setup().get();
			click(main, g);
			Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
			assertEquals(groups[g].getName(), opened.getComponent().getClassName());

			FragmentActivity group = (FragmentActivity) Robolectric
					.buildActivity(groups[g].asSubclass(FragmentActivity.class), opened).setup().get();
			ListView list = (ListView) group.findViewById(R.id.listView1);
			assertEquals(rows[g], list.getAdapter().getCount());
			click(group, 0);
			assertTrue(first[g].isInstance(shown(group)));

			group.onBackPressed();
			Shadows.shadowOf(Looper.getMainLooper()).idle();
			list = (ListView) group.findViewById(R.id.listView1);
			View row = list.getAdapter().getView(0, null, list);
			assertEquals(0xFFFF6C0C, ((ColorDrawable) row.getBackground()).getColor());
		}
	}

	static void click(FragmentActivity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.listView1);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	static Fragment shown(FragmentActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
	}
}
