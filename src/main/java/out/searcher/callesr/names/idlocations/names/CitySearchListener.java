/*
 * Handles the city search: it reads the typed city, queries a fresh IsdCodeLookup, and either
 * fills the fragment's result panel with the STD code or puts an error on the input box.
 */
package out.searcher.callesr.names.idlocations.names;

import android.view.View;

import java.util.List;

class CitySearchListener implements View.OnClickListener {
    final CityCodeFragment cityFragment;

    CitySearchListener(CityCodeFragment cityFragment) {
        this.cityFragment = cityFragment;
    }

    @Override
    public void onClick(View view) {
        // The previous result is hidden before each search.
        this.cityFragment.resultLayout.setVisibility(View.GONE);
        String enteredCity = this.cityFragment.cityInput.getText().toString().trim();
        this.cityFragment.db = new IsdCodeLookup(this.cityFragment.context);
        // The list holds CodeEntry items for the trimmed text, matched by IsdCodeLookup's own
        // rule.
        this.cityFragment.results = this.cityFragment.db.findCityCodes(enteredCity);
        if (this.cityFragment.results.size() > 0) {
            // With several matches, each pass overwrites the same views, so the last entry's code
            // is the one left on screen.
            for (CodeEntry entry : (List<CodeEntry>) this.cityFragment.results) {
                this.cityFragment.cityNameView.setText(enteredCity);
                // The stored integer gets a leading 0, so code 22 is shown as 022.
                this.cityFragment.stdCodeView.setText("0" + String.valueOf(entry.code));
                this.cityFragment.resultLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        this.cityFragment.showError(true, "Invalid City name.");
    }
}
