package out.searcher.callesr.names.idlocations.names;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.telecom.TelecomManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.Toast;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * On a ringing call: a number in the block list is ended and recorded in the blocked-calls log;
 * any other number's operator and state show in a toast when "inChecked" is on.
 */
public class IncomingCallReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
		// Only the ringing state is handled. Other states and calls without a number stop here.
		if (!TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE)) || number == null) {
			return;
		}
		CallDatabase store = new CallDatabase(context).open();
		Cursor blocked = store.queryBlockedNumbers();
		try {
			while (blocked.moveToNext()) {
				// compare allows for formatting differences, so the stored and incoming forms need
				// not match character for character.
				if (PhoneNumberUtils.compare(number, blocked.getString(2))) {
					try {
						((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
					} catch (Exception e) {
					}
					// A failure to end the call is ignored above; the call is still logged.
					store.insertCallLog(blocked.getString(1), number, DateFormat.getDateTimeInstance().format(new Date()));
					// The return still runs finally, which closes the cursor and store. A blocked
					// caller gets no toast.
					return;
				}
			}
		} finally {
			blocked.close();
			store.close();
		}
		// The default is true, so the info shows until the user turns it off.
		if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("inChecked", true)) {
			showCallerInfo(context, number);
		}
	}

	/**
	 * Shows the operator and state of the number's series at the saved "pos": 0 top, 1 centre,
	 * 2 bottom.
	 */
	static void showCallerInfo(Context context, String number) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		int[] gravities = {Gravity.TOP, Gravity.CENTER, Gravity.BOTTOM};
		HashMap<String, Object> map = new HashMap<String, Object>();
		Foto_Recent_CallActivity.putOperatorInfo(context, number, map);
		Toast toast = Toast.makeText(context, map.get("operator") + "\n" + map.get("state"), Toast.LENGTH_LONG);
		// Example: pos "2" gives BOTTOM | CENTER_HORIZONTAL. A value outside 0 to 2, or one that
		// is not a number, throws here.
		toast.setGravity(gravities[Integer.parseInt(prefs.getString("pos", "0"))] | Gravity.CENTER_HORIZONTAL, 0, 0);
		toast.show();
	}
}
