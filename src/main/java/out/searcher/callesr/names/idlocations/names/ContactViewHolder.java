/*
 * Caches one contact row's child views; ContactListAdapter stores it as the row's tag so that
 * recycled rows skip findViewById.
 */
package out.searcher.callesr.names.idlocations.names;

import android.widget.ImageView;
import android.widget.TextView;

class ContactViewHolder {
 	final ContactListAdapter adapter;
	ImageView icon;
	TextView name;
	TextView secondaryText;
	TextView state;
	TextView operator;
	TextView number;
	ImageView callTypeIcon;

	ContactViewHolder(ContactListAdapter adapter) {
		this.adapter = adapter;
		
	}

}
