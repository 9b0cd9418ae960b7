package out.searcher.callesr.names.idlocations.names;

import android.content.Intent;
import android.view.View;

/**
 * Marks menuClicked, then, if isLoaded() holds, calls show() on contactsAd instead of opening
 * Foto_All_ContactsActivity directly.
 */
class ContactsMenuListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    ContactsMenuListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        this.activity.menuClicked = true;
        if (this.activity.contactsAd.isLoaded()) {
            this.activity.contactsAd.show();
        } else {
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Foto_All_ContactsActivity.class));
        }
    }
}
