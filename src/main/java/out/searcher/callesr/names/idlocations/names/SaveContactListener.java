/*
 * The fields it reads belong to the BlockedNumbersFragment taken from the AddBlockContactListener
 * that created this listener. The checks run in order, name first and number second, so only the
 * first failing field gets an error. Any exception in this path is swallowed.
 */
package out.searcher.callesr.names.idlocations.names;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Validates the block dialog's name and number, saves them through blockStore, then restarts
 * Foto_Contact_BlockActivity to show the new entry.
 */
class SaveContactListener implements View.OnClickListener {
    final BlockedNumbersFragment fragment;
    private final Dialog dialog;

    /**
     * Only the listener's fragment is kept, not the listener itself.
     */
    SaveContactListener(AddBlockContactListener listener, Dialog dialog) {
        this.fragment = listener.fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        try {
            String newName = this.fragment.nameInput.getText().toString().trim();
            String newNumber = this.fragment.numberInput.getText().toString().trim();
            if (newName == null || newName.length() <= 0) {
                this.fragment.nameInput.setError("Please enter name");
            } else if (newNumber == null || newNumber.length() <= 0) {
                this.fragment.numberInput.setError("Please enter number");
            } else if (newNumber.length() <= 0 || newNumber.length() >= 10) {
                this.fragment.blockStore.insertBlockedNumber(newName, newNumber);
                Toast.makeText(this.fragment.getActivity().getApplicationContext(), "saved successfulluy", Toast.LENGTH_SHORT).show();
                this.dialog.dismiss();
                // Opening a new block screen and finishing the current activity rebuilds the list
                // with the new entry in it.
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), Foto_Contact_BlockActivity.class));
                this.fragment.getActivity().finish();
            } else {
                this.fragment.numberInput.setError("Enter atleast 10 digits");
            }
        } catch (Exception e) {
        }
    }
}
