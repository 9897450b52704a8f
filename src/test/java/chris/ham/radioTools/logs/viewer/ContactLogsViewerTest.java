package chris.ham.radioTools.logs.viewer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import chris.ham.radioTools.logs.Contact;
import chris.ham.radioTools.logs.editor.ContactLogEditor;
import chris.ham.radiotools.R;

import static chris.ham.radioTools.logs.LogScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactLogsViewerTest {

	@Test
	public void tapEditsTheLogWithItsOwnDateAndTheListFollows() {
		store("K1ABC", "01/02/2003", "CW");
		store("N0CALL", "03/04/2005", "SSB");
		ContactLogsViewer viewer = open(ContactLogsViewer.class, R.id.button_ShowAllLogs);
		ListView list = viewer.findViewById(R.id.listView_showAllContactLogs);
		assertEquals(2, list.getAdapter().getCount());

		shadowOf(list).performItemClick(0);
		Intent intent = shadowOf(viewer).getNextStartedActivity();
		assertEquals(ContactLogEditor.class.getName(), intent.getComponent().getClassName());
		ContactLogEditor editor = Robolectric.buildActivity(ContactLogEditor.class, intent).setup().get();
		assertEquals("01/02/2003", field(editor, R.id.EditTextLogDate).getText().toString());
		field(editor, R.id.EditTextLogStn).setText("K1ABD");
		shadowOf(editor).clickMenuItem(R.id.menu_logSave);
		assertTrue(editor.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

		shadowOf(viewer).receiveResult(intent, Activity.RESULT_OK, null);
		assertEquals(viewer.getString(R.string.logRefreshDone), ShadowToast.getTextOfLatestToast());
		Contact edited = (Contact) ((ListView) viewer.findViewById(R.id.listView_showAllContactLogs)).getAdapter().getItem(0);
		assertEquals("K1ABD", edited.getStation());
		assertEquals("01/02/2003", edited.getDate());
	}

	@Test
	public void deletesOneFromTheContextMenuThenAll() {
		store("K1ABC", "01/02/2003", "CW");
		store("N0CALL", "03/04/2005", "SSB");
		ContactLogsViewer viewer = open(ContactLogsViewer.class, R.id.button_ShowAllLogs);
		ListView list = viewer.findViewById(R.id.listView_showAllContactLogs);

		// Long tap on the second log, then Delete and OK.
		list.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, list.getFirstVisiblePosition());
		list.showContextMenuForChild(list.getChildAt(0));
		viewer.onContextItemSelected(new RoboMenuItem(R.id.menu_logDelete));
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(ShadowToast.showedToast(viewer.getString(R.string.logManager_deleted)));
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("K1ABC", ((Contact) list.getAdapter().getItem(0)).getStation());

		// Refresh shows a log stored meanwhile.
		store("W9XYZ", "05/06/2007", "FM");
		shadowOf(viewer).clickMenuItem(R.id.menu_refreshLogList);
		assertEquals(2, list.getAdapter().getCount());

		shadowOf(viewer).clickMenuItem(R.id.menu_deleteALLlogs);
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(viewer.isFinishing());
		assertTrue(storedLogs().isEmpty());

		// An empty log list says so; its button closes the viewer.
		ContactLogsViewer empty = open(ContactLogsViewer.class, R.id.button_ShowAllLogs);
		press(AlertDialog.BUTTON_NEUTRAL);
		assertTrue(empty.isFinishing());
	}
}
