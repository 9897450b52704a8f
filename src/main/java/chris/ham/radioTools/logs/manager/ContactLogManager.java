package chris.ham.radioTools.logs.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.SQLException;
import android.util.Log;
import android.widget.Toast;

import chris.ham.radioTools.database.ContactService;
import chris.ham.radioTools.logs.Contact;
import chris.ham.radiotools.R;

/**
 * Saves, updates and deletes contact logs for an activity, tells the user each outcome in a Toast,
 * and shows the dialogs the log screens ask with. The context must be an activity, because of the
 * dialogs.
 */
public class ContactLogManager {

	private static final String LOG_TAG = "Contact_Log_Manager";

	private Context context;
	private ContactService contactService;

	public ContactLogManager(Context context) {
		this.context = context;
		contactService = new ContactService(context);
	}

	/**
	 * After a successful save, asks whether to add another log: the positive button reaches the
	 * listener to add another, the negative one to finish.
	 */
	public boolean saveNewContactLog(Contact contact, DialogInterface.OnClickListener listener) {
		try {
			contact.setRowId(contactService.createNewContact(contact));
		} catch (SQLException e) {
			Log.e(LOG_TAG, "saving the contact log failed", e);
			showToast(context.getString(R.string.logManager_saveFailed));
			return false;
		}
		Log.i(LOG_TAG, "contact log saved, row id: " + contact.getRowId());
		showToast(context.getString(R.string.logManager_saved));
		displayTwoButtonDialog(R.string.logManager_addAnotherTitle, R.string.logManager_addAnotherMsg,
				android.R.string.yes, android.R.string.no, listener);
		return true;
	}

	/**
	 * The row to update is the one with the contact's row id.
	 */
	public boolean updateContactLog(Contact contact) {
		int rowsUpdated = 0;
		try {
			rowsUpdated = contactService.updateContact(contact);
		} catch (SQLException e) {
			Log.e(LOG_TAG, "updating the contact log failed", e);
		}
		return reportOutcome(rowsUpdated > 0, R.string.logManager_updated, R.string.logManager_updateFailed);
	}

	public boolean deleteContactLog(long rowId) {
		int rowsDeleted = 0;
		try {
			rowsDeleted = contactService.deleteContact(rowId);
		} catch (SQLException e) {
			Log.e(LOG_TAG, "deleting the contact log failed", e);
		}
		return reportOutcome(rowsDeleted > 0, R.string.logManager_deleted, R.string.logManager_deleteFailed);
	}

	/**
	 * Returns how many logs were deleted.
	 */
	public int deleteAllContactLogs() {
		final int rowsDeleted = contactService.deleteAllContacts();
		Log.i(LOG_TAG, "all contact logs deleted: " + rowsDeleted);
		showToast(context.getString(R.string.logManager_allDeleted, rowsDeleted));
		return rowsDeleted;
	}

	/**
	 * A confirmation: OK reaches the listener as BUTTON_POSITIVE, Cancel as BUTTON_NEGATIVE.
	 */
	public void displayAlertDialog(int title, int message, DialogInterface.OnClickListener listener) {
		displayTwoButtonDialog(title, message, android.R.string.ok, android.R.string.cancel, listener);
	}

	/**
	 * A notice with a single button, which reaches the listener as BUTTON_NEUTRAL.
	 */
	public void displayAlertDialogNeutral(int title, int message, DialogInterface.OnClickListener listener) {
		final AlertDialog.Builder builder = createBuilder(title, message);
		builder.setNeutralButton(android.R.string.cancel, listener);
		builder.create().show();
	}

	public void close() {
		contactService.close();
	}

	private void displayTwoButtonDialog(int title, int message, int positiveText, int negativeText,
			DialogInterface.OnClickListener listener) {
		final AlertDialog.Builder builder = createBuilder(title, message);
		builder.setPositiveButton(positiveText, listener);
		builder.setNegativeButton(negativeText, listener);
		builder.create().show();
	}

	private AlertDialog.Builder createBuilder(int title, int message) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		return builder;
	}

	private boolean reportOutcome(boolean succeeded, int successMessage, int failureMessage) {
		final String message = context.getString(succeeded ? successMessage : failureMessage);
		Log.i(LOG_TAG, message);
		showToast(message);
		return succeeded;
	}

	private void showToast(String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
