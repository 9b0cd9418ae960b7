/*
 * Tests the call blocker screen against the real CallDatabase. They cover adding a number through
 * the dialog and seeing it listed, the dialog's field checks and Cancel, filling the dialog from a
 * picked contact, unblocking a row, and listing blocked calls. A successful block restarts the
 * screen, so those tests use follow to get the new instance. The blocked-calls log is read when
 * the screen is created, so the log test starts the screen again after inserting a row.
 */
package out.searcher.callesr.names.idlocations.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BlockerTest extends AppTestBase {
	Foto_Contact_BlockActivity blocker;

	/**
	 * Looks the fragment up by its layout id, which gives the test the fragment's blockStore.
	 */
	private BlockedNumbersFragment blockList() {
		return (BlockedNumbersFragment) blocker.getSupportFragmentManager().findFragmentById(R.id.blocked_numbers);
	}

	private Dialog openAddDialog() {
		blocker.findViewById(R.id.add_block_contact).performClick();
		// The click shows the add dialog, and getLatestDialog returns it.
		return ShadowDialog.getLatestDialog();
	}

	private void fill(Dialog dialog, String name, String number) {
		((TextView) dialog.findViewById(R.id.contact_name)).setText(name);
		((TextView) dialog.findViewById(R.id.phone_number)).setText(number);
		// Pressing Block runs the dialog's checks. Only valid input is saved.
		dialog.findViewById(R.id.btn_block).performClick();
	}

	@Test
	public void addedNumberIsListedAndCanBeUnblocked() {
		blocker = start(Foto_Contact_BlockActivity.class);
		// The empty-list message shows while nothing is blocked.
		assertEquals(View.VISIBLE, blocker.findViewById(R.id.text).getVisibility());
		fill(openAddDialog(), "Spam Caller", "9810012345");
		// A successful block restarts the blocker screen, and follow checks this and builds the
		// new instance that lists the row.
		blocker = follow(blocker, Foto_Contact_BlockActivity.class);

		ListView list = (ListView) blocker.findViewById(R.id.number_block_listView);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(View.GONE, blocker.findViewById(R.id.text).getVisibility());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Spam Caller", ((TextView) row.findViewById(R.id.textview1)).getText().toString());
		assertEquals("9810012345", ((TextView) row.findViewById(R.id.textview2)).getText().toString());
		// "S" is the uppercased first letter of "Spam Caller".
		assertEquals("S", ((TextView) row.findViewById(R.id.idicon)).getText().toString());

		row.findViewById(R.id.unblock).performClick();
		// Unblocking reloads the list in place, so the count drops to 0 without a restart.
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(View.VISIBLE, blocker.findViewById(R.id.text).getVisibility());
		// Checks the stored rows directly, not only what the list shows.
		assertEquals(0, new CallDatabase(app).open().queryBlockedNumbers().getCount());
	}

	@Test
	public void dialogChecksItsFieldsAndCancels() {
		blocker = start(Foto_Contact_BlockActivity.class);
		Dialog dialog = openAddDialog();
		TextView name = (TextView) dialog.findViewById(R.id.contact_name);
		TextView number = (TextView) dialog.findViewById(R.id.phone_number);
		// Three invalid fills follow: empty name, empty number, then "98100", which has 5 of the
		// 10 digits needed. Each sets an error on its field.
		fill(dialog, "", "9810012345");
		assertEquals("Please enter name", name.getError().toString());
		fill(dialog, "Spam", "");
		assertEquals("Please enter number", number.getError().toString());
		fill(dialog, "Spam", "98100");
		assertEquals("Enter atleast 10 digits", number.getError().toString());
		// None of the invalid fills saved a row or restarted the screen.
		assertEquals(0, blockList().blockStore.queryBlockedNumbers().getCount());
		assertNull(shadowOf(blocker).getNextStartedActivity());

		dialog.findViewById(R.id.btn_cancel).performClick();
		// Cancel dismisses the dialog.
		assertFalse(dialog.isShowing());
	}

	@Test
	public void contactButtonFillsTheDialogFromThePick() {
		// The contact is inserted before the screen starts, and its Uri becomes the data of the
		// pick result.
		Uri picked = addContact("Kiran", "9845012345");
		blocker = start(Foto_Contact_BlockActivity.class);
		Dialog dialog = openAddDialog();
		dialog.findViewById(R.id.add_contact).performClick();
		Intent pick = shadowOf(blocker).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// receiveResult delivers the result to the requester's onActivityResult, which fills both
		// fields from the picked row.
		shadowOf(blocker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals("Kiran", ((TextView) dialog.findViewById(R.id.contact_name)).getText().toString());
		assertEquals("9845012345", ((TextView) dialog.findViewById(R.id.phone_number)).getText().toString());
	}

	@Test
	public void blockedCallsLogListsEachCall() {
		blocker = start(Foto_Contact_BlockActivity.class);
		// The log's empty-state text shows before any blocked call is stored.
		assertEquals(View.VISIBLE, blocker.findViewById(R.id.textview).getVisibility());
		new CallDatabase(app).open().insertCallLog("Spam", "9810012345", "Dec 12, 2026");
		// The screen is started again because the log is read when the screen is created.
		blocker = start(Foto_Contact_BlockActivity.class);
		ListView log = (ListView) blocker.findViewById(R.id.listView1);
		assertEquals(1, log.getAdapter().getCount());
		View row = log.getAdapter().getView(0, null, log);
		assertEquals("Spam", ((TextView) row.findViewById(R.id.textview1)).getText().toString());
		assertEquals("9810012345", ((TextView) row.findViewById(R.id.textview2)).getText().toString());
		// The stored date string is shown exactly as it was stored.
		assertEquals("Dec 12, 2026", ((TextView) row.findViewById(R.id.textview3)).getText().toString());
		assertEquals(View.GONE, blocker.findViewById(R.id.textview).getVisibility());
	}
}
