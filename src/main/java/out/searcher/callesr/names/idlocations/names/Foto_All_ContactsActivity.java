/*
 * Shows the phone's contacts, each with the operator and state of its number's series. onCreate
 * wires up the list and an interstitial ad, then starts a ContactsLoadTask. readContacts appends
 * to the static contactList. Foto_Contact_CallActivity reads that list at selectedPosition.
 */
package out.searcher.callesr.names.idlocations.names;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists every phone contact with the operator and state of its number's series.
 */
public class Foto_All_ContactsActivity extends Activity {
	/**
	 * Static, so Foto_Contact_CallActivity can read the chosen row from it. Nothing here empties
	 * it before rows are added.
	 */
	static ArrayList<HashMap<String, Object>> contactList = new ArrayList<HashMap<String, Object>>();
	/**
	 * Index into contactList of the row that Foto_Contact_CallActivity shows.
	 */
	static int selectedPosition;
	static int clickCount;
	String contactsResult;
	ProgressDialog progressDialog;
	TextView statusText;
	ListView contactListView;
	Context context;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_allcall_logs);
		context = getApplicationContext();
		statusText = (TextView) findViewById(R.id.info);
		contactListView = (ListView) findViewById(R.id.calllog_listview);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		// The ad starts loading as soon as the screen is created, so it may be ready before it is
		// needed.
		interstitialAd.setAdListener(new AdCloseListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		new ContactsLoadTask(this).execute(new String[0]);
		contactListView.setOnItemClickListener(new ContactClickListener(this));
		contactListView.setOnItemLongClickListener(new ContactLongClickListener(this));
	}

	/**
	 * Adds one row per phone contact, keyed name, no, operator, state and icon; a failure on one
	 * contact skips only that contact.
	 */
	void readContacts() {
		// Sorted by display name in ascending order, so the list comes out alphabetical.
		Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI,
				new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME + " ASC");
		while (cursor.moveToNext()) {
			// If the operator lookup throws, the map is never added, so only that contact is
			// missing.
			try {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("name", cursor.getString(0));
				map.put("no", cursor.getString(1));
				Foto_Recent_CallActivity.putOperatorInfo(context, cursor.getString(1), map);
				contactList.add(map);
			} catch (Exception e) {
			}
		}
		// Closed only after the whole cursor has been read.
		cursor.close();
	}
}
