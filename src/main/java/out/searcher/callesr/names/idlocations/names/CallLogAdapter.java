/*
 * Feeds call log rows into a list view, one foto_calllog_list_item per row. The row count comes
 * from the list handed to the constructor, but each row's contents are read from the static
 * Foto_Recent_CallActivity.callLogs; CallLogLoadTask passes that same static list in. Each row is
 * a map whose "calltype" and "icon" values are drawable resource ids and whose "phno", "duration",
 * "date", "operator" and "state" values become text.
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

public class CallLogAdapter extends BaseAdapter {
	  /**
	   * Used only for getResources() when turning a row's resource ids into drawables.
	   */
	  final Foto_Recent_CallActivity activity;

	  
	   private LayoutInflater inflater;    
	   private ArrayList items;  
	   
	   public CallLogAdapter(Foto_Recent_CallActivity activity,Context c, ArrayList logs) {
	        super();
	        this.activity=activity;
	        this.items = logs;
	        inflater = LayoutInflater.from(c);
	    }
	   
	    @Override
	    public int getCount() {
	        return items.size();
	    }

	    @Override
	    public Object getItem(int position) {
	        return items.get(position);
	    }

	    @Override
	    public long getItemId(int position) {
	        // The position doubles as the id, since rows carry no stable key.
	        return position;
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	    	CallLogViewHolder holder;
	    	
	        // A new row view is inflated and its child views cached in a holder on the tag;
	        // recycled views reuse that holder and skip findViewById.
	        if (convertView == null) {
	            convertView = inflater.inflate(R.layout.foto_calllog_list_item, null);
	            holder = new CallLogViewHolder(this); 
	            holder.callTypeIcon = (ImageView) convertView.findViewById(R.id.calltype);
	            holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
	            holder.phoneView = (TextView) convertView.findViewById(R.id.tv1);
	            holder.dateView = (TextView) convertView.findViewById(R.id.tv3);
	            holder.durationView = (TextView) convertView.findViewById(R.id.tv2);
	            holder.operatorView=(TextView) convertView.findViewById(R.id.tv4);
	            holder.stateView=(TextView) convertView.findViewById(R.id.tv5);
	            convertView.setTag(holder);
	        }
	        else{
	            holder = (CallLogViewHolder) convertView.getTag();
	        }

	        try{
	            // Both values are cast from Object to Integer, so a missing key or a non-integer
	            // value throws here and both images keep what they showed before.
	            int callType = (Integer) Foto_Recent_CallActivity.callLogs.get(position).get("calltype");
	            int operatorIconId = (Integer) Foto_Recent_CallActivity.callLogs.get(position).get("icon");
	           
	            holder.callTypeIcon.setImageDrawable(activity.getResources().getDrawable(callType));
	         	holder.iconView.setImageDrawable(activity.getResources().getDrawable(operatorIconId));
	        }
	        catch(Exception e){
	        }
	        
	        
	        // Kept in its own try so a failure with the icons still lets the text be filled;
	        // inside this block a missing key stops at that line, and the later text views keep
	        // what the recycled view last showed.
	        try{
	        	  
	            holder.phoneView.setText(Foto_Recent_CallActivity.callLogs.get(position).get("phno").toString());
	            holder.durationView.setText(Foto_Recent_CallActivity.callLogs.get(position).get("duration").toString());
	            holder.dateView.setText(Foto_Recent_CallActivity.callLogs.get(position).get("date").toString());
	            holder.operatorView.setText(Foto_Recent_CallActivity.callLogs.get(position).get("operator").toString());
	            holder.stateView.setText(Foto_Recent_CallActivity.callLogs.get(position).get("state").toString());

	            
	        }
	        catch(Exception e){
	        }
	        

	        return  convertView ;
	    }



}
