/*
 * Handles the country search: it hides the old result, steps the fragment's counter, queries a
 * fresh IsdCodeLookup with the trimmed text, and either shows the code in the result panel or
 * flags the input box. Any exception along the way is swallowed.
 */
package out.searcher.callesr.names.idlocations.names;

import android.view.View;

import java.util.List;

class CountrySearchListener implements View.OnClickListener {
    final CountryCodeFragment countryFragment;

    CountrySearchListener(CountryCodeFragment countryFragment) {
        this.countryFragment = countryFragment;
    }

    @Override
    public void onClick(View view) {
        try {
            // The old result is hidden first.
            this.countryFragment.resultLayout.setVisibility(View.GONE);
            // counter cycles through 0 to 3: from 3 it becomes 4 and is reset to 0, then later
            // taps give 1, 2, 3, 0.
            this.countryFragment.counter++;
            if (this.countryFragment.counter == 4) {
                this.countryFragment.counter = 0;
            }
            String enteredCountry = this.countryFragment.countryInput.getText().toString().trim();
            this.countryFragment.db = new IsdCodeLookup(this.countryFragment.context);
            // matches holds CodeEntry items for the trimmed text, matched by IsdCodeLookup's own
            // rule.
            this.countryFragment.matches = this.countryFragment.db.findCountryCodes(enteredCountry);
            if (this.countryFragment.matches.size() > 0) {
                // Every match writes the same views, so the last entry's code is the one left
                // showing.
                for (CodeEntry entry : (List<CodeEntry>) this.countryFragment.matches) {
                    this.countryFragment.countryNameView.setText(enteredCountry);
                    // The ISD code is shown exactly as stored, without the leading 0 that city
                    // codes get.
                    this.countryFragment.isdCodeView.setText(String.valueOf(entry.code));
                    this.countryFragment.resultLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            this.countryFragment.showError(true, "Invalid Country name.");
        } catch (Exception e) {
        }
    }
}
