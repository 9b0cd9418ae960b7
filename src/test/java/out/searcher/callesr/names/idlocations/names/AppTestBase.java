/*
 * Base for Robolectric tests. Before each test, setUpHost registers content providers for the call
 * log and contacts and sends AsyncTasks to a paused executor. runTasks alternates between that
 * executor and the main looper. start, follow and runSplash launch activities and settle their
 * background work. The add helpers write call-log and contact rows through the resolver, and
 * tearDownHost shuts everything down.
 */
package out.searcher.callesr.names.idlocations.names;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import host.PhoneDataProvider;

/**
 * Runs the app under Robolectric with the host's call-log and contacts provider stand-in, and
 * AsyncTasks on an executor the test drives.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	PausedExecutorService executor;
	Application app;
	PhoneDataProvider callLog, contacts;

	@Before
	public void setUpHost() {
		executor = new PausedExecutorService();
		// AsyncTasks now run only when runTasks calls executor.runAll, so a test decides when
		// background work happens.
		ShadowPausedAsyncTask.overrideExecutor(executor);
		// The same provider class is registered under two authorities, giving the call log and the
		// contacts separate instances.
		callLog = Robolectric.setupContentProvider(PhoneDataProvider.class, CallLog.AUTHORITY);
		contacts = Robolectric.setupContentProvider(PhoneDataProvider.class, ContactsContract.AUTHORITY);
		app = RuntimeEnvironment.getApplication();
		Foto_SplashActivity.androidVersion = 0;
	}

	@After
	public void tearDownHost() {
		executor.shutdown();
		callLog.shutdown();
		contacts.shutdown();
		// The ImageLoader singleton survives between tests, so it is destroyed here. The next
		// ExitAppItem.imageLoader call then initializes it again with that test's application.
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().destroy();
		}
	}

	/** Runs every queued background task and what it posts back, until nothing is left. */
	void runTasks() {
		// Idling the looper delivers work that was posted, and runAll then runs queued tasks. The
		// loop repeats while any task ran, because a task's onPostExecute may queue another.
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (executor.runAll() > 0);
		// A final idle delivers what the last batch of tasks posted back.
		shadowOf(Looper.getMainLooper()).idle();
	}

	SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(app);
	}

	<T extends Activity> T start(Class<T> activityClass) {
		// setup drives the activity through create, start and resume, and runTasks then settles
		// the tasks it started.
		T activity = Robolectric.buildActivity(activityClass).setup().get();
		runTasks();
		return activity;
	}

	/** The activity that the given one started last, started in its turn. */
	<T extends Activity> T follow(Activity from, Class<T> expected) {
		// getNextStartedActivity consumes the recorded intent, so a second call sees the activity
		// started after it.
		Intent next = shadowOf(from).getNextStartedActivity();
		org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
		T activity = Robolectric.buildActivity(expected, next).setup().get();
		runTasks();
		return activity;
	}

	/** Starts the launcher as a fresh install does and lets the splash run out. */
	Activity runSplash() throws InterruptedException {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = Robolectric.buildActivity(Foto_SplashActivity.class, launch).setup().get();
		runTasks();
		Thread.sleep(5500);
		shadowOf(Looper.getMainLooper()).idle();
		return splash;
	}

	/** The call screen shows the number and its button calls it. */
	void assertCallsNumber(Foto_CallActivity call, String number) {
		// numberInput is package-private, so the test reads the field directly.
		org.junit.Assert.assertEquals(number, call.numberInput.getText().toString());
		call.findViewById(R.id.submit).performClick();
		// For number "9810012345" the expected intent is ACTION_CALL with data "tel:9810012345".
		Intent dial = shadowOf(call).getNextStartedActivity();
		org.junit.Assert.assertEquals(Intent.ACTION_CALL, dial.getAction());
		org.junit.Assert.assertEquals("tel:" + number, dial.getDataString());
	}

	/**
	 * The type is stored as given in CallLog.Calls.TYPE, and the row goes to the call-log provider
	 * registered in setUpHost.
	 */
	void addCall(String name, String number, int type, long date, long duration) {
		ContentValues values = new ContentValues();
		values.put(CallLog.Calls.CACHED_NAME, name);
		values.put(CallLog.Calls.NUMBER, number);
		values.put(CallLog.Calls.TYPE, type);
		values.put(CallLog.Calls.DATE, date);
		values.put(CallLog.Calls.DURATION, duration);
		app.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
	}

	Uri addContact(String name, String number) {
		ContentValues values = new ContentValues();
		values.put(Phone.DISPLAY_NAME, name);
		values.put(Phone.NUMBER, number);
		// Returns the new row's Uri, which tests hand back as the contact picker's result.
		return app.getContentResolver().insert(Phone.CONTENT_URI, values);
	}
}
