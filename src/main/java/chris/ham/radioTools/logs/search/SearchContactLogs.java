/*
 * Lets the user pick a log field from a spinner, type a term, and search the stored contact logs
 * through ContactService. Matches appear in a dialog list, and tapping one opens ContactLogEditor.
 * The search button calls searchContactLogs, which turns the spinner position into a column name
 * through SEARCH_COLUMNS and hands the result list to showResults. The results adapter is kept in
 * a field so the dialog's tap callback can find the chosen contact. A successful return from the
 * editor repeats the search with whatever the field and spinner hold at that moment. The
 * ContactService opened in onCreate is closed in onDestroy.
 */
package chris.ham.radioTools.logs.search;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import chris.ham.radioTools.AppBarActivity;
import chris.ham.radioTools.database.ContactService;
import chris.ham.radioTools.database.api.DatabaseOperations;
import chris.ham.radioTools.logs.Contact;
import chris.ham.radioTools.logs.creator.ContactLogCreator;
import chris.ham.radioTools.logs.editor.ContactLogEditor;
import chris.ham.radioTools.logs.viewer.ContactLogListAdapter;
import chris.ham.radiotools.R;
import chris.ham.radiotools.databinding.SearchContactListBinding;

import java.util.List;

/**
 * Finds the contact logs whose chosen field equals the search term, and lists them in a dialog.
 * Tapping a log opens it in the editor.
 */
public class SearchContactLogs extends AppBarActivity implements
		View.OnClickListener, DialogInterface.OnClickListener {

	private static final String LOG_TAG = "Search_Contact_Logs";

	/**
	 * The column searched for each entry of the searchLogs_areas array, in the same order.
	 */
	private static final String[] SEARCH_COLUMNS = { DatabaseOperations.STATION,
			DatabaseOperations.DATE, DatabaseOperations.START, DatabaseOperations.END,
			DatabaseOperations.FREQUENCY, DatabaseOperations.MODE, DatabaseOperations.LOCATION,
			DatabaseOperations.QSL_RX, DatabaseOperations.QSL_TX, DatabaseOperations.COMMENT };

	private SearchContactListBinding binding;
	private ContactService contactService;
	/**
	 * Set by each showResults call that finds matches. The dialog tap reads its item by position,
	 * so it always belongs to the dialog shown last.
	 */
	private ContactLogListAdapter resultsAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = SearchContactListBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initializeToolbar(R.string.searchLogs_title);

		// Opened here and closed in onDestroy; every search in this activity goes through this one
		// service.
		contactService = new ContactService(this);
		initializeSearchAreas();
		binding.ButtonSearch.setOnClickListener(this);
	}

	private void initializeSearchAreas() {
		// Spinner positions must line up with SEARCH_COLUMNS, since searchContactLogs uses the
		// position as the index into that array.
		final ArrayAdapter<CharSequence> areas = ArrayAdapter.createFromResource(this,
				R.array.searchLogs_areas, android.R.layout.simple_spinner_item);
		areas.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		binding.SpinnerSearchArea.setAdapter(areas);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ButtonSearch) {
			searchContactLogs();
		}
	}

	private void searchContactLogs() {
		// The term is trimmed, so one made only of spaces counts as empty and gets the toast
		// instead of a query.
		final String searchTerm = binding.EditTextSearchKey.getText().toString().trim();
		if (searchTerm.isEmpty()) {
			Toast.makeText(this, R.string.searchLogs_enterTerm, Toast.LENGTH_SHORT).show();
			return;
		}

		// For example, spinner position 4 selects DatabaseOperations.FREQUENCY.
		final String column = SEARCH_COLUMNS[binding.SpinnerSearchArea.getSelectedItemPosition()];
		Log.i(LOG_TAG, "searching " + column + " for: " + searchTerm);
		try {
			showResults(contactService.searchContacts(column, searchTerm), searchTerm);
		} catch (SQLException e) {
			Log.e(LOG_TAG, "searching the contact logs failed", e);
			Toast.makeText(this, R.string.logErrorLoading, Toast.LENGTH_SHORT).show();
		}
	}

	private void showResults(List<Contact> contacts, String searchTerm) {
		if (contacts.isEmpty()) {
			Toast.makeText(this, getString(R.string.searchLogs_noMatch, searchTerm),
					Toast.LENGTH_SHORT).show();
			return;
		}

		resultsAdapter = new ContactLogListAdapter(this, contacts);
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The title carries the number of matches.
		builder.setTitle(getString(R.string.logCount, contacts.size()));
		builder.setAdapter(resultsAdapter, this);
		// A null listener on the negative button just dismisses the dialog.
		builder.setNegativeButton(R.string.close, null);
		builder.create().show();
	}

	/**
	 * A tap on a listed log; the dialog closes itself.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the tapped row's position in resultsAdapter.
		sendContactToEditor(resultsAdapter.getItem(which));
	}

	private void sendContactToEditor(Contact contact) {
		Intent intent = new Intent(this, ContactLogEditor.class);
		intent.putExtra(ContactLogCreator.KEY_CONTACT, contact);
		// Request code 0 is never checked; onActivityResult looks only at the result code.
		startActivityForResult(intent, 0);
	}

	/**
	 * After an edit or delete, the search runs again so the list shows the stored logs.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result, such as a cancelled edit, leaves the screen as it is. The repeat
		// search reads the current field and spinner, not the ones first used.
		if (resultCode == RESULT_OK) {
			searchContactLogs();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		contactService.close();
	}
}
