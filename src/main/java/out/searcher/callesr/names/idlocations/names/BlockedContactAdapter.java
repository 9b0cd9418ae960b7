/*
 * Fills the block list from the fragment's blockCursor. Each row shows the name, the number and
 * the name's first letter in a coloured circle, and its unblock button removes that row. The count
 * and every row are read from whatever cursor the fragment holds at that moment, so reloading the
 * fragment's cursor and notifying the list refreshes it.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Adapter over the fragment's blockCursor, whose columns 0, 1 and 2 hold the row id, name and
 * number; each row can be unblocked.
 */
class BlockedContactAdapter extends BaseAdapter {
	final BlockedNumbersFragment fragment;
	Context context;

	BlockedContactAdapter(BlockedNumbersFragment fragment, Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public int getCount() {
		// Asks the fragment's current cursor each time, so the count follows a cursor that has
		// been swapped or requeried.
		return fragment.blockCursor.getCount();
	}

	@Override
	public Object getItem(int pos) {
		return null;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.foto_block_item, parent, false);
		// The cursor must be moved before the reads below, because getString reads whichever row
		// the cursor is on.
		fragment.blockCursor.moveToPosition(pos);
		// The initial is substring(0, 1) of this name, so an empty name throws
		// StringIndexOutOfBoundsException and a null one throws NullPointerException.
		String name = fragment.blockCursor.getString(1);
		((TextView) view.findViewById(R.id.textview1)).setText(name);
		((TextView) view.findViewById(R.id.textview2)).setText(fragment.blockCursor.getString(2));
		((TextView) view.findViewById(R.id.idicon)).setText(name.substring(0, 1).toUpperCase());
		// The row id is read now, while the cursor is on this row, because later getView calls
		// move the cursor.
		view.findViewById(R.id.unblock).setOnClickListener(new UnblockListener(fragment, fragment.blockCursor.getString(0)));
		// The circle colour cycles through circleColors by position: with 5 colours, row 7 gets
		// colour 7 % 5 = 2.
		LayerDrawable ld = (LayerDrawable) ((RelativeLayout) view.findViewById(R.id.circlerel)).getBackground();
		((GradientDrawable) ld.findDrawableByLayerId(R.id.shape_id)).setColor(fragment.circleColors[pos % fragment.circleColors.length]);
		return view;
	}
}
