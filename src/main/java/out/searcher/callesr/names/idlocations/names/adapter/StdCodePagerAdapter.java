/*
 * Pager adapter for the STD screen. getCount reports one page, and getItem builds a new
 * CityCodeFragment for any position it is asked for.
 */
package out.searcher.callesr.names.idlocations.names.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import out.searcher.callesr.names.idlocations.names.CityCodeFragment;

/**
 * The STD screen's pager; its one page is the city search.
 */
public class StdCodePagerAdapter extends FragmentPagerAdapter {
	public StdCodePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return new CityCodeFragment();
	}

	@Override
	public int getCount() {
		return 1;
	}
}
