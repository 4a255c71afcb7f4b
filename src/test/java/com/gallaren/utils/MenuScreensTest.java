/*
 * Checks the options menu's screens from the main list, the group lists and open calculators:
 * which items the menu shows and enables, the About and Formulae texts, the company, contact and
 * help screens with the intents they start, and the titles. preparedMenu and choose stand in for
 * opening and tapping the menu, so each check runs the activity's and fragments' prepare and
 * select code. The last tests recreate the activity through its controller and check that the
 * shown screen, its title and the back stack return.
 */
package com.gallaren.utils;

import static com.gallaren.Screens.calculate;
import static com.gallaren.Screens.calculator;
import static com.gallaren.Screens.group;
import static com.gallaren.Screens.idle;
import static com.gallaren.Screens.results;
import static com.gallaren.Screens.shown;
import static com.gallaren.Screens.tap;
import static com.gallaren.Screens.tapRow;
import static com.gallaren.Screens.text;
import static com.gallaren.Screens.type;
import static com.gallaren.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.cymevan.civilcalculatorapp.R;
import com.gallaren.caluclator.UniformLoad;
import com.gallaren.concrete.ConcreteList;
import com.gallaren.views.ConcreteCaluclator;
import com.gallaren.views.Converters;
import com.gallaren.views.MainListView;
import com.gallaren.views.SlopeAndDeflection;
import com.gallaren.views.SurveyingCalculator;
import com.gallaren.views.WebviewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The options menu's screens, opened from the menus of the lists and the calculators. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

	static void choose(FragmentActivity activity, int item) {
		// clickMenuItem hands the item to the activity, whose onOptionsItemSelected opens the
		// screen; idle lets the replace committed by callMenuFragment take effect.
		Shadows.shadowOf(activity).clickMenuItem(item);
		idle();
	}

	static Menu preparedMenu(FragmentActivity activity) {
		// A new menu each time, so visibility and enabled states from an earlier prepare cannot
		// carry over.
		RoboMenu menu = new RoboMenu(activity);
		activity.getMenuInflater().inflate(R.menu.main, menu);
		// Runs onPrepareOptionsMenu: BaseActivity first shows and enables every item and hides
		// about and formula, then the shown fragment may change its own items.
		activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
		return menu;
	}

	static void networkDown(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network, for the screens that look at connectivity before starting an intent.
		Shadows.shadowOf(cm).setActiveNetworkInfo(null);
	}

	static String title(FragmentActivity activity) {
		// The title lives in the custom TextView that BaseActivity.setUp puts on the action bar.
		return ((TextView) activity.getActionBar().getCustomView()).getText().toString();
	}

	/** the system destroys the activity and makes it anew, as on turning the phone */
	static <T extends FragmentActivity> T recreated(ActivityController<T> controller) {
		// The old instance's onDestroy runs first and releases the shared views it still owns; the
		// new one, made from the saved state, shares its own in onStart.
		controller.recreate();
		idle();
		return controller.get();
	}

	static Intent chosen(FragmentActivity activity) {
		Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The real intent sits inside the chooser under EXTRA_INTENT.
		return (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void aboutAndFormulaeShowTheOpenCalculatorsTexts() {
		// One group and one row each, matched by index with the about arrays and formula texts
		// below.
		Class<?>[] groups = { ConcreteCaluclator.class, SurveyingCalculator.class, SlopeAndDeflection.class, Converters.class };
		int[] rows = { 9, 2, 0, 4 };
		int[] abouts = { R.array.concrete_about, R.array.surveying_about, R.array.slope_about, R.array.converters_about };
		String[] formulae = { "V = 3.142 × (D / 2)² × H / 27 × Q", "i = L² / (6 × R × Ls)",
				"k = 3 × E × I / L³", "°F = °C × 1.8 + 32, K = °C + 273.15, °R = (°C + 273.15) × 1.8, °Ré = °C × 4 / 5" };
		for (int g = 0; g < groups.length; g++) {
			// asSubclass gives the Class<?> the bound that calculator needs.
			FragmentActivity activity = calculator(groups[g].asSubclass(FragmentActivity.class), rows[g]);
			Menu menu = preparedMenu(activity);
			// On a calculator about is shown and the group's mainabout hidden, the reverse of the
			// list.
			assertTrue(menu.findItem(R.id.about).isVisible());
			assertFalse(menu.findItem(R.id.mainabout).isVisible());

			choose(activity, R.id.about);
			assertTrue(shown(activity) instanceof About);
			assertEquals(activity.getResources().getStringArray(abouts[g])[rows[g]], text(activity, R.id.textView1));
			// The About screen disables its own item.
			assertFalse(preparedMenu(activity).findItem(R.id.about).isEnabled());

			choose(activity, R.id.formula);
			assertTrue(shown(activity) instanceof Formulae);
			assertEquals(formulae[g], text(activity, R.id.textView2));
			assertEquals("Formulae", ((android.widget.TextView) activity.getActionBar().getCustomView()).getText().toString());

			activity.onBackPressed();
			idle();
			// Back pops Formulae and returns to About, since callMenuFragment put each on the back
			// stack.
			assertTrue(shown(activity) instanceof About);
		}
	}

	@Test
	public void beamFormulaeShowTheirSymbolsBesideTheImage() {
		FragmentActivity activity = calculator(SlopeAndDeflection.class, 3);
		// Row 3 is the uniform-load calculator.
		assertTrue(shown(activity) instanceof UniformLoad);
		choose(activity, R.id.formula);
		assertEquals(View.VISIBLE, view(activity, R.id.imageViewcol).getVisibility());
		assertTrue(text(activity, R.id.textView3).startsWith("Slope at free end: θ = L³ × Pe / (6 × E × I)\nDeflection"));
		// Title read through the class's static view, which shareViews points at the activity in
		// front.
		assertEquals("Formulae", SlopeAndDeflection.mTitleTextView.getText().toString());
	}

	@Test
	public void aGroupsListShowsTheGroupsAbout() {
		ConcreteCaluclator activity = group(ConcreteCaluclator.class);
		Menu menu = preparedMenu(activity);
		// On the list the group's own about is offered and the calculator's two items are hidden.
		assertTrue(menu.findItem(R.id.mainabout).isVisible());
		assertFalse(menu.findItem(R.id.about).isVisible());
		assertFalse(menu.findItem(R.id.formula).isVisible());

		choose(activity, R.id.mainabout);
		assertEquals(activity.getString(R.string.concrete_about), text(activity, R.id.textView1));
		assertEquals("About Calculator", ConcreteCaluclator.mTitleTextView.getText().toString());
		assertFalse(preparedMenu(activity).findItem(R.id.formula).isVisible());

		activity.onBackPressed();
		idle();
		assertTrue(shown(activity) instanceof ConcreteList);
		// With the back stack empty, onBackStackChanged puts the group's title back.
		assertEquals("Concrete", ConcreteCaluclator.mTitleTextView.getText().toString());
		assertTrue(preparedMenu(activity).findItem(R.id.mainabout).isVisible());
	}

	@Test
	public void companyPageSwitchesParagraphsWithItsButtons() {
		Converters activity = group(Converters.class);
		choose(activity, R.id.aboutensis);
		assertEquals(activity.getString(R.string.Ensispara1), text(activity, R.id.textView1));
		assertEquals("Acme Software Ltd", Converters.mTitleTextView.getText().toString());
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3 };
		int[] paragraphs = { R.string.Ensispara2, R.string.Ensispara3, R.string.Ensispara4 };
		for (int i = 0; i < buttons.length; i++) {
			tap(activity, buttons[i]);
			assertEquals(activity.getString(paragraphs[i]), text(activity, R.id.textView1));
			int orange = activity.getResources().getColor(R.color.orange);
			// The tapped button turns orange and the next one, wrapping from the third to the
			// first by (i + 1) % 3, shows white.
			assertEquals(orange, ((Button) view(activity, buttons[i])).getCurrentTextColor());
			assertEquals(activity.getResources().getColor(R.color.white),
					((Button) view(activity, buttons[(i + 1) % 3])).getCurrentTextColor());
		}
		// The image brings the first paragraph back.
		tap(activity, R.id.imageView2);
		assertEquals(activity.getString(R.string.Ensispara1), text(activity, R.id.textView1));
	}

	@Test
	public void contactUsSendsAnEmailAndCalls() {
		SurveyingCalculator activity = group(SurveyingCalculator.class);
		choose(activity, R.id.contactuS);
		assertEquals("support@example.com", text(activity, R.id.textView4));
		assertEquals("Acme Software Ltd", text(activity, R.id.textViewcmpname));

		tap(activity, R.id.textView4);
		// The email tap starts a chooser around an ACTION_SEND intent.
		Intent email = chosen(activity);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("support@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		// Only one activity was started for the tap.
		assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

		tap(activity, R.id.textView5);
		Intent call = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// Calls go straight to ACTION_CALL with a tel: number, without a chooser.
		assertEquals("tel:5550100123", call.getDataString());

		networkDown(activity);
		tap(activity, R.id.textView4);
		// With no network the email tap shows an alert and starts nothing.
		assertEquals("No Network Connection", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void helpShowsTheVersionEmailAndSupportGuide() {
		SlopeAndDeflection activity = group(SlopeAndDeflection.class);
		choose(activity, R.id.faq);
		// The version comes from the static strversion of LauncherActivity.
		assertEquals("Version " + com.gallaren.views.LauncherActivity.strversion, text(activity, R.id.textViewversion));
		assertEquals("Help", SlopeAndDeflection.mTitleTextView.getText().toString());

		tap(activity, R.id.textView5);
		assertEquals("support@example.com", chosen(activity).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		tap(activity, R.id.textView4);
		Intent guide = Shadows.shadowOf(activity).getNextStartedActivity();
		// The guide starts WebviewFragment as an activity; building it from that intent shows what
		// it loads.
		assertEquals(WebviewFragment.class.getName(), guide.getComponent().getClassName());
		WebviewFragment page = Robolectric.buildActivity(WebviewFragment.class, guide).setup().get();
		// The WebView is the first child of the content view.
		WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(activity.getString(R.string.support_guide_url), Shadows.shadowOf(web).getLastLoadedUrl());

		networkDown(activity);
		tap(activity, R.id.textView4);
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void resultsFormulaeAndAboutComeBackWhenTheActivityIsRecreated() {
		// A controller so the same activity can be recreated several times.
		ActivityController<SlopeAndDeflection> controller = Robolectric.buildActivity(SlopeAndDeflection.class).setup();
		SlopeAndDeflection activity = controller.get();
		tapRow(activity, 3);
		type(activity, "100", "30000000", "10", "100", "50");
		List<String> results = calculate(activity);
		activity = recreated(controller);
		// The Results screen's lines survive recreation unchanged.
		assertEquals(results, results(activity));
		assertEquals("OutCome", title(activity));

		choose(activity, R.id.formula);
		activity = recreated(controller);
		assertEquals(View.VISIBLE, view(activity, R.id.imageViewcol).getVisibility());
		assertEquals("Formulae", title(activity));

		choose(activity, R.id.about);
		activity = recreated(controller);
		assertEquals(activity.getResources().getStringArray(R.array.slope_about)[3], text(activity, R.id.textView1));
		assertEquals("About Calculator", title(activity));

		// Two back steps pop About and Formulae, so the back stack came back with the fragments.
		activity.onBackPressed();
		activity.onBackPressed();
		idle();
		assertEquals(results, results(activity));
	}

	@Test
	public void theMainScreensMenuScreensComeBackWhenTheActivityIsRecreated() {
		ActivityController<MainListView> controller = Robolectric.buildActivity(MainListView.class).setup();
		int[] items = { R.id.aboutensis, R.id.contactuS, R.id.faq };
		String[] titles = { "Acme Software Ltd", "Contact Us", "Help" };
		for (int i = 0; i < items.length; i++) {
			// Each item is opened on the current instance, the one recreated in the step before.
			choose(controller.get(), items[i]);
			assertEquals(titles[i], title(recreated(controller)));
		}
	}

	@Test
	public void mainScreenOpensTheCompanyContactAndHelpScreens() {
		MainListView activity = group(MainListView.class);
		ActionBar bar = activity.getActionBar();
		Menu menu = preparedMenu(activity);
		assertFalse(menu.findItem(R.id.mainabout).isVisible());
		assertFalse(menu.findItem(R.id.formula).isVisible());
		int[] items = { R.id.aboutensis, R.id.contactuS, R.id.faq };
		String[] titles = { "Acme Software Ltd", "Contact Us", "Help" };
		for (int i = 0; i < items.length; i++) {
			choose(activity, items[i]);
			assertEquals(titles[i], MainListView.mTitleTextView.getText().toString());
			// Home-as-up is on while a menu screen is shown, even on the main list.
			assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
			assertFalse(preparedMenu(activity).findItem(items[i]).isEnabled());
			// android.R.id.home runs onBackPressed in BaseActivity, popping the menu screen.
			choose(activity, android.R.id.home);
			assertEquals("Civil Calculator", MainListView.mTitleTextView.getText().toString());
			// With the stack empty onBackStackChanged sets home-as-up from homeAsUp, which is off
			// here.
			assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		}
	}
}
