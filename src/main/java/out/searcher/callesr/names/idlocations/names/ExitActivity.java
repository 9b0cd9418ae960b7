package out.searcher.callesr.names.idlocations.names;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The exit page: lists the bundled apps; leaving it closes the app, as Home is already finished.
 */
public class ExitActivity extends Activity {
	ExitPageHolder holder;
	ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_exit);
		// The shared loader is set up before the list exists, so icon loads for the rows find it
		// ready.
		imageLoader = ExitAppItem.imageLoader(this);
		ListView appList = (ListView) findViewById(R.id.exit_list);
		appList.setAdapter(new ExitPageAdapter(this, this, R.layout.foto_exit_item, ExitAppItem.readAll(this)));
	}
}
