/*
 * Fills each row of the call log list from the fragment's shared cursor, moving the cursor to the
 * row's position. Each row gets a circular initial badge tinted with a color cycled from the
 * fragment's palette. The badge views are written into the fragment's fields, so those fields
 * refer to the row built most recently.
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
import android.widget.Toast;

/**
 * Adapter over the fragment's cursor, whose columns 0, 1 and 2 hold the name, number and time of
 * a blocked call.
 */
class BlockedCallLogAdapter extends BaseAdapter {

	Context context;
	final	CallLogFragment fragment;
	
	public BlockedCallLogAdapter(CallLogFragment fragment, CallLogFragment callLogFragment) {
		this.fragment = fragment;
		
	}



	public BlockedCallLogAdapter(CallLogFragment fragment, Context context) {
		this.fragment = fragment;
		this.context = context;
	}



	/**
	 * The row count follows the cursor, so the fragment must run its query before it sets this
	 * adapter.
	 */
	@Override
	public int getCount() {
		return(fragment.cursor.getCount());
	}

	/**
	 * No items or stable ids are exposed; rows are read straight from the cursor by position.
	 */
	@Override
	public Object getItem(int pos) {
		return null;
	}

	@Override
	public long getItemId(int pos) {
		return 0;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		
		// Inflate foto_calllogs_block_fragment layout which used
		// to display call log information.
		View view;
		// A new row is inflated on every call; convertView is used only as the fallback when
		// inflation fails.
		try
		{
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 view = inflater.inflate(
					R.layout.foto_calllogs_block_fragment, parent, false);
		
		}
		catch(Exception e) { 
             view = convertView;
             Toast.makeText(fragment.getActivity(), "exception at listview.", Toast.LENGTH_SHORT).show();
             return view;
	    }



		try
		{
			// The columns are read after the move to pos, so each row shows its own record.
			fragment.cursor.moveToPosition(pos); // move the cursor to pos
			fragment.circleLayout = (RelativeLayout) view.findViewById(R.id.circlerel);
		fragment.	idIcon = (TextView) view.findViewById(R.id.idicon);
			TextView callerName = (TextView) view
					.findViewById(R.id.textview1);
			TextView callerNo = (TextView) view.findViewById(R.id.textview2);

			TextView callTime = (TextView) view.findViewById(R.id.textview3);

			callerName.setText(fragment.cursor.getString(0));
			callerNo.setText(fragment.cursor.getString(1));
			callTime.setText(fragment.cursor.getString(2));
			
			// An empty or null name makes substring or toUpperCase throw, and the row then shows
			// the letter U and the name Unknown.
			try {
				fragment.idIcon.setText(fragment.cursor.getString(0).substring(0,1).toUpperCase().trim());
				
			}
			catch( Exception e) {
				fragment.idIcon.setText("U");
				callerName.setText("Unknown");
			}
			
			
		}
		catch(Exception e) {
			Toast.makeText(fragment.getActivity(), "exception at listview.", Toast.LENGTH_SHORT).show();
			return view;
		}
		
		try
		{
			 LayerDrawable ld = (LayerDrawable) fragment.circleLayout.getBackground();
			 GradientDrawable gd = (GradientDrawable) ld.findDrawableByLayerId(R.id.shape_id); 
			 // Colors repeat every eight rows: with eight colors, row 10 uses index 10 % 8 = 2.
			 // Any cast or lookup failure leaves the default background.
			 gd.setColor(fragment.circleColors[pos%fragment.circleColors.length]);
		}
		catch( Exception e) {}
		
		

		return view;
	}

}
