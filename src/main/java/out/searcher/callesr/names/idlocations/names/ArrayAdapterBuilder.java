/*
 * Wraps a string array in an ArrayAdapter whose closed spinner view and drop-down rows both use
 * the single_item layout.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Builds the spinners' adapters.
 */
class ArrayAdapterBuilder {
	ArrayAdapter<String> createAdapter(String[] items, Context context) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.single_item, items);
		adapter.setDropDownViewResource(R.layout.single_item);
		return adapter;
	}
}
