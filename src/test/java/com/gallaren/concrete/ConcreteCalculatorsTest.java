/*
 * Opens ConcreteCaluclator at a row's calculator and checks its results, with radio buttons that
 * swap field groups, spinners that pick units and rows that relabel shared text views. Values are
 * compared with an absolute tolerance, and where a result is in cubic yards the expectation is
 * often a cubic-foot or cubic-inch amount divided out in the test. The last tests cover a
 * non-number, an empty field and the Results arguments after the state was saved.
 */
package com.gallaren.concrete;

import static com.gallaren.Screens.assertANonNumberIsRefused;
import static com.gallaren.Screens.calculate;
import static com.gallaren.Screens.calculator;
import static com.gallaren.Screens.pick;
import static com.gallaren.Screens.resultsArgumentsAfterTheStateWasSaved;
import static com.gallaren.Screens.shown;
import static com.gallaren.Screens.tap;
import static com.gallaren.Screens.text;
import static com.gallaren.Screens.type;
import static com.gallaren.Screens.value;
import static com.gallaren.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cymevan.civilcalculatorapp.R;
import com.gallaren.views.ConcreteCaluclator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Each Concrete calculator, opened from its row of the list, computes and shows its results. */
@RunWith(RobolectricTestRunner.class)
public class ConcreteCalculatorsTest {
	/**
	 * Absolute, passed straight to assertEquals as the delta.
	 */
	static final double EPS = 1e-9;

	static ConcreteCaluclator open(int row) {
		return calculator(ConcreteCaluclator.class, row);
	}

	@Test
	public void airFlowThroughARoundDuct() {
		ConcreteCaluclator activity = open(0);
		type(activity, "500", "6");
		List<String> results = calculate(activity);
		assertEquals("ft3/min(CFM)", results.get(6));
		assertEquals(392.7382305792244, value(results, 3), EPS);
		assertEquals(2.54, value(results, 1), EPS);
	}

	@Test
	public void airFlowThroughARectangularDuctFromAVolumeFlow() {
		ConcreteCaluclator activity = open(0);
		tap(activity, R.id.radioButton2);
		// The second radio button shows the width and height fields and hides the radius.
		assertEquals(View.VISIBLE, view(activity, R.id.widthight).getVisibility());
		assertEquals(View.GONE, view(activity, R.id.radius).getVisibility());
		// The null leaves editText2 as it is.
		type(activity, "100", null, "1", "24");
		pick(activity, R.id.spinner1, 3);
		pick(activity, R.id.spinner3, 1);
		List<String> results = calculate(activity);
		// 100 CFM through 1 foot by 24 inches, 2 square feet: 50 ft/min
		assertEquals(100, value(results, 3), 1e-6);
		assertEquals(50, value(results, 0), 0.01);
	}

	@Test
	public void airFlowThroughARoundDuctWithoutARadiusShowsAToastAndStays() {
		ConcreteCaluclator activity = open(0);
		tap(activity, R.id.radioButton2);
		// Rectangular sizes are typed, then the round shape is chosen again, whose radius field is
		// still empty.
		type(activity, "100", null, "1", "2");
		tap(activity, R.id.radioButton1);
		tap(activity, R.id.button1);
		assertEquals("Please Enter All Values", ShadowToast.getTextOfLatestToast());
		// The toast comes without leaving the calculator.
		assertTrue(shown(activity) instanceof AirFlow);
	}

	@Test
	public void blockWall() {
		ConcreteCaluclator activity = open(1);
		type(activity, "20", "8");
		List<String> results = calculate(activity);
		assertEquals("Cubic Yards to be filled (8 inch)", results.get(0));
		// 1.8962962962962964 × 27 = 51.2 cubic feet.
		assertEquals(1.8962962962962964, value(results, 0), EPS);
	}

	@Test
	public void blockFootingVolumeWithAThicknessInInches() {
		ConcreteCaluclator activity = open(2);
		type(activity, "10", "12", "6", "8", "10");
		pick(activity, R.id.spinner3, 1);
		List<String> results = calculate(activity);
		assertEquals(19.999992, value(results, 0), EPS);
		// The second value is the first over 27: 19.999992 / 27 ≈ 0.74074044.
		assertEquals(0.740740443703704, value(results, 1), EPS);
	}

	@Test
	public void columnFill() {
		ConcreteCaluclator activity = open(3);
		type(activity, "10", "12");
		// A cylinder of radius 0.5 and length 10: 10 × 0.25π cubic feet, over 27 for cubic yards.
		assertEquals(10 * 0.25 * Math.PI / 27, value(calculate(activity), 0), EPS);
	}

	@Test
	public void footingSlabPour() {
		ConcreteCaluclator activity = open(4);
		type(activity, "10", "12", "6");
		// 0.18518518518518517 is 5 / 27.
		assertEquals(0.18518518518518517, value(calculate(activity), 0), EPS);
	}

	@Test
	public void maximumFloorLoad() {
		ConcreteCaluclator activity = open(5);
		type(activity, "300", "6", "100", "4000000");
		assertEquals(947.496925364932, value(calculate(activity), 0), EPS);
	}

	@Test
	public void maximumWallLoad() {
		ConcreteCaluclator activity = open(6);
		// The fourth field is hidden for this row, so three values fill the first three.
		assertEquals(View.GONE, view(activity, R.id.editText4).getVisibility());
		type(activity, "4000", "100", "6");
		assertEquals(563.2775054521184, value(calculate(activity), 0), EPS);
	}

	@Test
	public void slabMaximumLengthAsksForItsOwnInputs() {
		ConcreteCaluclator activity = open(7);
		// Row 7 puts its own labels on text views the calculators share.
		assertEquals("Slab thickness hr (in inches)", text(activity, R.id.textView1));
		assertEquals("Steel yield strength fs (in psi)", text(activity, R.id.textView3));
		assertEquals("Percent of steel s", text(activity, R.id.textView4));
		type(activity, "6", "60000", "0.5");
		assertEquals(136.40507160812288, value(calculate(activity), 0), EPS);
	}

	@Test
	public void slabPourVolumeWithAThicknessInInches() {
		ConcreteCaluclator activity = open(8);
		type(activity, "10", "12", "4");
		pick(activity, R.id.spinner3, 1);
		List<String> results = calculate(activity);
		assertEquals(39.999984, value(results, 0), EPS);
		// Again the second value is the first over 27: 39.999984 / 27.
		assertEquals(1.481480887407408, value(results, 1), EPS);
	}

	@Test
	public void concreteVolumeOfRoundColumns() {
		ConcreteCaluclator activity = open(9);
		assertEquals("Diameter(ft)", text(activity, R.id.textView1));
		assertEquals("Depth(ft)", text(activity, R.id.textView2));
		assertEquals("Quantity", text(activity, R.id.textView3));
		type(activity, "2", "10", "3");
		// 3.142 × (2 / 2)² × 10 / 27 × 3 = 94.26 / 27 ≈ 3.49111, the formula this calculator
		// shows.
		assertEquals(3.491111111111111, value(calculate(activity), 0), EPS);
	}

	@Test
	public void circularSteppingStones() {
		ConcreteCaluclator activity = open(10);
		// The third field group is hidden for round stones.
		assertEquals(View.GONE, view(activity, R.id.layout3).getVisibility());
		type(activity, "24", "4", null, "10");
		List<String> results = calculate(activity);
		// A diameter of 24 gives a radius of 12 and an area of 144π; times the depth of 4 and over
		// 46656, which is 36³, the cubic inches in a cubic yard.
		assertEquals(144 * Math.PI * 4 / 46656, value(results, 0), EPS);
		// Ten stones: ten times the first value.
		assertEquals(1440 * Math.PI * 4 / 46656, value(results, 1), EPS);
	}

	@Test
	public void rectangularSteppingStonesInFeetAndInches() {
		ConcreteCaluclator activity = open(11);
		type(activity, "2", "2", "4", "5");
		pick(activity, R.id.spinner1, 1);
		pick(activity, R.id.spinner2, 1);
		List<String> results = calculate(activity);
		assertEquals(0.04938271604938271, value(results, 0), EPS);
		// The second value is five times the first, for a quantity of 5.
		assertEquals(0.24691358024691357, value(results, 1), EPS);
	}

	@Test
	public void triangularSteppingStonesAllInFeetTakeTheDepthInInches() {
		ConcreteCaluclator activity = open(12);
		type(activity, "3", "2", "0.5", "5");
		pick(activity, R.id.spinner1, 1);
		pick(activity, R.id.spinner2, 1);
		// All three spinners on their second unit, so the depth of 0.5 is half a foot.
		pick(activity, R.id.spinner3, 1);
		List<String> results = calculate(activity);
		// 3 × 2 / 2 × 0.5 = 1.5 cubic feet, over 27 ≈ 0.0555556, and times 5 for the second value.
		assertEquals(0.05555555555555555, value(results, 0), EPS);
		assertEquals(0.2777777777777778, value(results, 1), EPS);
		// the same stone with the depth in inches gives the same volume
		activity = open(12);
		// Only the first two spinners are changed here.
		type(activity, "3", "2", "6", "5");
		pick(activity, R.id.spinner1, 1);
		pick(activity, R.id.spinner2, 1);
		assertEquals(0.05555555555555555, value(calculate(activity), 0), EPS);
	}

	@Test
	public void aValueThatIsNoNumberShowsAToastAndStays() {
		// Rows 0 to 12.
		for (int row = 0; row < 13; row++) {
			if (row != 7) { // Slab Maximum Length has its own message
				assertANonNumberIsRefused(open(row));
			}
		}
	}

	@Test
	public void theResultsScreenGetsOnlyResultsAfterTheStateWasSaved() {
		// Row 12 sends two results and the units.
		assertEquals("[resultant1, resultant2, units]",
				resultsArgumentsAfterTheStateWasSaved(ConcreteCaluclator.class, 12, "3", "2", "6", "5"));
	}

	@Test
	public void anEmptyFieldShowsAToastAndStays() {
		ConcreteCaluclator activity = open(1);
		// Only the first of the two fields is filled.
		type(activity, "20");
		tap(activity, R.id.button1);
		assertEquals("Please Enter All Values", ShadowToast.getTextOfLatestToast());
		assertTrue(shown(activity) instanceof BlockWall);
	}
}
