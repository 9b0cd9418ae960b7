/*
 * Builds the rows of a list of ExitAppItem entries, each showing an icon fetched by URL through
 * the activity's imageLoader and the app's name. Rows are recycled: an ItemViewHolder is stored as
 * each row's tag, so a reused row skips the view lookups. The holder being bound is kept in the
 * activity's currentHolder field rather than in a local, so after each getView that field refers
 * to the last row bound.
 */
package out.searcher.callesr.names.idlocations.names;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class BottomMenuAdapter extends ArrayAdapter {
    final Foto_HomeActivity activity;
    Context context;
    int layoutId;
    /**
     * The constructor replaces this with the caller's list, so this adapter and the ArrayAdapter
     * superclass read the same list.
     */
    ArrayList items = new ArrayList();

    public BottomMenuAdapter(Foto_HomeActivity activity, Context context, int layoutId, ArrayList data) {
        super(context, layoutId, data);
        this.activity = activity;
        this.layoutId = layoutId;
        this.context = context;
        this.items = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // context must be an Activity for this cast, and false keeps the row unattached so the
            // list view can add it itself.
            convertView = ((Activity) this.context).getLayoutInflater().inflate(this.layoutId, parent, false);
            this.activity.currentHolder = new ItemViewHolder();
            this.activity.currentHolder.icon = (ImageView) convertView.findViewById(R.id.bottom_icon);
            this.activity.currentHolder.label = (TextView) convertView.findViewById(R.id.bottom_name);
            convertView.setTag(this.activity.currentHolder);
        } else {
            this.activity.currentHolder = (ItemViewHolder) convertView.getTag();
        }
        // Every element must be an ExitAppItem or this cast throws ClassCastException.
        ExitAppItem item = (ExitAppItem) this.items.get(position);
        this.activity.imageLoader.displayImage(item.getIconUrl(), this.activity.currentHolder.icon);
        this.activity.currentHolder.label.setText(item.getAppName());
        return convertView;
    }
}
