/*
 * Fragment that looks up an international dialling code by country name. It fills an autocomplete
 * box with the country names from IsdCodeLookup and gives the search button to
 * CountrySearchListener, which queries the lookup and writes into this fragment's package-visible
 * views and matches. showError puts a red message on the input box when no country matches.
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

import java.util.ArrayList;
import java.util.List;

public class CountryCodeFragment extends Fragment {
    private static final String ISD_CODE_KEY = "isdcodeval";
    private static final String COUNTRY_KEY = "country";
    AutoCompleteTextView countryInput;
    /**
     * Matches from the latest search, stored here by CountrySearchListener.
     */
    List matches;
    Context context;
    TextView countryNameView;
    String[] countries;
    IsdCodeLookup db;
    String[] codes;
    TextView isdCodeView;
    Button searchButton;
    RelativeLayout resultLayout;
    /**
     * recentItems and counter are not read in this class.
     */
    ArrayList recentItems = new ArrayList();
    /**
     * Starts at 3, so the first search in CountrySearchListener moves it to 4 and then wraps it to
     * 0.
     */
    int counter = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getActivity().getApplicationContext();
        View rootView = inflater.inflate(R.layout.foto_countrycode_fragment, container, false);
        try {
            this.searchButton = (Button) rootView.findViewById(R.id.search);
            this.resultLayout = (RelativeLayout) rootView.findViewById(R.id.rellayout1);
            this.countryNameView = (TextView) rootView.findViewById(R.id.countrynameVal);
            this.isdCodeView = (TextView) rootView.findViewById(R.id.isdcodeval);
            this.countryInput = (AutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTvCountry);
        } catch (Exception ex) {
        }
        try {
            this.db = new IsdCodeLookup(this.context);
            // If the lookup throws, the error is swallowed with no message and countries stays
            // null.
            this.countries = this.db.getCountryNames();
        } catch (Exception ex2) {
        }
        // Suggestions use the single_item layout and match the typed prefix through ArrayAdapter's
        // default filter.
        this.countryInput.setAdapter(new ArrayAdapter(this.context, R.layout.single_item, this.countries));
        this.searchButton.setOnClickListener(new CountrySearchListener(this));
        return rootView;
    }

    /**
     * Does nothing when show is false; the red span covers the message from 0 to its full length.
     */
    protected void showError(boolean show, String msg) {
        try {
            ForegroundColorSpan fgcs = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(msg);
            ssbuilder.setSpan(fgcs, 0, msg.length(), 0);
            if (show) {
                this.countryInput.setError(ssbuilder);
            }
        } catch (Exception e) {
        }
    }
}
