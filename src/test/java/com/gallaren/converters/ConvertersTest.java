/*
 * Each row of the Converters list opens a converter with one value field and two unit spinners,
 * picked by position. convert runs one whole conversion and then steps back, so a test can run
 * many conversions on one converter screen without building a new activity. Beside length,
 * pressure, speed and temperature factors, the tests cover number bases, including which values a
 * base refuses, and that speed factors in opposite directions multiply to 1.
 */
package com.gallaren.converters;

import static com.gallaren.Screens.assertANonNumberIsRefused;
import static com.gallaren.Screens.calculate;
import static com.gallaren.Screens.calculator;
import static com.gallaren.Screens.idle;
import static com.gallaren.Screens.pick;
import static com.gallaren.Screens.resultsArgumentsAfterTheStateWasSaved;
import static com.gallaren.Screens.shown;
import static com.gallaren.Screens.tap;
import static com.gallaren.Screens.type;
import static com.gallaren.Screens.value;
import static com.gallaren.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.text.InputType;
import android.widget.EditText;

import com.cymevan.civilcalculatorapp.R;
import com.gallaren.views.Converters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Each converter, opened from its row of the list, converts a value and shows it. */
@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

	/** converts on an open converter screen, then goes back to it */
	static List<String> convert(Converters activity, String value, int from, int to) {
		type(activity, value);
		// Spinner positions index each spinner's adapter, so 3 and 8 on the first row are Feet and
		// Meter.
		pick(activity, R.id.spinner1, from);
		pick(activity, R.id.spinner2, to);
		List<String> results = calculate(activity);
		// Pops the Results screen, and idle lets the pop finish, so the next call finds the
		// converter's own fields.
		activity.onBackPressed();
		idle();
		return results;
	}

	@Test
	public void massLength() {
		Converters activity = calculator(Converters.class, 0);
		List<String> results = convert(activity, "5", 3, 8);
		assertEquals("converted from  Feet  to  Meter", results.get(0));
		// 5 feet × 0.3048 = 1.524 metres.
		assertEquals(1.524, value(results, 0), 1e-12);
		// A delta of 1e12 on about 9.46e21 is a relative tolerance near 1e-10.
		assertEquals(9.460730473E21, value(convert(activity, "1", 7, 10), 0), 1e12);
		assertEquals(3.280839895E-9, value(convert(activity, "1", 13, 3), 0), 1e-18);
		assertEquals(1.093613298E-9, value(convert(activity, "1", 13, 16), 0), 1e-18);
		assertEquals(1.075780018E-8, value(convert(activity, "1", 11, 1), 0), 1e-17);
	}

	@Test
	public void numbers() {
		Converters activity = calculator(Converters.class, 1);
		assertEquals("1010", convert(activity, "10", 0, 1).get(1));
		assertEquals("ff", convert(activity, "255", 0, 2).get(1));
		assertEquals("10", convert(activity, "1010", 1, 0).get(1));
		// Zero converts to four zeros, not one.
		assertEquals("0000", convert(activity, "0", 0, 1).get(1));
		pick(activity, R.id.spinner1, 2);
		// With the hex unit as source the field takes text, so letters can be typed; masking with
		// TYPE_MASK_CLASS drops the flag bits.
		assertEquals(InputType.TYPE_CLASS_TEXT,
				((EditText) view(activity, R.id.editText1)).getInputType() & InputType.TYPE_MASK_CLASS);
		// 0x1A = 16 + 10 = 26.
		assertEquals("26", convert(activity, "1A", 2, 0).get(1));
	}

	@Test
	public void numbersThatCanNotBeConvertedShowAToastAndNoEarlierResult() {
		Converters activity = calculator(Converters.class, 1);
		Fragment converter = shown(activity);
		// Each value is paired with the units at the same index: 102 as binary, 1G as hex, nine F
		// digits from hex to binary and 3000000000 from decimal to hex; the last two lie beyond a
		// 32-bit int, nine hex digits being 36 bits and 2147483647 the largest int.
		String[] values = { "102", "1G", "FFFFFFFFF", "3000000000" };
		int[][] units = { { 1, 0 }, { 2, 0 }, { 2, 1 }, { 0, 2 } };
		for (int i = 0; i < values.length; i++) {
			// A valid conversion first, so a Results screen has been shown and popped; the refused
			// tap must not bring it back.
			convert(activity, "255", 0, 2);
			type(activity, values[i]);
			pick(activity, R.id.spinner1, units[i][0]);
			pick(activity, R.id.spinner2, units[i][1]);
			ShadowToast.reset();
			tap(activity, R.id.button1);
			assertEquals(values[i], "Please Enter Valid Values", ShadowToast.getTextOfLatestToast());
			// Compared by identity, so the same converter fragment must remain.
			assertTrue(shown(activity) == converter);
		}
	}

	@Test
	public void pressure() {
		Converters activity = calculator(Converters.class, 2);
		List<String> results = convert(activity, "2", 0, 8);
		assertEquals("converted from  Atmosphere  to  Pascal", results.get(0));
		assertEquals(202650.02, value(results, 0), 1e-6);
	}

	@Test
	public void speed() {
		Converters activity = calculator(Converters.class, 3);
		// 100 × 0.27777777778, that is 100 / 3.6.
		assertEquals(27.777777778, value(convert(activity, "100", 3, 6), 0), 1e-9);
	}

	@Test
	public void mendedSpeedRowsAreTheInversesOfTheirColumns() {
		Converters activity = calculator(Converters.class, 3);
		// Units 8 and 9 against all twelve, then the listed pairs, one of them a unit with itself.
		int[][] pairs = { { 4, 11 }, { 6, 4 }, { 11, 9 }, { 11, 10 }, { 11, 11 } };
		for (int unit = 0; unit < 12; unit++) {
			assertInverse(activity, 8, unit);
			assertInverse(activity, 9, unit);
		}
		for (int[] pair : pairs) {
			assertInverse(activity, pair[0], pair[1]);
		}
	}

	static void assertInverse(Converters activity, int a, int b) {
		double there = value(convert(activity, "1", a, b), 0);
		// Converting 1 there and back: when each factor is the other's inverse the product is 1,
		// e.g. 3.6 × 0.2777… = 1; the 1e-3 delta allows rounded factors.
		double back = value(convert(activity, "1", b, a), 0);
		assertEquals("unit " + a + " and unit " + b, 1.0, there * back, 1e-3);
	}

	@Test
	public void temperature() {
		Converters activity = calculator(Converters.class, 4);
		List<String> results = convert(activity, "-40", 1, 0);
		assertEquals("converted from  Fahrenheit  to  Celsius", results.get(0));
		// −40 is the one reading that Fahrenheit and Celsius share.
		assertEquals("-40.0", results.get(1));
	}

	@Test
	public void aValueThatIsNoNumberShowsAToastAndStays() {
		// Rows 0 to 4, none excluded.
		for (int row = 0; row < 5; row++) {
			assertANonNumberIsRefused(calculator(Converters.class, row));
		}
	}

	@Test
	public void theResultsScreenGetsOnlyResultsAfterTheStateWasSaved() {
		// Row 2 gets one result and the units.
		assertEquals("[resultant1, units]", resultsArgumentsAfterTheStateWasSaved(Converters.class, 2, "2"));
	}

	@Test
	public void anEmptyFieldShowsAToastAndStays() {
		Converters activity = calculator(Converters.class, 0);
		// Calculate with the value field empty.
		tap(activity, R.id.button1);
		assertEquals("Please Enter All Values", ShadowToast.getTextOfLatestToast());
		assertTrue(shown(activity) instanceof Masslength);
	}
}
