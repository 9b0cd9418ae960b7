/*
 * Fragment that looks up a dialling code by city name. It fills an autocomplete box with the city
 * names from IsdCodeLookup, then hands the submit button to CitySearchListener, which runs the
 * search and writes into this fragment's views and results. The fields are package-visible so that
 * listener can read and set them, and showError marks the input box with a red message when no
 * city matches.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityCodeFragment extends Fragment {
    private static final String CITY_VAL_KEY = "cityval";
    private static final String ISD_CODE_KEY = "isdcodeval";
    AdView adView;
    AutoCompleteTextView cityInput;
    String[] cities;
    TextView cityNameView;
    public Context context;
    /**
     * Replaced with a new lookup by CitySearchListener on every search.
     */
    IsdCodeLookup db;
    Button submitButton;
    TextView stdCodeView;
    RelativeLayout resultLayout;
    int counter = 3;
    /**
     * Matches from the latest search, stored here by CitySearchListener.
     */
    List results;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getActivity() is used as the host whose application context feeds the adapter and the lookup.
        this.context = getActivity().getApplicationContext();
        View view = inflater.inflate(R.layout.foto_citycode_fragment, container, false);
        try {
            this.submitButton = (Button) view.findViewById(R.id.submit);
            this.resultLayout = (RelativeLayout) view.findViewById(R.id.rellayout1);
            this.cityNameView = (TextView) view.findViewById(R.id.citynameVal);
            this.stdCodeView = (TextView) view.findViewById(R.id.stdcodeVal);
            this.cityInput = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTvCity);
        } catch (Exception e) {
        }
        try {
            this.db = new IsdCodeLookup(this.context);
            // If the lookup throws, only a short toast appears and cities stays null.
            this.cities = this.db.getCityNames();
        } catch (Exception e2) {
            Toast.makeText(getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
        }
        // Each suggestion uses the single_item layout, and ArrayAdapter's default filter matches
        // the typed prefix.
        this.cityInput.setAdapter(new ArrayAdapter(this.context, R.layout.single_item, this.cities));
        // The listener keeps a reference to this fragment to reach its views and lookup.
        this.submitButton.setOnClickListener(new CitySearchListener(this));
        return view;
    }

    /**
     * Does nothing when show is false; the span runs from 0 to msg.length(), so the whole error
     * text is red.
     */
    protected void showError(boolean show, String msg) {
        try {
            ForegroundColorSpan fgcs = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(msg);
            ssbuilder.setSpan(fgcs, 0, msg.length(), 0);
            if (show) {
                this.cityInput.setError(ssbuilder);
            }
        } catch (Exception e) {
        }
    }
}
