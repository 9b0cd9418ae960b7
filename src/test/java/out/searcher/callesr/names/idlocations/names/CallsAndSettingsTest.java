/*
 * Drives the call receivers and both settings screens through broadcasts and preference edits,
 * then checks toasts, the blocked-call log and the stored preferences. The ring and dial helpers
 * send their broadcast and then idle the main looper, so the receiver's work is done before any
 * assertion reads a toast or the database. The receivers and both settings screens share the
 * preference keys "inChecked", "outChecked" and "pos", so each test writes or reads those keys
 * directly through prefs().
 */
package out.searcher.callesr.names.idlocations.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.SwitchPreference;
import android.telephony.TelephonyManager;
import android.view.Gravity;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

public class CallsAndSettingsTest extends AppTestBase {
	/**
	 * Builds a phone-state broadcast with state RINGING and the incoming number as extras. Without
	 * the idle at the end, the receiver could still be queued when the caller checks for a toast.
	 */
	private void ring(String number) {
		Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		ringing.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
		ringing.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
		app.sendBroadcast(ringing);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * An outgoing call arrives as NEW_OUTGOING_CALL with the number in EXTRA_PHONE_NUMBER. Idling
	 * afterwards lets the receiver finish before the assertions run.
	 */
	private void dial(String number) {
		app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void blockedCallerIsEndedAndLoggedOthersShowTheirOperator() {
		// The block list holds the number without a country prefix, but the ring uses
		// "+919810012345", so the match is expected to allow the leading +91. A blocked call shows
		// no toast and writes one log row: column 0 holds the block-list name and column 1 the
		// number exactly as it rang.
		CallDatabase store = new CallDatabase(app).open();
		store.insertBlockedNumber("Spam", "9810012345");
		ring("+919810012345");
		assertNull(ShadowToast.getLatestToast());
		Cursor log = store.queryCallLogs();
		assertTrue(log.moveToFirst());
		assertEquals("Spam", log.getString(0));
		assertEquals("+919810012345", log.getString(1));
		log.close();

		// A number that is not on the block list gets a two-line operator and region toast at TOP
		// and adds no log row, so the count stays at 1.
		ring("9820012345");
		assertEquals("Vodafone\nMumbai", ShadowToast.getTextOfLatestToast());
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());
		assertEquals(1, store.queryCallLogs().getCount());
	}

	@Test
	public void outgoingCallShowsOperatorAtTheSavedPosition() {
		// With "pos" set to "2" the toast goes to BOTTOM. With no "pos" saved, as in the first
		// test, it goes to TOP.
		prefs().edit().putString("pos", "2").commit();
		dial("9840012345");
		assertEquals("Airtel\nChennai", ShadowToast.getTextOfLatestToast());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());
	}

	@Test
	public void switchedOffReceiversShowNothing() {
		// With both switches off, neither receiver may show a toast. assertNull is enough because
		// nothing else in this test shows one.
		prefs().edit().putBoolean("inChecked", false).putBoolean("outChecked", false).commit();
		ring("9820012345");
		dial("9840012345");
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void settingsScreenShowsAndSavesTheSettings() {
		// The screen opens with the defaults: both switches checked and the spinner at index 0.
		// The spinner's index is saved as a string, so index 1 is stored as "1". The looper is
		// idled before reading so the selection has been handled.
		Foto_SettingActivity settings = start(Foto_SettingActivity.class);
		assertTrue(settings.incomingSwitch.isChecked());
		assertTrue(settings.outgoingSwitch.isChecked());
		assertEquals(0, settings.positionSpinner.getSelectedItemPosition());
		settings.incomingSwitch.performClick();
		settings.positionSpinner.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prefs().getBoolean("inChecked", true));
		assertEquals("1", prefs().getString("pos", "0"));

		// Starting the screen again reads the saved values back, and index 1 is shown as "CENTER".
		settings = start(Foto_SettingActivity.class);
		assertFalse(settings.incomingSwitch.isChecked());
		assertTrue(settings.outgoingSwitch.isChecked());
		assertEquals("CENTER", settings.positionSpinner.getSelectedItem());
		settings.outgoingSwitch.performClick();
		assertFalse(prefs().getBoolean("outChecked", true));
	}

	@Test
	public void newerAndroidOpensThePreferenceScreen() throws Exception {
		// With release "4.4.2", the settings button opens the preference screen, whereas
		// HomeTest's default run opens the plain settings activity. Both write the same keys the
		// receivers read.
		ShadowBuild.setVersionRelease("4.4.2");
		Foto_HomeActivity home = follow(runSplash(), Foto_HomeActivity.class);
		home.findViewById(R.id.menu_setting).performClick();
		PreferenceClass screen = follow(home, PreferenceClass.class);
		SwitchPreference incoming = (SwitchPreference) screen.findPreference("inChecked");
		ListPreference position = (ListPreference) screen.findPreference("pos");
		assertTrue(incoming.isChecked());
		assertTrue(((SwitchPreference) screen.findPreference("outChecked")).isChecked());
		// With no "pos" saved, the entry is "TOP". Setting the ListPreference to "2" is persisted
		// at once, as the prefs read below shows.
		assertEquals("TOP", position.getEntry());
		incoming.setChecked(false);
		position.setValue("2");
		assertFalse(prefs().getBoolean("inChecked", true));
		assertEquals("2", prefs().getString("pos", "0"));
	}
}
