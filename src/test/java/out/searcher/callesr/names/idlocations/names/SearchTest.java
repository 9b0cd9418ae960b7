/*
 * Drives the number search screen: a country is picked in the spinner, digits are typed and submit
 * is clicked, then the operator, region, icon and map fields are read. runTasks after the spinner
 * change and again after the click lets the work each step starts finish before any assertion. In
 * these tests, index 0 gives Indian results and needs at least four digits, index 1 needs at least
 * three, index 2 gives Canadian results and index 3 Pakistani ones.
 */
package out.searcher.callesr.names.idlocations.names;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;

public class SearchTest extends AppTestBase {
	Foto_Search_CallActivity search;

	/**
	 * The country change is settled before typing, because selecting a country changes the hint
	 * and the minimum length that the submit check applies.
	 */
	private void search(int country, String number) {
		search.countrySpinner.setSelection(country);
		runTasks();
		search.phoneInput.setText(number);
		search.submitButton.performClick();
		runTasks();
	}

	/**
	 * Returns the resource id the shown drawable was created from, so icons compare directly with
	 * R.drawable ids.
	 */
	private int iconOf(android.widget.ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void indianNumberShowsOperatorStateIconAndMap() {
		search = start(Foto_Search_CallActivity.class);
		search(0, "9810012345");
		assertEquals(View.VISIBLE, search.mainLayout.getVisibility());
		assertEquals("Airtel", search.operatorView.getText().toString());
		assertEquals("Delhi", search.countryView.getText().toString());
		assertEquals(R.drawable.airtel, iconOf(search.operatorImage));
		assertEquals("INDIA", search.stateView.getText().toString());
		// The map keeps every marker and camera move, so the test can check that both the marker
		// and the camera sit on the found region at zoom 5.
		MarkerOptions marker = search.googleMap.getMarkers().get(0);
		assertEquals(28.6139, marker.getPosition().latitude, 1e-6);
		assertEquals(77.2090, marker.getPosition().longitude, 1e-6);
		CameraPosition camera = search.googleMap.getCameraPosition();
		assertEquals(28.6139, camera.target.latitude, 1e-6);
		assertEquals(5f, camera.zoom, 0f);
	}

	@Test
	public void contactNameShowsInsteadOfCountry() {
		// When the number is in contacts, nameView shows the contact's name and stateView is
		// hidden.
		addContact("Asha", "9820012345");
		search = start(Foto_Search_CallActivity.class);
		search(0, "9820012345");
		assertEquals("Vodafone", search.operatorView.getText().toString());
		assertEquals(View.VISIBLE, search.nameView.getVisibility());
		assertEquals("Asha", search.nameView.getText().toString());
		assertEquals(View.GONE, search.stateView.getVisibility());
	}

	@Test
	public void usaAndCanadaUseThreeDigitSeries() {
		search = start(Foto_Search_CallActivity.class);
		search(2, "4165550000");
		assertEquals("Toronto", search.operatorView.getText().toString());
		assertEquals("Ontario", search.countryView.getText().toString());
		assertEquals("CANADA", search.stateView.getText().toString());
		assertEquals("First 3 or 10 digits.", search.phoneInput.getHint().toString());
		search(0, "98");
		assertEquals("First 4 or 10 digits.", search.phoneInput.getHint().toString());
	}

	@Test
	public void pakistanPrefixesHaveTheirOwnOperators() {
		search = start(Foto_Search_CallActivity.class);
		// Prefixes 300 to 350 each map to an operator and a drawable; 350 has a name but the
		// invalid icon. Every hit centres the camera at latitude 24.86, and 360 gives the
		// not-found error.
		String[][] cases = {{"3001234567", "Mobilink"}, {"3101234567", "ZONG"}, {"3201234567", "Warid"},
				{"3301234567", "Ufone"}, {"3401234567", "Telenor"}, {"3501234567", "SCOM"}};
		int[] icons = {R.drawable.moblink, R.drawable.zong, R.drawable.warid, R.drawable.ufone, R.drawable.telenor, R.drawable.invalid};
		for (int i = 0; i < cases.length; i++) {
			search(3, cases[i][0]);
			assertEquals(cases[i][1], search.operatorView.getText().toString());
			assertEquals(icons[i], iconOf(search.operatorImage));
			assertEquals("Pakistan", search.countryView.getText().toString());
			assertEquals(24.86, search.googleMap.getCameraPosition().target.latitude, 1e-6);
		}
		search(3, "3601234567");
		assertEquals("Phone number not found.", search.phoneInput.getError().toString());
	}

	@Test
	public void inputErrorsOnTheNumberField() {
		search = start(Foto_Search_CallActivity.class);
		// The errors come in order: empty input, three digits where index 0 needs four, two where
		// index 1 needs three, and a ten-digit number with no series, which also leaves mainLayout
		// GONE.
		search(0, "");
		assertEquals("Please enter any number.", search.phoneInput.getError().toString());
		search(0, "981");
		assertEquals("Please enter atlest 4 numbers.", search.phoneInput.getError().toString());
		search(1, "21");
		assertEquals("Please enter atlest 3 numbers.", search.phoneInput.getError().toString());
		search(0, "1111222233");
		assertEquals("Phone number not found.", search.phoneInput.getError().toString());
		assertEquals(View.GONE, search.mainLayout.getVisibility());
	}

	@Test
	public void shareSendsTheStoreLink() {
		search = start(Foto_Search_CallActivity.class);
		// The like item wraps an ACTION_SEND intent in a chooser, and that intent's text is the
		// store link built from the package name.
		shadowOf(search).clickMenuItem(R.id.menu_like);
		Intent chooser = shadowOf(search).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
