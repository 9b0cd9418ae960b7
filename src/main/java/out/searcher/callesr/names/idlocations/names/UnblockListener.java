package out.searcher.callesr.names.idlocations.names;

import android.view.View;

/**
 * Removes one row from the block list and reloads the list.
 */
class UnblockListener implements View.OnClickListener {
	final BlockedNumbersFragment fragment;
	final String rowId;

	UnblockListener(BlockedNumbersFragment fragment, String rowId) {
		this.fragment = fragment;
		this.rowId = rowId;
	}

	@Override
	public void onClick(View v) {
		// Deletes by row id, then reloads so the list no longer shows the row.
		fragment.blockStore.deleteBlockedNumber(rowId);
		fragment.loadBlockedNumbers();
	}
}
