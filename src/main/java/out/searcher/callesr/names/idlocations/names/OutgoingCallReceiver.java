package out.searcher.callesr.names.idlocations.names;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * On an outgoing call, shows the number's operator and state when "outChecked" is on.
 */
public class OutgoingCallReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
		// Nothing shows for a null number or when outChecked is off; the setting defaults to on.
		if (number != null && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("outChecked", true)) {
			IncomingCallReceiver.showCallerInfo(context, number);
		}
	}
}
