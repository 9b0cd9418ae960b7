/*
 * Caches the child views of one call log row so CallLogAdapter can refill a recycled row without
 * looking them up again.
 */
package out.searcher.callesr.names.idlocations.names;

import android.widget.ImageView;
import android.widget.TextView;

class CallLogViewHolder
{
	final CallLogAdapter adapter;
    CallLogViewHolder(CallLogAdapter adapter) {
		super();
		this.adapter = adapter;
	}
    TextView phoneView;
    TextView dateView;
    TextView durationView;
    TextView operatorView;
    TextView stateView;
    ImageView iconView;
    ImageView callTypeIcon;
}
