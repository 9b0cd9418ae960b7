package out.searcher.callesr.names.idlocations.names;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * One app of the bundled "more apps" list: its name and the URI of its icon.
 */
class ExitAppItem {
	private final String appName;
	private final String iconUrl;

	ExitAppItem(String appName, String iconUrl) {
		this.appName = appName;
		this.iconUrl = iconUrl;
	}

	String getAppName() {
		return appName;
	}

	String getIconUrl() {
		return iconUrl;
	}

	/** The bundled list, from the more_app_names and more_app_icons arrays. */
	static ArrayList readAll(Context context) {
		String[] names = context.getResources().getStringArray(R.array.more_app_names);
		String[] icons = context.getResources().getStringArray(R.array.more_app_icons);
		ArrayList items = new ArrayList();
		// Names and icons pair by index. A shorter icons array makes this throw, and any extra
		// icons are ignored.
		for (int i = 0; i < names.length; i++) {
			items.add(new ExitAppItem(names[i], icons[i]));
		}
		return items;
	}

	/** The image loader that shows the icons, set up on first use. */
	static ImageLoader imageLoader(Context context) {
		ImageLoader loader = ImageLoader.getInstance();
		// The loader is a process-wide singleton. init runs once, and later calls keep the first
		// configuration.
		if (!loader.isInited()) {
			// The application context keeps the singleton from holding on to an activity.
			loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
		return loader;
	}
}
