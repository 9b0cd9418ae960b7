/*
 * The home menu. onCreate loads one interstitial ad per menu entry, binds the seven menu buttons
 * to their listeners and starts a RandomAppsTask. showRandomApps puts the chosen apps into the
 * bottom grid. loadAllApps reads the bundled app list. Pressing back moves on to the exit page.
 */
package out.searcher.callesr.names.idlocations.names;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * The menu that the splash opens: seven buttons, each with its menu listener, and a bottom strip
 * of up to three apps picked at random from the bundled list.
 */
public class Foto_HomeActivity extends Activity {
	/**
	 * One interstitial per menu entry, each created with its own listener in loadAds.
	 */
	InterstitialAd searchAd, recentAd, contactsAd, blockAd, isdAd, stdAd, settingAd;
	boolean menuClicked = false;
	HomeHandler handler;
	ImageLoader imageLoader;
	ItemViewHolder currentHolder;
	ArrayList allApps = new ArrayList();
	ArrayList randomApps = new ArrayList();
	ArrayList usedIndexes = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_home);
		imageLoader = ExitAppItem.imageLoader(this);
		handler = new HomeHandler(this);
		// The ads are loaded before the buttons are wired, so each ad is already loading when its
		// button can be pressed.
		loadAds();
		findViewById(R.id.menu_search).setOnClickListener(new SearchMenuListener(this));
		findViewById(R.id.menu_recent).setOnClickListener(new RecentMenuListener(this));
		findViewById(R.id.menu_contacts).setOnClickListener(new ContactsMenuListener(this));
		findViewById(R.id.menu_block).setOnClickListener(new BlockMenuListener(this));
		findViewById(R.id.menu_isd).setOnClickListener(new ISDMenuListener(this));
		findViewById(R.id.menu_std).setOnClickListener(new STDMenuListener(this));
		findViewById(R.id.menu_setting).setOnClickListener(new SettingMenuListener(this));
		new RandomAppsTask(this).execute(new Void[0]);
	}

	/**
	 * Each call builds a new ad with a fresh request on the same unit id, and only the listener
	 * differs.
	 */
	private InterstitialAd loadAd(AdListener listener) {
		InterstitialAd ad = new InterstitialAd(this);
		ad.setAdUnitId(getString(R.string.google_full_id));
		ad.setAdListener(listener);
		ad.loadAd(new AdRequest.Builder().build());
		return ad;
	}

	void loadAds() {
		searchAd = loadAd(new SearchCallAdListener(this));
		recentAd = loadAd(new RecentCallAdListener(this));
		contactsAd = loadAd(new AllContactsAdListener(this));
		blockAd = loadAd(new ContactBlockAdListener(this));
		isdAd = loadAd(new ISDCodeAdListener(this));
		stdAd = loadAd(new STDCodeAdListener(this));
		settingAd = loadAd(new SettingAdListener(this));
	}

	void loadAllApps() {
		// Replaces the list with a new one built from the more_app_names and more_app_icons
		// arrays.
		allApps = ExitAppItem.readAll(this);
	}

	/**
	 * Takes the activity as a parameter, so it can be called from code that holds only a reference
	 * to the activity.
	 */
	static void showRandomApps(Foto_HomeActivity activity, ArrayList apps) {
		GridView bottomList = (GridView) activity.findViewById(R.id.bottom_list);
		bottomList.setAdapter(new BottomMenuAdapter(activity, activity, R.layout.foto_bottom_item, apps));
	}

	@Override
	public void onBackPressed() {
		// Starts the exit page and finishes Home, so leaving the exit page has no Home screen to
		// return to.
		startActivity(new Intent(this, ExitActivity.class));
		finish();
	}
}
