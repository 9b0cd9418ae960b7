/*
 * Checks the first launch. With "pos" preset to "2", the splash is expected to store the int
 * "posi" as 3 and to set androidVersion from the release string. Once the splash has run, the ISD
 * lookup returns code 91 for India and two entries for code "1".
 */
package out.searcher.callesr.names.idlocations.names;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

public class StartTest extends AppTestBase {
	@Test
	public void freshInstallFillsCodesAndOpensHome() throws Exception {
		prefs().edit().putString("pos", "2").commit();
		Activity splash = runSplash();
		assertEquals(3, prefs().getInt("posi", 0));
		// the tests run on Android 15, whose release string has two characters
		assertEquals(15, Foto_SplashActivity.androidVersion, 0);
		Foto_HomeActivity home = follow(splash, Foto_HomeActivity.class);
		home.findViewById(R.id.menu_setting).performClick();
		follow(home, PreferenceClass.class);
		java.util.List india = new IsdCodeLookup(app).findCountryCodes("India");
		assertEquals(1, india.size());
		assertEquals(91, ((CodeEntry) india.get(0)).getCode());
		assertEquals(2, new IsdCodeLookup(app).findByIsdCode("1").size());
	}
}
