/*
 * Shows pages of STD codes in a ViewPager fed by StdCodePagerAdapter through the support fragment
 * manager. The ad SDK is initialised on create, and an ad is loaded and shown only when back is
 * pressed.
 */
package out.searcher.callesr.names.idlocations.names;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import out.searcher.callesr.names.idlocations.names.adapter.StdCodePagerAdapter;

public class Foto_STDCodeActivity extends FragmentActivity {
	private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foto_stdcodes);
		StartAppSDK.init(this,getString(R.string.ApplicationID), true);        
        // If the pager or adapter setup throws, the screen stays without pages.
        try {
            ((ViewPager)findViewById(R.id.pager)).setAdapter(new StdCodePagerAdapter(getSupportFragmentManager()));
		} catch (Exception e) {
		}
    }
    @Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}
}
