package out.searcher.callesr.names.idlocations.names;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import org.junit.Test;

/**
 * The README's start command: starts the manifest's launcher activity as Android does, lets the
 * splash run out and prints what the Home screen then shows. Kept out of the test run by its name.
 */
public class StartApp extends AppTestBase {
	@Test
	public void start() throws Exception {
		Foto_HomeActivity home = follow(runSplash(), Foto_HomeActivity.class);
		System.out.println("Home screen of " + home.getString(R.string.app_name) + ":");
		// Only direct Button children of the search button's parent are listed.
		ViewGroup root = (ViewGroup) home.findViewById(R.id.menu_search).getParent();
		for (int i = 0; i < root.getChildCount(); i++) {
			View child = root.getChildAt(i);
			if (child instanceof Button) {
				System.out.println("  [" + ((Button) child).getText() + "]");
			}
		}
		GridView strip = (GridView) home.findViewById(R.id.bottom_list);
		System.out.print("  More apps:");
		// Prints no names when the strip has no adapter.
		for (int i = 0; strip.getAdapter() != null && i < strip.getAdapter().getCount(); i++) {
			System.out.print(" " + ((ExitAppItem) strip.getAdapter().getItem(i)).getAppName());
		}
		System.out.println();
	}
}
