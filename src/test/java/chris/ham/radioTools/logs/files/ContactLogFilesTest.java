/*
 * Exports stored logs to CSV through the main activity's drawer and options menu, imports the file
 * again through the import activity's file selector, and checks how bad files are reported. Setup
 * mounts external storage, grants read and write permission, and sends AsyncTask work into
 * backgroundTasks, so the export's work runs only when the test calls it. Imports run on
 * ContactLogFileReader threads. The test joins those threads and then idles the main looper so
 * their results reach the screen. Each import check confirms the database state afterwards through
 * LogScreens.storedLogs.
 */
package chris.ham.radioTools.logs.files;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import chris.ham.radioTools.MainActivity;
import chris.ham.radioTools.database.ContactService;
import chris.ham.radioTools.logs.Contact;
import chris.ham.radioTools.logs.LogScreens;
import chris.ham.radioTools.logs.files.reader.ContactLogFileReader;
import chris.ham.radioTools.logs.files.reader.ContactLogImportActivity;
import chris.ham.radiotools.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactLogFilesTest {

    /**
     * The line expected for the first log. Its comment holds a comma and quotes, so the field is
     * wrapped in quotes and each inner quote is doubled.
     */
    private static final String K1ABC_ROW = "01/02/2003,10:00,10:30,14.070,SSB,K1ABC,Boston,yes,no,\"QSB, then \"\"73\"\"\"";

    /**
     * Holds the work submitted to the overridden AsyncTask executor, and exportFromMenu expects
     * exactly one entry.
     */
    private final List<Runnable> backgroundTasks = new ArrayList<>();

    @Before
    public void setUp() {
        // Marks external storage as mounted so export and import treat it as available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The export task's work is held until the test has the progress bar in hand.
        ShadowPausedAsyncTask.overrideExecutor(backgroundTasks::add);
    }

    /**
     * Values come in the file's column order: date, start, end, frequency, mode, station,
     * location, their QSL, my QSL, comment. The station (index 5) goes to the constructor.
     */
    private static Contact contact(String... values) {
        Contact contact = new Contact(values[5]);
        contact.setDate(values[0]);
        contact.setStart(values[1]);
        contact.setEnd(values[2]);
        contact.setFrequency(values[3]);
        contact.setMode(values[4]);
        contact.setLocation(values[6]);
        contact.setQslRX(values[7]);
        contact.setQslTX(values[8]);
        contact.setComment(values[9]);
        return contact;
    }

    private static ContactService contactService() {
        return new ContactService(RuntimeEnvironment.getApplication());
    }

    private static List<String> storeTwoLogs() {
        ContactService service = contactService();
        service.createNewContact(contact("01/02/2003", "10:00", "10:30", "14.070", "SSB", "K1ABC", "Boston", "yes", "no", "QSB, then \"73\""));
        // The second log leaves end, location, both QSLs and comment empty, so they export as
        // empty fields.
        service.createNewContact(contact("02/03/2004", "11:00", "", "7.040", "CW", "W2XYZ", "", "", "", ""));
        service.close();
        // Rows are read back from the database as text, so they can be compared after the import
        // without regard to order.
        return storedRows();
    }

    private static List<String> storedRows() {
        List<String> rows = new ArrayList<>();
        for (Contact contact : LogScreens.storedLogs()) {
            rows.add(Arrays.toString(contact.toStringArray()));
        }
        return rows;
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 100 ms as well as those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Depth-first search that returns the first ProgressBar found under the view, or null if there
     * is none.
     */
    private static ProgressBar findProgressBar(View view) {
        if (view instanceof ProgressBar) {
            return (ProgressBar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ProgressBar bar = findProgressBar(((ViewGroup) view).getChildAt(i));
            if (bar != null) {
                return bar;
            }
        }
        return null;
    }

    /**
     * Opens the contact logs from the drawer and exports them from the options menu.
     */
    private ProgressBar exportFromMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Selecting the drawer item opens the contact logs, and idling lets that screen put its
        // items on the toolbar menu.
        navigation.getMenu().performIdentifierAction(R.id.nav_contactLogs, 0);
        idle();
        Menu menu = activity.getToolbar().getMenu();
        // The import item confirms that the contact logs menu is the one shown.
        assertNotNull(menu.findItem(R.id.menu_importLogs));
        assertTrue(menu.performIdentifierAction(R.id.menu_exportLogs, 0));
        idle();
        Fragment export = activity.getFragmentManager().findFragmentByTag("ExportFragment");
        // The bar is taken before the work runs, because the export fragment is removed once the
        // work finishes.
        ProgressBar bar = findProgressBar(export.getView());
        assertEquals(1, backgroundTasks.size());
        // Runs the export's background work on the test thread, and the idle that follows delivers
        // what it posted to the main looper.
        backgroundTasks.get(0).run();
        idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("ExportFragment"));
        return bar;
    }

    private static File exportedFile() {
        // The export goes into a "Ham Radio Tools" folder under external storage, and exactly one
        // file is expected there. A missing folder makes listFiles return null and fails here.
        File[] files = new File(Environment.getExternalStorageDirectory(), "Ham Radio Tools").listFiles();
        assertEquals(1, files.length);
        return files[0];
    }

    private static ContactLogImportActivity importThroughFileSelector(String... path) throws InterruptedException {
        ContactLogImportActivity activity = Robolectric.buildActivity(ContactLogImportActivity.class).setup().get();
        Fragment selector = activity.getFragmentManager().findFragmentById(R.id.fragment_fileSelector);
        ListView list = selector.getView().findViewById(android.R.id.list);
        for (String name : path) {
            int position = 0;
            // Each name must equal a listed item exactly, folders included with their trailing
            // slash. After a folder is clicked, the next name is looked up in the same ListView.
            while (position < list.getCount() && !name.equals(list.getItemAtPosition(position))) {
                position++;
            }
            assertTrue(name + " is listed", position < list.getCount());
            list.performItemClick(null, position, position);
        }
        // Each ContactLogFileReader thread is joined for up to ten seconds, so its results are
        // posted before the looper is idled.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof ContactLogFileReader) {
                thread.join(10000);
            }
        }
        idle();
        return activity;
    }

    @Test
    public void exportFromContactLogsMenuWritesEveryLogWithProgress() throws Exception {
        storeTwoLogs();
        ProgressBar bar = exportFromMenu();

        // Two logs give a bar with a maximum of 2 that ends at 2.
        assertEquals(2, bar.getMax());
        assertEquals(2, bar.getProgress());
        File file = exportedFile();
        // The toast names the file without its .csv extension.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(file.getName().replace(".csv", "")));
        List<String> lines = Files.readAllLines(file.toPath());
        // The header line plus one line for each stored log.
        assertEquals(3, lines.size());
        assertEquals(ContactLogFileReader.EXPECTED_HEADER, lines.get(0));
        // contains is used because the order of the rows is not asserted.
        assertTrue(lines.contains(K1ABC_ROW));
        assertTrue(lines.contains("02/03/2004,11:00,,7.040,CW,W2XYZ,,,,"));
    }

    @Test
    public void importOfExportedFileThroughFileSelectorStoresTheLogsAgain() throws Exception {
        List<String> stored = storeTwoLogs();
        exportFromMenu();
        String fileName = exportedFile().getName();
        ContactService service = contactService();
        // The database is emptied so that every log found afterwards came from the import.
        service.deleteAllContacts();
        service.close();

        // The count is taken before the import, so exactly one new toast, the completion message,
        // is allowed.
        int toasts = ShadowToast.shownToastCount();
        ContactLogImportActivity activity = importThroughFileSelector("Ham Radio Tools/", fileName);

        assertTrue(activity.isFinishing());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(RuntimeEnvironment.getApplication().getString(chris.fileio.R.string.FXimportComplete),
                ShadowToast.getTextOfLatestToast());
        // The progress fragment is still there after the import and shows both rows done.
        ProgressBar bar = findProgressBar(activity.getFragmentManager().findFragmentByTag("progress").getView());
        assertEquals(2, bar.getMax());
        assertEquals(2, bar.getProgress());
        List<String> imported = storedRows();
        // Checking containment both ways compares the imported rows and the stored rows as sets.
        assertTrue(imported.containsAll(stored) && stored.containsAll(imported));
    }

    @Test
    public void fileWithWrongHeaderNoLineOrShortRowIsReportedAndStoresNothing() throws Exception {
        // The header differs from the expected one, and the reported message must contain the
        // expected header.
        Files.write(new File(Environment.getExternalStorageDirectory(), "logs.csv").toPath(),
                "Station,Date\nK1ABC,01/02/2003\n".getBytes());
        assertImportReported("logs.csv", ContactLogFileReader.EXPECTED_HEADER);

        // An empty file fails in the reader; the exception's message id is reported.
        new File(Environment.getExternalStorageDirectory(), "empty.csv").createNewFile();
        assertImportReported("empty.csv", RuntimeEnvironment.getApplication().getString(chris.fileio.R.string.FXfileNoLine));

        // A row with fewer values than the header is reported before any row is stored.
        Files.write(new File(Environment.getExternalStorageDirectory(), "short.csv").toPath(),
                (ContactLogFileReader.EXPECTED_HEADER + "\n" + K1ABC_ROW + "\n10/12/2026,07:00,,7.074\n").getBytes());
        assertImportReported("short.csv", RuntimeEnvironment.getApplication().getString(chris.fileio.R.string.FXfileMissingColumn));
    }

    /**
     * For each failure, the dialog message contains the expected text, the import screen stays
     * open, no progress fragment exists, and the database is empty.
     */
    private static void assertImportReported(String fileName, String expectedMessage) throws Exception {
        ContactLogImportActivity activity = importThroughFileSelector(fileName);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains(expectedMessage));
        assertFalse(activity.isFinishing());
        assertNull(activity.getFragmentManager().findFragmentByTag("progress"));
        assertTrue(LogScreens.storedLogs().isEmpty());
    }
}
