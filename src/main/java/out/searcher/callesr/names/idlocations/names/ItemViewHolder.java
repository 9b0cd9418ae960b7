/*
 * Caches a list row's icon and label views so recycled rows skip findViewById.
 */
package out.searcher.callesr.names.idlocations.names;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
    ImageView icon;
    TextView label;

    ItemViewHolder() {
    }
}
