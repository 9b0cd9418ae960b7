package out.searcher.callesr.names.idlocations.names;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/**
 * Picks up to three distinct random apps off the main thread, then reports to the activity's
 * handler.
 */
class RandomAppsTask extends AsyncTask {
    final Foto_HomeActivity activity;

    RandomAppsTask(Foto_HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * This runs on the background thread but writes the activity's lists. The handler reads them
     * after the message arrives.
     */
    protected Void loadRandomApps(Void[] params) {
        try {
            this.activity.loadAllApps();
            if (this.activity.allApps.size() > 0) {
                Random rand = new Random();
                // Both lists are replaced on every run, dropping earlier picks.
                this.activity.randomApps = new ArrayList(3);
                this.activity.usedIndexes = new ArrayList(3);
                // pick up to three distinct random entries, retrying on repeats
                for (int j = 0; j < 3 && j < this.activity.allApps.size(); j++) {
                    int i = rand.nextInt(this.activity.allApps.size());
                    if (!this.activity.usedIndexes.contains(Integer.valueOf(i))) {
                        this.activity.usedIndexes.add(Integer.valueOf(i));
                        this.activity.randomApps.add(this.activity.allApps.get(i));
                    } else if (this.activity.usedIndexes.contains(Integer.valueOf(i))) {
                        // A repeated index undoes the increment, so the same slot is tried again.
                        j--;
                    }
                }
            }
            // Sent even when allApps is empty; HomeHandler then finds no apps and shows
            // nothing.
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0));
        } catch (Exception e2) {
            // 99 flags failure; HomeHandler acts only on 0.
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(99));
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Adds nothing to the default; results travel through the handler, not here.
     */
    protected void finishLoad(Void arg0) {
        super.onPostExecute(arg0);
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        // Raw types: params are cast to Void[], which matches the new Void[0] passed at start.
        return loadRandomApps((Void[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        finishLoad((Void) obj);
    }
}
