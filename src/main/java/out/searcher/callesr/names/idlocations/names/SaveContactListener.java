package out.searcher.callesr.names.idlocations.names;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Validates the block dialog's name and number, saves them through callDatabase, then restarts
 * Foto_Contact_BlockActivity to show the new entry.
 */
class SaveContactListener implements View.OnClickListener {
    final Foto_Contact_BlockActivity activity;
    private final Dialog dialog;

    SaveContactListener(Foto_Contact_BlockActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        try {
            String newName = this.activity.nameInput.getText().toString().trim();
            String newNumber = this.activity.numberInput.getText().toString().trim();
            // trim() never returns null, so only the empty check matters.
            if (newName == null || newName.length() <= 0) {
                this.activity.nameInput.setError("Please enter name");
            } else if (newNumber == null || newNumber.length() <= 0) {
                this.activity.numberInput.setError("Please enter number");
            } else if (newNumber.length() <= 0 || newNumber.length() >= 10) {
                this.activity.callDatabase.insertBlockedNumber(newName, newNumber);
                Toast.makeText(this.activity.getApplicationContext(), "saved successfulluy", 0).show();
                this.dialog.dismiss();
                // Starting a new instance and finishing this one reloads the list.
                this.activity.startActivity(new Intent(this.activity, Foto_Contact_BlockActivity.class));
                this.activity.finish();
            } else {
                this.activity.numberInput.setError("Enter atleast 10 digits");
            }
        } catch (Exception e) {
        }
    }
}
