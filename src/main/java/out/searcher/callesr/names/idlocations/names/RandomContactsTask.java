package out.searcher.callesr.names.idlocations.names;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/**
 * Picks up to three distinct random contacts off the main thread, then reports to the activity's
 * handler.
 */
class RandomContactsTask extends AsyncTask {
    final Foto_HomeActivity activity;

    RandomContactsTask(Foto_HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    protected Void loadRandomContacts(Void[] params) {
        try {
            this.activity.loadAllContacts();
            if (this.activity.allContacts.size() > 0) {
                Random rand = new Random();
                // Both lists are replaced on every run, dropping earlier picks.
                this.activity.randomContacts = new ArrayList(3);
                this.activity.usedIndexes = new ArrayList(3);
                // pick up to three distinct random entries, retrying on repeats
                for (int j = 0; j < 3 && j < this.activity.allContacts.size(); j++) {
                    int i = rand.nextInt(this.activity.allContacts.size());
                    if (!this.activity.usedIndexes.contains(Integer.valueOf(i))) {
                        this.activity.usedIndexes.add(Integer.valueOf(i));
                        this.activity.randomContacts.add((ExitAppItem) this.activity.allContacts.get(i));
                    } else if (this.activity.usedIndexes.contains(Integer.valueOf(i))) {
                        // A repeated index undoes the increment, so the same slot is tried again.
                        j--;
                    }
                }
            }
            // Sent even when allContacts is empty; HomeHandler then finds no contacts and shows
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

    protected void finishLoad(Void arg0) {
        super.onPostExecute(arg0);
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        return loadRandomContacts((Void[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        finishLoad((Void) obj);
    }
}
