package chris.ham.radioTools;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import chris.ham.radiotools.R;

/**
 * Base of the app's activities: the toolbar of app_bar_main, inflated by the layout's AppBar,
 * serves as the action bar.
 */
public abstract class AppBarActivity extends AppCompatActivity {

	private Toolbar toolbar;

	/**
	 * Must run after setContentView, so the toolbar of the layout can be found.
	 */
	protected void initializeToolbar(final int title) {
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(title);
	}

	public Toolbar getToolbar() {
		return toolbar;
	}
}
