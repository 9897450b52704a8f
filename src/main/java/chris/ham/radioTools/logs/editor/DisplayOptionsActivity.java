/*
 * Shows ten checkboxes that choose which log fields appear when logs are viewed.
 * DisplayOptionsViews loads each box's starting state from UserPreferences. Check All and Check
 * None set every box at once. Save writes the states back and finishes with RESULT_OK, unless
 * every box is clear; in that case an alert appears and nothing is stored. Discard finishes
 * without writing and without setting a result.
 */
package chris.ham.radioTools.logs.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import chris.ham.radioTools.AppBarActivity;
import chris.ham.radioTools.UserPreferences;
import chris.ham.radiotools.R;

/**
 * An activity to customize the displayed components of the Contact logs.
 *
 */
public class DisplayOptionsActivity extends AppBarActivity implements
		View.OnClickListener, DialogInterface.OnClickListener {

	private static final String LOG_TAG = "Display_Options_Actvty";

	private DisplayOptionsViews displayOptionsViews;

	private UserPreferences userPrefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.disp_options_layout);
		initializeToolbar(R.string.dispOptionsTitle);

		// userPrefs must exist before initializeCheckBoxes, which reads the starting states from
		// it.
		userPrefs = new UserPreferences(this);

		initializeButtons();
		initializeCheckBoxes();
	}

	private void initializeButtons() {
		findViewById(R.id.ButtonCheckAll).setOnClickListener(this);
		findViewById(R.id.ButtonCheckNone).setOnClickListener(this);
		findViewById(R.id.ButtonSaveDispSettings).setOnClickListener(this);
		findViewById(R.id.ButtonDiscardDispSettings).setOnClickListener(this);
	}

	private void initializeCheckBoxes() {
		displayOptionsViews = new DisplayOptionsViews(this, userPrefs);
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();

		if (id == R.id.ButtonCheckAll) {
			displayOptionsViews.setAllChecked(true);
		} else if (id == R.id.ButtonCheckNone) {
			displayOptionsViews.setAllChecked(false);
		} else if (id == R.id.ButtonSaveDispSettings) {
			saveSettings();
		} else if (id == R.id.ButtonDiscardDispSettings) {
			finish();
		}
	}

	private void saveSettings() {
		// Refuses to store an all-hidden selection, and the user stays on this screen to pick at
		// least one field.
		if (displayOptionsViews.nonVisible()) {
			Log.e(LOG_TAG, "error: no field was selected to display");
			displayAlertDialog(R.string.noneSelectedTitle, R.string.noneSelectedMsg, this);
		} else {
			displayOptionsViews.updatePrefs();
			Log.i(LOG_TAG, "display settings have been updated");
			Toast.makeText(this, R.string.displaySettingsSaved,
					Toast.LENGTH_SHORT).show();

			// RESULT_OK is set on this path only, after the preferences are written.
			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	/**
	 * The dialog has only a neutral OK button. Its listener is this activity, whose handler does
	 * nothing, so the press only closes the dialog.
	 */
	public void displayAlertDialog(int title, int message, Context context) {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
		alertbox.setTitle(title);
		alertbox.setMessage(message);
		alertbox.setNeutralButton(android.R.string.ok, this);
		final AlertDialog dialog = alertbox.create();
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * Nothing to do here, because the AlertDialog dismisses itself when its button is pressed.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
