/*
 * Shows ISD search results as a list of country rows, each with its code. getCount and getItem use
 * the list passed to the constructor, while getView reads the fragment's rows list.
 * IsdSearchClickListener passes fragment.rows in, so both refer to the same list.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CountryListAdapter extends BaseAdapter {

	final IsdCodeFragment fragment;
	   private LayoutInflater inflater;    
	   private ArrayList rows; 
	   public CountryListAdapter(IsdCodeFragment fragment,Context c, ArrayList data) {
	        super();
	        this.fragment=fragment;
	        rows = data;
	        inflater = LayoutInflater.from(c);
	    }
	   
	    @Override
	    public int getCount() {
	        return rows.size();
	    }

	    @Override
	    public Object getItem(int position) {
	        return rows.get(position);
	    }

	    @Override
	    public long getItemId(int position) {
	        return position;
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	    	CountryViewHolder holder;
	    	
	        if (convertView == null) {
	            // The holder stored on the tag lets recycled rows skip findViewById.
	            convertView = inflater.inflate(R.layout.foto_country_list, null);
	            holder = new CountryViewHolder(this); 
	            holder.codeView = (TextView) convertView.findViewById(R.id.tv2);
	            holder.countryView = (TextView) convertView.findViewById(R.id.tv1);
	            convertView.setTag(holder);
	        }
	        else{
	            holder = (CountryViewHolder) convertView.getTag();
	         }
	        try{
	        	  
	            // Each row is a HashMap: "isdcodeval" fills tv2 and "country" fills tv1. A row
	            // that is not a map, or a value that is not a String, throws and leaves the row's
	            // text as it was.
	            holder.codeView.setText((String)((HashMap)fragment.rows.get(position)).get("isdcodeval"));
	            holder.countryView.setText((String)((HashMap)fragment.rows.get(position)).get("country"));
	        }
	        catch(Exception e){}
	   
	        return  convertView ;
	    }

}
