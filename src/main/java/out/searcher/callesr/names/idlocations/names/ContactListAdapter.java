/*
 * Builds contact rows, keeping a view holder on each row view. Each row's icon, name, state,
 * number and operator are read from the activity's static contactList, not from the list passed
 * in. The passed list only sets the row count and the getItem results, so the two lists must stay
 * in step.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ContactListAdapter extends BaseAdapter {
final  Foto_All_ContactsActivity activity;
	private ArrayList contacts;
	private LayoutInflater inflater;

	public ContactListAdapter(Foto_All_ContactsActivity activity,Context context, ArrayList results) {
		this.activity = activity;
		contacts = results;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return contacts.size();
	}

	@Override
	public Object getItem(int position) {
		return contacts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ContactViewHolder holder = null;

		// A new view stores its holder as a tag; a recycled view reuses that tag, which avoids
		// repeated findViewById lookups.
		if (convertView == null) {
			try
			{
			convertView = inflater.inflate(R.layout.foto_calllog_list_item,  null);

			holder = new ContactViewHolder(this);
			holder.callTypeIcon = (ImageView) convertView.findViewById(R.id.calltype);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.name = (TextView) convertView.findViewById(R.id.tv1);
			holder.secondaryText = (TextView) convertView.findViewById(R.id.tv2);
			holder.state = (TextView) convertView.findViewById(R.id.tv3);
			holder.number = (TextView) convertView.findViewById(R.id.tv4);
			holder.operator = (TextView) convertView.findViewById(R.id.tv5);
			convertView.setTag(holder);
			}
		catch( Exception e) {}
		}

		else {
			holder = (ContactViewHolder) convertView.getTag();
		}
		try
		{
		
		// Each map is keyed by icon, name, state, no and operator, and the icon entry is a
		// drawable resource id. A missing key throws, and the views after it keep their earlier
		// text.
		holder.icon.setImageDrawable(activity.getResources().getDrawable((Integer) Foto_All_ContactsActivity.contactList.get(position).
				get("icon")));
		
		holder.name.setText(Foto_All_ContactsActivity.contactList.get(
				position).get("name").toString());
		
		// The secondary text and the call type icon of the shared row layout are hidden for
		// contacts.
		holder.secondaryText.setVisibility(View.GONE);
		holder.callTypeIcon.setVisibility(View.GONE);
		
		holder.state.setText(Foto_All_ContactsActivity.contactList.get(
				position).get("state").toString());
		
		holder.number.setText(Foto_All_ContactsActivity.contactList.get(
				position).get("no").toString());
		
		holder.operator.setText(Foto_All_ContactsActivity.contactList.get(
				position).get("operator").toString());
		}
		catch( Exception e) {}

		

		return convertView;
	}

}
