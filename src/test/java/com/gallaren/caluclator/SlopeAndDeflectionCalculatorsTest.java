/*
 * Opens SlopeAndDeflection at a row's calculator, types into the numbered fields, taps Calculate
 * and checks the labels and numbers read from the Results screen. Numbers go through
 * assertResults, which also checks the count of lines, and several expectations are written out as
 * the formula's arithmetic. The last tests cover refused input: a non-number, an empty field, and
 * the arguments that reach Results after the state was saved.
 */
package com.gallaren.caluclator;

import static com.gallaren.Screens.assertANonNumberIsRefused;
import static com.gallaren.Screens.calculate;
import static com.gallaren.Screens.calculator;
import static com.gallaren.Screens.pick;
import static com.gallaren.Screens.shown;
import static com.gallaren.Screens.tap;
import static com.gallaren.Screens.resultsArgumentsAfterTheStateWasSaved;
import static com.gallaren.Screens.type;
import static com.gallaren.Screens.value;
import static com.gallaren.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.cymevan.civilcalculatorapp.R;
import com.gallaren.views.SlopeAndDeflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Each Slope and Deflection calculator, opened from its row of the list, computes and shows its results. */
@RunWith(RobolectricTestRunner.class)
public class SlopeAndDeflectionCalculatorsTest {
	/**
	 * Relative: assertResults scales it by the size of each expected value.
	 */
	static final double EPS = 1e-9;

	static SlopeAndDeflection open(int row) {
		return calculator(SlopeAndDeflection.class, row);
	}

	static void assertResults(List<String> results, double... expected) {
		// Two lines per result, a label and a value, so a result too many or too few fails here.
		assertEquals(2 * expected.length, results.size());
		for (int i = 0; i < expected.length; i++) {
			// The tolerance is |expected| × 1e-9, so 7500000 may differ by 0.0075; an expected 0
			// must match exactly.
			assertEquals(expected[i], value(results, i), Math.abs(expected[i]) * EPS);
		}
	}

	@Test
	public void cantileverBeamStiffness() {
		SlopeAndDeflection activity = open(0);
		// 3 × 200000000000 × 0.0001 / 2³ = 60000000 / 8 = 7500000, the k = 3 × E × I / L³ of this
		// calculator's formulae.
		type(activity, "200000000000", "0.0001", "2");
		List<String> results = calculate(activity);
		assertEquals("Stiffness (Nm-1)", results.get(0));
		// Compared as text, so the value's formatting counts as well as its size.
		assertEquals("7500000.0", results.get(1));
	}

	@Test
	public void colebrookWhitePipeFlow() {
		SlopeAndDeflection activity = open(1);
		assertEquals(View.GONE, view(activity, R.id.length).getVisibility());
		// The null leaves editText4 as it is.
		type(activity, "2", "0.000001", "0.5", null, "0.0001", "0.196");
		assertResults(calculate(activity), 0.7265739567697883);
	}

	@Test
	public void meetingRoomSizes() {
		SlopeAndDeflection activity = open(2);
		type(activity, "50");
		List<String> results = calculate(activity);
		assertEquals("60 round tables(sqft)", results.get(0));
		assertEquals("600.0", results.get(1));
		assertEquals("10000.0", results.get(15));
		// Read from the action bar's own title, not from the custom title view.
		assertEquals("Meeting Room", activity.getActionBar().getTitle().toString());
	}

	@Test
	public void uniformLoad() {
		SlopeAndDeflection activity = open(3);
		assertEquals(View.GONE, view(activity, R.id.distance).getVisibility());
		// With x = 50 and L = 100, x² + 6L² − 4Lx = 2500 + 60000 − 20000 = 42500.
		type(activity, "100", "30000000", "10", "100", "50");
		// Pe = 200: y = x² Pe (x² + 6L² − 4Lx) / 24EI
		assertResults(calculate(activity), 0.1111111111111111, 2500.0 * 200 * 42500 / (24 * 30000000.0 * 10));
	}

	@Test
	public void loadAtAnyPointOnBothSidesOfTheLoad() {
		SlopeAndDeflection activity = open(4);
		type(activity, "100", "30000000", "10", null, "20", "50");
		// Here x = 20 lies before the load at a = 50: P x² (3a − x) / 6EI = 100 × 400 × 130 /
		// 1800000000 ≈ 0.0028889; the slope P a² / 2EI = 100 × 2500 / 600000000 ≈ 0.00041667 does
		// not depend on x.
		assertResults(calculate(activity), 0.0004166666666666667, 0.0028888888888888888);
		// beyond the load the beam deflects as P a² (3x - a) / 6EI
		activity = open(4);
		type(activity, "100", "30000000", "10", null, "80", "50");
		// With x = 80: 100 × 50² × (240 − 50) / (6 × 30000000 × 10).
		assertResults(calculate(activity), 0.0004166666666666667, 100 * 2500 * 190 / (6 * 30000000.0 * 10));
	}

	@Test
	public void loadAtFreeEnd() {
		SlopeAndDeflection activity = open(5);
		type(activity, "100", "30000000", "10", "100", "100");
		// With the load at x = L = 100: P L² / 2EI = 1000000 / 600000000 ≈ 0.0016667 and P L³ /
		// 3EI = 100000000 / 900000000 ≈ 0.11111.
		assertResults(calculate(activity), 0.0016666666666666668, 0.1111111111111111);
	}

	@Test
	public void coupleMoment() {
		SlopeAndDeflection activity = open(6);
		type(activity, "1000", "30000000", "10", "100", "100");
		// M L / EI = 1000 × 100 / 300000000 ≈ 0.00033333 and M L² / 2EI = 10000000 / 600000000 ≈
		// 0.016667.
		assertResults(calculate(activity), 0.0003333333333333333, 0.016666666666666666);
	}

	@Test
	public void distributedLoad() {
		SlopeAndDeflection activity = open(7);
		// The slope is w L³ / 6EI = 10 × 1000000 / 1800000000 ≈ 0.0055556.
		type(activity, "10", "30000000", "10", "100", "100");
		// at the free end the deflection is w L⁴ / 8EI
		assertResults(calculate(activity), 0.005555555555555556, 10 * 1e8 / (8 * 30000000.0 * 10));
	}

	@Test
	public void structuralNumber() {
		SlopeAndDeflection activity = open(8);
		type(activity, "4", "0.44", "6", "0.14", "8", "0.11", "2", "0.2");
		// 4 × 0.44 + 6 × 0.14 + 8 × 0.11 + 2 × 0.2 = 1.76 + 0.84 + 0.88 + 0.4 = 3.88.
		assertResults(calculate(activity), 3.88);
	}

	@Test
	public void verticalCurveRateOfChangeInMetresAndFeet() {
		SlopeAndDeflection activity = open(9);
		// Two units to choose from.
		assertEquals(2, ((Spinner) view(activity, R.id.spinner1)).getCount());
		type(activity, "200", "-2", null, "3");
		// 5 % over 200 m is 0.025 a metre, 0.025 / 3.28 a foot
		assertResults(calculate(activity), 0.025, 0.025 / 3.280839895);
		activity = open(9);
		pick(activity, R.id.spinner1, 1);
		type(activity, "200", "-2", null, "3");
		// With the second unit picked the values trade places: 0.025 × 3.280839895 ≈ 0.08202
		// first, 0.025 second.
		assertResults(calculate(activity), 0.08202099737532809, 0.025);
	}

	@Test
	public void verticalCurveOffsetChosenInFeetOnAFreshScreen() {
		SlopeAndDeflection activity = open(10);
		// A fresh screen starts on Meters.
		assertEquals("Meters", ((Spinner) view(activity, R.id.spinner1)).getSelectedItem().toString());
		pick(activity, R.id.spinner1, 1);
		type(activity, "200", "-2", null, "3");
		// Picked before any typing: the first value is 125 × 0.3048 = 38.1 and the second takes it
		// back by 3.280839895.
		assertResults(calculate(activity), 38.1, 38.1 * 3.280839895);
		activity = open(10);
		type(activity, "200", "-2", null, "3");
		// Left on Meters the same inputs give 125 and 125 × 3.280839895 = 410.104986875.
		assertResults(calculate(activity), 125.0, 410.104986875);
	}

	@Test
	public void aValueThatIsNoNumberShowsAToastAndStays() {
		// Rows 0 to 10.
		for (int row = 0; row < 11; row++) {
			if (row != 2) { // Meeting Room has its own message
				assertANonNumberIsRefused(open(row));
			}
		}
	}

	@Test
	public void theResultsScreenGetsOnlyResultsAfterTheStateWasSaved() {
		// Keys come sorted; only the result and the units reach the screen.
		assertEquals("[resultant1, units]",
				resultsArgumentsAfterTheStateWasSaved(SlopeAndDeflection.class, 0, "200000000000", "0.0001", "2"));
	}

	@Test
	public void anEmptyFieldShowsAToastAndStays() {
		SlopeAndDeflection activity = open(0);
		// An empty string clears the second field, where a null would leave it.
		type(activity, "200000000000", "", "2");
		tap(activity, R.id.button1);
		assertEquals("Please Enter All Values", ShadowToast.getTextOfLatestToast());
		// The calculator is still the one shown.
		assertTrue(shown(activity) instanceof CanileverBeam);
	}
}
