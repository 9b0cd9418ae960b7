package out.searcher.callesr.names.idlocations.names;

import android.widget.TextView;

/**
 * Caches one ISD result row's views.
 */
class CountryViewHolder {
	final CountryListAdapter adapter;
	/**
	 * Both views stay null until they are assigned after construction.
	 */
	TextView codeView;
	TextView countryView;

	CountryViewHolder(CountryListAdapter adapter) {
		this.adapter = adapter;
	}
}
