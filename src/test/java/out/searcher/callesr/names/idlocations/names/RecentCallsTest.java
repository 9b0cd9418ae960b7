/*
 * Seeds the call log, opens the recent-calls screen and checks both the rendered rows and the
 * static callLogs list, whose maps use the keys "phno", "duration", "operator", "state", "icon"
 * and "calltype". Row 0 is the call with the largest timestamp. The long-press test selects a row
 * first and then passes context menu items by title, because the handler acts on the row last
 * long-pressed.
 */
package out.searcher.callesr.names.idlocations.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.provider.CallLog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

public class RecentCallsTest extends AppTestBase {
	/**
	 * Reads the static list directly, so it reflects the screen's most recent start.
	 */
	private static HashMap<String, Object> row(int position) {
		return Foto_Recent_CallActivity.callLogs.get(position);
	}

	/**
	 * The handler tells items apart by title, so the titles passed below must match its strings
	 * exactly.
	 */
	private static RoboMenuItem menuItem(String title) {
		RoboMenuItem item = new RoboMenuItem(R.id.calllog_listview);
		item.setTitle(title);
		return item;
	}

	@Test
	public void callLogIsListedNewestFirstAndATapCallsTheNumber() {
		// Durations are in seconds. Each of hours, minutes and seconds is written as "00" when
		// zero and unpadded otherwise: 65 gives "00:1:5", 3725 (1 h, 2 min, 5 s) gives "1:2:5",
		// and 0 gives "00:00:00".
		addCall(null, "+919810012345", CallLog.Calls.INCOMING_TYPE, 1000L, 65);
		// A named call shows its name. The leading 0 in "09820012345" still lets the series
		// resolve to an operator and region.
		addCall("Ravi", "09820012345", CallLog.Calls.OUTGOING_TYPE, 3000L, 3725);
		Foto_Recent_CallActivity recent = start(Foto_Recent_CallActivity.class);
		ListView list = recent.callLogListView;
		assertEquals(2, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("Ravi", ((TextView) first.findViewById(R.id.tv1)).getText().toString());
		assertEquals("1:2:5", ((TextView) first.findViewById(R.id.tv2)).getText().toString());
		assertEquals("Vodafone", ((TextView) first.findViewById(R.id.tv4)).getText().toString());
		assertEquals("Mumbai", ((TextView) first.findViewById(R.id.tv5)).getText().toString());
		assertEquals(R.drawable.out, row(0).get("calltype"));
		assertEquals(R.drawable.vodafone, row(0).get("icon"));
		assertEquals("+919810012345", row(1).get("phno"));
		assertEquals("00:1:5", row(1).get("duration"));
		assertEquals("Airtel", row(1).get("operator"));
		assertEquals(R.drawable.in, row(1).get("calltype"));

		// Tapping row 1 opens the call screen for the older number, with its +91 prefix kept.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Foto_CallActivity call = follow(recent, Foto_CallActivity.class);
		assertCallsNumber(call, "+919810012345");
	}

	@Test
	public void emptyCallLogSaysSo() {
		Foto_Recent_CallActivity recent = start(Foto_Recent_CallActivity.class);
		assertEquals("NO CALL LOGS EXISTS.", recent.infoView.getText().toString());
		assertEquals(View.VISIBLE, recent.infoView.getVisibility());
	}

	@Test
	public void seriesIsPickedFromEachNumberForm() {
		// Each form reaches a series lookup: a "+1" number, a bare ten-digit number, and a
		// twelve-digit number starting with 91. "1234" and "5550000000" give "Number not found.",
		// and the latter also gets an empty state. Call type 7 maps to no icon, so its row has no
		// "calltype" key.
		addCall(null, "+12125550100", CallLog.Calls.MISSED_TYPE, 6000L, 0);
		addCall(null, "9845012345", CallLog.Calls.INCOMING_TYPE, 5000L, 0);
		addCall(null, "919840012345", CallLog.Calls.INCOMING_TYPE, 4000L, 0);
		addCall(null, "1234", 7, 3000L, 0);
		addCall(null, "5550000000", CallLog.Calls.INCOMING_TYPE, 2000L, 0);
		start(Foto_Recent_CallActivity.class);
		assertEquals("Manhattan", row(0).get("operator"));
		assertEquals(R.drawable.miscall, row(0).get("calltype"));
		assertEquals("00:00:00", row(0).get("duration"));
		assertEquals("Karnataka", row(1).get("state"));
		assertEquals("Chennai", row(2).get("state"));
		assertEquals("Number not found.", row(3).get("operator"));
		assertEquals(R.drawable.invalid, row(3).get("icon"));
		assertFalse(row(3).containsKey("calltype"));
		assertEquals("Number not found.", row(4).get("operator"));
		assertEquals("", row(4).get("state"));
	}

	@Test
	public void longPressMenuCallsMessagesAndBlocks() {
		addCall(null, "9810012345", CallLog.Calls.INCOMING_TYPE, 2000L, 10);
		addCall("Meena", "9811012345", CallLog.Calls.INCOMING_TYPE, 1000L, 10);
		Foto_Recent_CallActivity recent = start(Foto_Recent_CallActivity.class);
		ListView list = recent.callLogListView;
		// The long-press on position 0 sets the row that the following items act on. "Call" starts
		// a tel: URI, and "Message" starts an SMS intent carrying the number in "address".
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		recent.onContextItemSelected(menuItem("Call"));
		assertEquals("tel:9810012345", shadowOf(recent).getNextStartedActivity().getDataString());
		recent.onContextItemSelected(menuItem("Message"));
		Intent sms = shadowOf(recent).getNextStartedActivity();
		assertEquals("9810012345", sms.getStringExtra("address"));
		assertEquals("vnd.android-dir/mms-sms", sms.getType());

		// Row 0 has no name, so it is blocked as "Unknown", while row 1 keeps its contact name.
		// Columns 1 and 2 of the block table hold the name and the number, in insertion order.
		recent.onContextItemSelected(menuItem("Add to Block list"));
		assertEquals("Contact added to Blocklist.", ShadowToast.getTextOfLatestToast());
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
		recent.onContextItemSelected(menuItem("Add to Block list"));
		Cursor blocked = new CallDatabase(app).open().queryBlockedNumbers();
		blocked.moveToFirst();
		assertEquals("Unknown", blocked.getString(1));
		assertEquals("9810012345", blocked.getString(2));
		blocked.moveToNext();
		assertEquals("Meena", blocked.getString(1));
		blocked.close();
	}

	@Test
	public void shareSendsTheStoreLink() {
		// The like item starts a chooser whose wrapped intent carries the store link built from
		// this package name.
		Foto_Recent_CallActivity recent = start(Foto_Recent_CallActivity.class);
		shadowOf(recent).clickMenuItem(R.id.menu_like);
		Intent send = shadowOf(recent).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
