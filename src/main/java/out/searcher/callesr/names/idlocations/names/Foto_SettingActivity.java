/*
 * Runs the call-info settings screen. onCreate reads "inChecked" and "outChecked" (both default
 * true) and the string "pos" (default "0") from the default shared preferences. It shows them on
 * the incoming and outgoing switches and on a spinner labelled TOP, CENTER and BOTTOM. The spinner
 * and both switches get listener objects that are given this activity.
 */
package out.searcher.callesr.names.idlocations.names;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

@SuppressLint("NewApi")
public class Foto_SettingActivity extends ActionBarActivity
{
	boolean settingsChanged = false;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	Switch incomingSwitch, outgoingSwitch;
	Spinner positionSpinner;
	int position, savedPosition;
	/**
	 * "pos" is parsed and passed to setSelection as an index into these labels, so it is
	 * meaningful only as 0, 1 or 2.
	 */
	String[] positionLabels = { "TOP", "CENTER", "BOTTOM" };
	String prefKey;
	Boolean outgoingFlag, incomingFlagCopy, incomingFlagBoxed, outgoingFlagBoxed;
	Context context;
	IsdCodeLookup dbHelper;
	IncomingCallReceiver incomingReceiver;
	OutgoingCallReceiver outgoingReceiver;
	List itemList;
	private ToggleButton toggleButton;
	private TextView previewText;
	private Button resetButton;
	private Button saveButton;
	private boolean incomingState;
	private boolean incomingChecked;
	private boolean outgoingState;
	private StartAppAd startAppAd = new StartAppAd(this);

	private void loadBannerAd() {
		AdView bannerAdView = (AdView) findViewById(R.id.google_ad_banner);
		bannerAdView.loadAd(new AdRequest.Builder().build());

	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.foto_setting_main);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();
		try {
			// This is the first call in the try. If the banner view is missing, none of the
			// preference reading or switch and spinner setup below runs.
			loadBannerAd();
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefsEditor = prefs.edit();
			incomingSwitch = (Switch) findViewById(R.id.incoming);
			outgoingSwitch = (Switch) findViewById(R.id.outgoing);
			incomingState = prefs.getBoolean("inChecked", true);
			outgoingState = prefs.getBoolean("outChecked", true);
			positionSpinner = (Spinner) findViewById(R.id.infoPos);
			// "pos" is stored as a string. A value that isn't numeric throws
			// NumberFormatException, which skips the rest of the setup.
			position = Integer.parseInt(prefs.getString("pos", "0"));
			incomingSwitch.setChecked(incomingState);
			outgoingSwitch.setChecked(outgoingState);
			ArrayAdapterBuilder builder = new ArrayAdapterBuilder();
			ArrayAdapter<String> adapter = builder.createAdapter(positionLabels, getApplicationContext());
			positionSpinner.setAdapter(adapter);
			positionSpinner.setOnItemSelectedListener(new SettingSpinnerListener(this));
			positionSpinner.setSelection(position);
			incomingSwitch.setOnClickListener(new InboundCheckListener(this));
			outgoingSwitch.setOnClickListener(new OutboundCheckListener(this));
		} catch (Exception ex) {
		}



	}
}
