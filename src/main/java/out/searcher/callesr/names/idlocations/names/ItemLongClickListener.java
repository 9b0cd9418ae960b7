/*
 * Stores the long-pressed row's position in the same static selectedPosition that taps use.
 */
package out.searcher.callesr.names.idlocations.names;

import android.view.View;
import android.widget.AdapterView;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final Foto_Recent_CallActivity activity;

    ItemLongClickListener(Foto_Recent_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> av, View view, int position, long l) {
        Foto_Recent_CallActivity.selectedPosition = position;
        // Returning false leaves the long press unconsumed, so other handlers, such as a context
        // menu, still get it.
        return false;
    }
}
