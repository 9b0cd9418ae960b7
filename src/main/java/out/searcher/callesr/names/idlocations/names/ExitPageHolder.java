/*
 * Holds one exit-page row's icon and name views; ExitPageAdapter stores it as the row's tag.
 */
package out.searcher.callesr.names.idlocations.names;

import android.widget.ImageView;
import android.widget.TextView;

class ExitPageHolder  {
	ImageView icon;
	TextView name;

}
