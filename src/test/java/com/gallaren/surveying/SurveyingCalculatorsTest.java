/*
 * Opens SurveyingCalculator at a row's calculator, types its inputs, calculates and checks the
 * values from the Results screen. The expectations trace back to the curve and distance formulas;
 * the horizontal curve's seven results hang together as radius, tangent, length and stations. The
 * last tests cover a non-number and an empty field.
 */
package com.gallaren.surveying;

import static com.gallaren.Screens.assertANonNumberIsRefused;
import static com.gallaren.Screens.calculate;
import static com.gallaren.Screens.calculator;
import static com.gallaren.Screens.pick;
import static com.gallaren.Screens.shown;
import static com.gallaren.Screens.tap;
import static com.gallaren.Screens.type;
import static com.gallaren.Screens.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymevan.civilcalculatorapp.R;
import com.gallaren.views.SurveyingCalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Each Surveying calculator, opened from its row of the list, computes and shows its results. */
@RunWith(RobolectricTestRunner.class)
public class SurveyingCalculatorsTest {
	static final double EPS = 1e-9;

	static SurveyingCalculator open(int row) {
		return calculator(SurveyingCalculator.class, row);
	}

	@Test
	public void earthworkVolume() {
		SurveyingCalculator activity = open(0);
		type(activity, "10", "20", "30");
		List<String> results = calculate(activity);
		assertEquals("Earth work Volume", results.get(0));
		// (10 + 20) / 2 × 30 = 450.
		assertEquals("450.0", results.get(1));
	}

	@Test
	public void highwaysHorizontalCurve() {
		SurveyingCalculator activity = open(1);
		type(activity, "30", "5", "1000");
		List<String> results = calculate(activity);
		// Fourteen lines: seven label and value pairs.
		assertEquals(14, results.size());
		// For 30 and 5 the radius is 5729.58 / 5 = 1145.916, the tangent 1145.916 × tan 15° ≈
		// 307.047 and the length 100 × 30 / 5 = 600; the stations are 1000 − 307.047 = 692.953 and
		// 692.953 + 600 = 1292.953.
		double[] expected = { 1145.916, 307.0472667939024, 600.0, 40.42353955080062, 593.1697697754003,
				692.9527332060976, 1292.9527332060975 };
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], value(results, i), EPS);
		}
		assertEquals("Point of Tangent", results.get(12));
	}

	@Test
	public void spiralCurveDeflectionAngle() {
		SurveyingCalculator activity = open(2);
		type(activity, "50", "100", "300");
		// 50² / (6 × 300 × 100) = 2500 / 180000 ≈ 0.0138889, the i = L² / (6 × R × Ls) this
		// calculator shows.
		assertEquals(0.013888888888888888, value(calculate(activity), 0), EPS);
	}

	@Test
	public void transitionCurveTangentDistance() {
		SurveyingCalculator activity = open(3);
		type(activity, "50", "100", "300");
		assertEquals(49.99131944444444, value(calculate(activity), 0), EPS);
	}

	@Test
	public void stoppingDistanceUphillAndDownhill() {
		SurveyingCalculator activity = open(4);
		type(activity, "60", "0.35", "0.02", "2.5");
		pick(activity, R.id.spinner1, 1);
		pick(activity, R.id.spinner2, 1);
		List<String> results = calculate(activity);
		assertEquals(79.97027639979402, value(results, 0), EPS);
		// 262.3696732266212 is 79.97027639979402 × 3.280839895.
		assertEquals(262.3696732266212, value(results, 1), EPS);
		// downhill the grade is taken off the friction: a longer distance
		activity = open(4);
		type(activity, "60", "0.35", "0.02", "2.5");
		pick(activity, R.id.spinner1, 1);
		// 60 × 0.27777777778 turns 60 into metres a second, about 16.667.
		double v = 60 * 0.27777777778;
		// 19.6 is 2 × 9.8, and 0.33 is 0.35 less the grade 0.02.
		assertEquals(v * v / (19.6 * 0.33) + v * 2.5, value(calculate(activity), 0), EPS);
	}

	@Test
	public void aValueThatIsNoNumberShowsAToastAndStays() {
		// Rows 0 to 4.
		for (int row = 0; row < 5; row++) {
			if (row != 1) { // the horizontal curve has its own message
				assertANonNumberIsRefused(open(row));
			}
		}
	}

	@Test
	public void anEmptyFieldShowsAToastAndStays() {
		SurveyingCalculator activity = open(0);
		// The second field is left empty.
		type(activity, "10", "", "30");
		tap(activity, R.id.button1);
		assertEquals("Please Enter All Values", ShadowToast.getTextOfLatestToast());
		assertTrue(shown(activity) instanceof EarthWorkVolume);
	}
}
