/*
 * Shows a form for a new contact log, and ContactLogEditor extends it to edit a stored one.
 * onCreate sets the layout, creates ContactService and ContactLogManager, and reads an optional
 * Contact from the intent extras. It then wraps the form fields in ContactLogViews. A help dialog
 * may follow, depending on UserPreferences. The save button and the save menu item both pass the
 * form's Contact to ContactLogManager.saveNewContactLog. The protected hooks let a subclass change
 * the buttons and the save path. Both services are closed in onDestroy.
 */
package chris.ham.radioTools.logs.creator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import chris.ham.radioTools.AppBarActivity;
import chris.ham.radioTools.UserPreferences;
import chris.ham.radioTools.database.ContactService;
import chris.ham.radioTools.logs.Contact;
import chris.ham.radioTools.logs.manager.ContactLogManager;
import chris.ham.radiotools.R;

import java.util.Date;

/**
 * An activity to add a new contact log
 *
 */
public class ContactLogCreator extends AppBarActivity implements
								View.OnClickListener, DialogInterface.OnClickListener {

	/**
	 * Extras key under which a caller passes a Parcelable Contact to prefill the form.
	 */
	public static final String KEY_CONTACT = "key_contact";

	private static final String LOG_TAG = "Add_Contact_Log";

	private UserPreferences userPrefs;
	protected ContactLogViews contactLogViews;
	protected ContactService contactService;
	protected ContactLogManager contactLogManager;

	private AlertDialog customDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_contact_log);
		initializeToolbar(R.string.logs_addNewTitle);

		initializeServices();
		// getParcelable yields null when the key is absent, so an intent with extras but no
		// contact still gives a blank form.
		final Contact contact = loadContactInfoIfSupplied();
		initializeContactLogViews(contact);
		initializeButtons();

		showAboutDialogIfNeeded();
	}

	private void initializeServices() {
		contactService = new ContactService(this);
		contactLogManager = new ContactLogManager(this);
	}

	protected Contact loadContactInfoIfSupplied() {
		final Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			return bundle.getParcelable(KEY_CONTACT);
		}

		return null;
	}

	protected void initializeContactLogViews(Contact contact) {
		if (contact == null) {
			// With no contact, the form starts from an empty Contact, with the date and start time
			// of now.
			contactLogViews = new ContactLogViews(this, new Date());
		} else {
			// A supplied contact fills every field; one not stored yet (row id 0) then gets the
			// current date and start time, while a stored log keeps its own.
			contactLogViews = new ContactLogViews(this, contact);
			if (contact.getRowId() == 0) contactLogViews.setStartDateAndTimeValues(new Date());
		}
	}

	protected void initializeButtons() {
		findViewById(R.id.ButtonSaveLog).setOnClickListener(this);
		// Cancel is hidden for new logs, and ContactLogEditor makes it visible again in its
		// override.
		findViewById(R.id.ButtonCancel).setVisibility(View.GONE);
	}

	private void showAboutDialogIfNeeded() {
		userPrefs = new UserPreferences(this);

		// userPrefs is assigned just above. updateAboutDialogPreference writes through it later,
		// so that assignment must stay before any dialog is shown.
		if (userPrefs.getShouldShowAddContactAboutDialog()) {
			displayCustomDialogBox(this, R.string.autoFillDialogTitle, R.layout.auto_fill_dialog);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.contact_log_creator, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int itemId = item.getItemId();
		if (itemId == R.id.menu_logSave) {
			saveNewContactLog();
		}

		// Returns true for every item, even unhandled ones, so no menu event reaches super.
		return true;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ButtonSaveLog) {
			saveNewContactLog();
		}
	}

	protected void saveNewContactLog() {
		contactLogManager.saveNewContactLog(contactLogViews.getContact(), this);
	}

	private void displayCustomDialogBox(Context context, int title,
			int dialogLayoutId) {

		final LayoutInflater inflater = LayoutInflater.from(context);
		final View dialogView = inflater.inflate(dialogLayoutId, null);

		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setView(dialogView);
		// The only button here is neutral, so this dialog reaches only the BUTTON_NEUTRAL branch
		// of onClick(DialogInterface, int).
		builder.setNeutralButton(android.R.string.ok, this);

		customDialog = builder.create();
		customDialog.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case AlertDialog.BUTTON_POSITIVE:
			// Positive rebuilds the form as a blank log stamped with the current time, discarding
			// anything typed.
			reloadView();
			break;
		case AlertDialog.BUTTON_NEGATIVE:
			// Negative closes the screen and reports RESULT_OK to the caller.
			setResult(Activity.RESULT_OK);
			finish();
			break;
		case AlertDialog.BUTTON_NEUTRAL:
			updateAboutDialogPreference();
			break;
		}
	}

	private void reloadView() {
		initializeContactLogViews(null);
	}

	private void updateAboutDialogPreference() {
		// customDialog is the dialog last built by displayCustomDialogBox, and the checkbox is
		// looked up inside its inflated view.
		final CheckBox dontShowBox = customDialog
				.findViewById(R.id.CheckBoxAddContactDialog);

		// Writes false only when the don't-show checkbox is checked; an unchecked box leaves the
		// preference as it was.
		if (dontShowBox.isChecked()) {
			userPrefs.setShouldShowAddContactAboutDialog(false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes both objects opened in initializeServices.
		contactService.close();
		contactLogManager.close();
	}

}
