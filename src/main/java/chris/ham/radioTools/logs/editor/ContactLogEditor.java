/*
 * Reuses the creator's form to change or delete a stored log. It inherits onCreate, so a Contact
 * passed under KEY_CONTACT fills the fields. It then retitles the toolbar, shows Cancel, and sends
 * saves to updateContactLog instead of saveNewContactLog. Delete asks for confirmation in a
 * manager dialog, whose positive button runs deleteContactLog. Both paths finish with RESULT_OK
 * only when the manager reports success.
 */
package chris.ham.radioTools.logs.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import chris.ham.radioTools.logs.creator.ContactLogCreator;
import chris.ham.radiotools.R;

public class ContactLogEditor extends ContactLogCreator {

	private static final String LOG_TAG = "Contact_Log_Editor";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so this title replaces the creator's.
		initializeToolbar(R.string.logEditContact);
	}

	@Override
	protected void initializeButtons() {
		super.initializeButtons();

		final View view = findViewById(R.id.ButtonCancel);
		view.setVisibility(View.VISIBLE);
		// Cancel shares the save button's listener, and the overriding onClick below tells them
		// apart.
		view.setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.contact_log_editor, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int itemId = item.getItemId();
		if (itemId == R.id.menu_logSave) {
			updateLogAndFinish();
		} else if (itemId == R.id.menu_logDelete) {
			// This activity is the dialog listener, so the confirm dialog's buttons arrive at
			// onClick(DialogInterface, int) below.
			contactLogManager.displayAlertDialog(R.string.logDelete, R.string.logDeleteConfirmMsg, this);
		}
		return true;
	}

	private boolean updateContactLog() {
		return contactLogManager.updateContactLog(contactLogViews.getContact());
	}

	@Override
	public void onClick(View view) {
		final int id = view.getId();
		if (id == R.id.ButtonSaveLog) {
			updateLogAndFinish();
		} else if (id == R.id.ButtonCancel) {
			finish();
		}
	}

	private void updateLogAndFinish() {
		// On a false result the screen stays open and keeps the edits.
		if (updateContactLog()) {
			finishWithOkResult();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Overrides the creator's handler, so neutral and negative presses do nothing here.
		if (which == AlertDialog.BUTTON_POSITIVE) {
			deleteContactLog();
		}
	}

	private void deleteContactLog() {
		// getContact first copies the form into the contact. The row id is the one the contact had
		// when it was supplied.
		if (contactLogManager.deleteContactLog(contactLogViews.getContact().getRowId())) {
			finishWithOkResult();
		}
	}
	
	private void finishWithOkResult() {
		setResult(Activity.RESULT_OK);
		finish();
	}
}
