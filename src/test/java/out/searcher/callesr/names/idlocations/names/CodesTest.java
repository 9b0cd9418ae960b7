/*
 * Exercises the ISD and STD code lookups through their screens: text is typed into an input, the
 * search or submit button is clicked, and the result fields, list rows or error text are read
 * back. The static helpers cast each target to TextView, so every id passed to them must name a
 * TextView subclass. The ISD screen hosts two fragments, one mapping a country name to its code
 * and one mapping a code to its countries, and each is reached through its own fragment view.
 */
package out.searcher.callesr.names.idlocations.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class CodesTest extends AppTestBase {
	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * The text is set before the click so the click handler reads the new value.
	 */
	private static void search(View root, int inputId, String value, int buttonId) {
		((TextView) root.findViewById(inputId)).setText(value);
		root.findViewById(buttonId).performClick();
	}

	/**
	 * getError() is null when no error was set, so this helper is only called where the test
	 * expects an error.
	 */
	private static String error(View root, int id) {
		return ((TextView) root.findViewById(id)).getError().toString();
	}

	@Test
	public void isdScreenFindsCodeOfCountryAndCountriesOfCode() throws Exception {
		Foto_HomeActivity home = follow(runSplash(), Foto_HomeActivity.class);
		home.findViewById(R.id.menu_isd).performClick();
		Foto_ISDCodeActivity isd = follow(home, Foto_ISDCodeActivity.class);
		View country = isd.getSupportFragmentManager().findFragmentById(R.id.country_code).getView();
		View code = isd.getSupportFragmentManager().findFragmentById(R.id.isd_code).getView();
		// At least ten suggestions show that the country list was filled before the screen opened.
		assertTrue(((AutoCompleteTextView) country.findViewById(R.id.autoCompleteTvCountry)).getAdapter().getCount() >= 10);

		search(country, R.id.autoCompleteTvCountry, "India", R.id.search);
		assertEquals("91", text(country, R.id.isdcodeval));
		assertEquals(View.VISIBLE, country.findViewById(R.id.rellayout1).getVisibility());

		// Code "1" is expected to match exactly two countries. Row 0 may be either of them,
		// because the test does not fix their order.
		search(code, R.id.autoCompleteTvIsdCode, "1", R.id.search);
		ListView countries = (ListView) code.findViewById(R.id.isd_list);
		assertEquals(2, countries.getAdapter().getCount());
		View row = countries.getAdapter().getView(0, null, countries);
		assertEquals("1", text(row, R.id.tv2));
		assertTrue(text(row, R.id.tv1).equals("Canada") || text(row, R.id.tv1).equals("United States"));
	}

	@Test
	public void isdScreenErrors() throws Exception {
		runSplash();
		Foto_ISDCodeActivity isd = start(Foto_ISDCodeActivity.class);
		View country = isd.getSupportFragmentManager().findFragmentById(R.id.country_code).getView();
		View code = isd.getSupportFragmentManager().findFragmentById(R.id.isd_code).getView();
		// Covers three failures in turn: an unknown country, an empty code and an unknown code.
		// After the failed code search, the result layout rellayout2 stays GONE.
		search(country, R.id.autoCompleteTvCountry, "Atlantis", R.id.search);
		assertEquals("Invalid Country name.", error(country, R.id.autoCompleteTvCountry));
		search(code, R.id.autoCompleteTvIsdCode, "", R.id.search);
		assertEquals("Enter any ISD code.", error(code, R.id.autoCompleteTvIsdCode));
		search(code, R.id.autoCompleteTvIsdCode, "999", R.id.search);
		assertEquals("Invalid ISD code.", error(code, R.id.autoCompleteTvIsdCode));
		assertEquals(View.GONE, code.findViewById(R.id.rellayout2).getVisibility());
	}

	@Test
	public void stdScreenShowsCityCodeWithLeadingZero() {
		// The city input and results live inside the pager view. The STD code keeps its leading
		// zero, so Mumbai gives "022", and an unknown city hides rellayout1.
		Foto_STDCodeActivity std = start(Foto_STDCodeActivity.class);
		View city = std.findViewById(R.id.pager);
		assertTrue(((AutoCompleteTextView) city.findViewById(R.id.autoCompleteTvCity)).getAdapter().getCount() >= 10);
		search(city, R.id.autoCompleteTvCity, "Mumbai", R.id.submit);
		assertEquals("Mumbai", text(city, R.id.citynameVal));
		assertEquals("022", text(city, R.id.stdcodeVal));
		search(city, R.id.autoCompleteTvCity, "Gotham", R.id.submit);
		assertEquals("Invalid City name.", error(city, R.id.autoCompleteTvCity));
		assertEquals(View.GONE, city.findViewById(R.id.rellayout1).getVisibility());
	}
}
