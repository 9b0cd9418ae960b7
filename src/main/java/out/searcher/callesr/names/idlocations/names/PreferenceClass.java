package out.searcher.callesr.names.idlocations.names;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The settings screen on Android 3.2 and up: the incoming and outgoing switches ("inChecked",
 * "outChecked") and the position ("pos", "0" top, "1" centre, "2" bottom).
 */
public class PreferenceClass extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The keys saved here are the ones both call receivers read.
		addPreferencesFromResource(R.xml.settings);
	}
}
