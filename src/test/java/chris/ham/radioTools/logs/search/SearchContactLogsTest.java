/*
 * Stores two logs with different modes and opens the search screen through the logs fragment. A
 * search with no term shows the enter-term toast. Searching the Mode area for CW lists one result,
 * and clicking it starts ContactLogEditor with that contact in the extra. A term matching nothing
 * shows the no-match toast with the term filled in.
 */
package chris.ham.radioTools.logs.search;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import chris.ham.radioTools.logs.Contact;
import chris.ham.radioTools.logs.creator.ContactLogCreator;
import chris.ham.radioTools.logs.editor.ContactLogEditor;
import chris.ham.radiotools.R;

import java.util.Arrays;

import static chris.ham.radioTools.logs.LogScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchContactLogsTest {

	@Test
	public void findsLogsByFieldAndRefusesAnEmptyTerm() {
		store("K1ABC", "01/02/2003", "CW");
		store("N0CALL", "01/02/2003", "SSB");
		SearchContactLogs search = open(SearchContactLogs.class, R.id.button_FindLog);
		EditText term = search.findViewById(R.id.EditTextSearchKey);

		// The term is still empty here, so the search is refused with a toast.
		search.findViewById(R.id.ButtonSearch).performClick();
		assertEquals(search.getString(R.string.searchLogs_enterTerm), ShadowToast.getTextOfLatestToast());

		String[] areas = search.getResources().getStringArray(R.array.searchLogs_areas);
		((Spinner) search.findViewById(R.id.SpinnerSearchArea)).setSelection(Arrays.asList(areas).indexOf("Mode"));
		term.setText("CW");
		search.findViewById(R.id.ButtonSearch).performClick();
		AlertDialog results = ShadowAlertDialog.getLatestAlertDialog();
		// Only the first stored log has mode CW, so one row is listed.
		assertEquals(1, results.getListView().getAdapter().getCount());
		shadowOf(results).clickOnItem(0);
		Intent intent = shadowOf(search).getNextStartedActivity();
		assertEquals(ContactLogEditor.class.getName(), intent.getComponent().getClassName());
		// The editor receives the contact under the creator's KEY_CONTACT key.
		assertEquals("K1ABC", ((Contact) intent.getParcelableExtra(ContactLogCreator.KEY_CONTACT)).getStation());

		term.setText("AM");
		search.findViewById(R.id.ButtonSearch).performClick();
		// Neither stored mode matches AM, so the no-match toast quotes the term.
		assertEquals(search.getString(R.string.searchLogs_noMatch, "AM"), ShadowToast.getTextOfLatestToast());
	}
}
