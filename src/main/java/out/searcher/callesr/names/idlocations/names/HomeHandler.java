/*
 * Acts only on message code 0, which RandomAppsTask sends after filling randomApps; any other
 * code, such as the 99 sent when picking fails, falls through and does nothing.
 */
package out.searcher.callesr.names.idlocations.names;

import android.os.Handler;
import android.os.Message;

/**
 * Main-thread handler that shows the random apps once RandomAppsTask has picked them.
 */
class HomeHandler extends Handler {
    final Foto_HomeActivity activity;

    HomeHandler(Foto_HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // An empty list means there were no apps to pick from, so nothing is shown.
                if (this.activity.randomApps.size() > 0) {
                    Foto_HomeActivity.showRandomApps(this.activity, this.activity.randomApps);
                    break;
                }
                break;
        }
    }
}
