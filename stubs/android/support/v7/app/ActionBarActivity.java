package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for appcompat's ActionBarActivity, which no registry serves: a support
 * FragmentActivity whose support action bar is the platform's own action bar.
 */
public class ActionBarActivity extends FragmentActivity {
    /**
     * Returns the platform ActionBar; appcompat returns its own support ActionBar type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
