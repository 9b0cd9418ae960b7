/*
 * Checks the home screen's menu buttons, its bottom strip of other apps, and the flow from back to
 * the exit page. The buttons and screens arrays are matched by index, so a new menu entry must be
 * added to both at the same position.
 */
package out.searcher.callesr.names.idlocations.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import java.util.HashSet;

public class HomeTest extends AppTestBase {
	@Test
	public void eachMenuButtonOpensItsScreen() {
		Foto_HomeActivity home = start(Foto_HomeActivity.class);
		int[] buttons = {R.id.menu_search, R.id.menu_recent, R.id.menu_contacts, R.id.menu_block, R.id.menu_isd, R.id.menu_std, R.id.menu_setting};
		Class<?>[] screens = {Foto_Search_CallActivity.class, Foto_Recent_CallActivity.class, Foto_All_ContactsActivity.class,
				Foto_Contact_BlockActivity.class, Foto_ISDCodeActivity.class, Foto_STDCodeActivity.class, Foto_SettingActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// activity its own click started.
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void stripShowsUpToThreeDifferentApps() throws Exception {
		// The screen is started five times, so that every start, not just one, must give exactly
		// three distinct names. The HashSet size catches any duplicate.
		for (int run = 0; run < 5; run++) {
			Foto_HomeActivity home = start(Foto_HomeActivity.class);
			GridView strip = (GridView) home.findViewById(R.id.bottom_list);
			assertEquals(3, strip.getAdapter().getCount());
			HashSet<String> names = new HashSet<String>();
			for (int i = 0; i < 3; i++) {
				names.add(((ExitAppItem) strip.getAdapter().getItem(i)).getAppName());
			}
			assertEquals(3, names.size());
			TextView label = (TextView) strip.getAdapter().getView(0, null, strip).findViewById(R.id.bottom_name);
			assertTrue(names.contains(label.getText().toString()));
		}
	}

	@Test
	public void backOpensTheExitPageAndLeavingItClosesTheApp() throws Exception {
		Foto_HomeActivity home = start(Foto_HomeActivity.class);
		// Back finishes the home screen and starts the exit page, whose list holds five apps with
		// "Notes" first.
		home.onBackPressed();
		assertTrue(home.isFinishing());
		ExitActivity exit = follow(home, ExitActivity.class);
		ListView apps = (ListView) exit.findViewById(R.id.exit_list);
		assertEquals(5, apps.getAdapter().getCount());
		android.view.View row = apps.getAdapter().getView(0, null, apps);
		assertEquals("Notes", ((TextView) row.findViewById(R.id.exit_page_appname)).getText().toString());
		ImageView icon = (ImageView) row.findViewById(R.id.exit_page_appicon);
		// The icon appears asynchronously, so the test polls up to 50 times at 50 ms each, about
		// 2.5 s, idling the looper each time before it requires a drawable.
		for (int i = 0; i < 50 && icon.getDrawable() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(icon.getDrawable());
		exit.onBackPressed();
		assertTrue(exit.isFinishing());
	}
}
