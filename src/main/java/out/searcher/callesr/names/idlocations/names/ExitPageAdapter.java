/*
 * Shows exit-page app entries as rows, each with a name and a pulsing icon that the activity's
 * image loader fetches from a URL. The current row's holder is kept in the activity's holder
 * field, so that field refers only to the row being built.
 */
package out.searcher.callesr.names.idlocations.names;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class ExitPageAdapter extends ArrayAdapter {
   final ExitActivity activity;
  int resource;
	Context context;
	ArrayList items = new ArrayList();
	
	public ExitPageAdapter(ExitActivity exitactivity, Context context, int resource, ArrayList items) {
		super(context, resource, items);
		this.activity = exitactivity;
		this.resource = resource;
		this.context = context;
		this.items = items;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The context is cast to Activity to get its inflater, so the adapter must be built
			// with an Activity context.
			convertView = ((Activity) context).getLayoutInflater().inflate(resource, parent, false);
			
			activity.holder = new ExitPageHolder();
			activity.holder.icon = (ImageView) convertView.findViewById(R.id.exit_page_appicon);
			activity.holder.name = (TextView) convertView.findViewById(R.id.exit_page_appname);
			convertView.setTag(activity.holder);
		}
		
		else {
			activity.holder = (ExitPageHolder) convertView.getTag();
		}
		
		// Scales the icon between full size and 90% about its center, reversing every 600 ms
		// without end. A new animation is created on each call, recycled rows included.
		Animation pulse = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		activity.holder.icon.startAnimation(pulse);
		pulse.setDuration(600);
		pulse.setInterpolator( new LinearInterpolator() );
		pulse.setRepeatCount( Animation.INFINITE );
		pulse.setRepeatMode( Animation.REVERSE );
		         
		ExitAppItem item = (ExitAppItem) items.get(position);
		activity.imageLoader.displayImage(item.getIconUrl(),  activity.holder.icon);
		activity.holder.name.setText(item.getAppName());
		activity.holder.name.setTextSize(18f);
		
		
		return convertView;
	}
	
	
	
	

}
