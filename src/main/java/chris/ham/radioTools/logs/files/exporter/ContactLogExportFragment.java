/*
 * Exports every stored contact to a CSV file on external storage while showing progress. On start
 * it checks write permission and then storage writability. It loads all contacts, sizes the
 * progress bar to the contact count, and hands the list to ContactLogExportTask. The task reports
 * back through ExportListener, which advances the bar per contact and either shows a toast or an
 * error dialog before popping this fragment off the back stack.
 */
package chris.ham.radioTools.logs.files.exporter;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import chris.fileio.progress.ProgressFragment;
import chris.fileio.writer.StorageUtils;
import chris.ham.radioTools.PermissionAccess;
import chris.ham.radioTools.database.ContactService;
import chris.ham.radioTools.logs.Contact;
import chris.ham.radiotools.R;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ContactLogExportFragment extends ProgressFragment {

    private static final String LOG_TAG = "Log_Export";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "on create view");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i(LOG_TAG, "on activity created");

        // The export starts only after write permission is confirmed. Without it the dialog closes
        // the fragment when dismissed, so no empty progress screen is left behind.
        if (PermissionAccess.hasAccess(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            exportContacts();
        } else {
            alertUserOfFailure(R.string.writePermissionDenied, true);
        }
    }

    private void exportContacts() {
        if (StorageUtils.isExternalStorageWritable()) {
            writeFileToSDCard(getFileName());
        } else {
            Log.e(LOG_TAG, "SD card NOT available or not writable");
            alertUserOfFailure(R.string.sdCardWriteError, true);
        }
    }

    public String getFileName() {
        Date now = new Date();
        // The pattern gives month-day-year, a space, then hour and minute with no separator. It is
        // joined to the localized base name with two spaces, and the task later appends ".csv".
        Format formatter = new SimpleDateFormat("MM-dd-yyyy HHmm", Locale.getDefault());
        return getString(R.string.fileName) + "  " + formatter.format(now);
    }

    public void writeFileToSDCard(String fileName)  {
        // Contacts are read on the calling thread and the service is closed before the background
        // task starts. The task only receives the in-memory list.
        ContactService service = new ContactService(getActivity());
        List<Contact> contacts = service.fetchAllContacts();
        service.close();

        int contactCount = contacts.size();
        Log.i(LOG_TAG, "number of log entries = " + contactCount);
        // An empty log is reported instead of writing a header-only file.
        if (contactCount == 0) {
            alertUserOfFailure(R.string.logNoEntriesMsg, true);
        } else {
            // The maximum equals the contact count, and onExportProgress adds 1 per contact, so
            // the bar is full exactly when the last row is written. For example, 25 contacts give
            // 25 steps.
            initializeProgressFragment(fileName, contactCount);
            new ContactLogExportTask(fileName, new ExportListener()).execute(contacts);
        }
    }

    /**
     * When closeOnDismiss is true, pressing the button also pops this fragment, which ends the
     * export screen.
     */
    private void alertUserOfFailure(int messageId, final boolean closeOnDismiss) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.exportContactLogsCSV)
                .setMessage(messageId)
                .setPositiveButton(R.string.close, (dialogInterface, which) -> {
                    if (closeOnDismiss) {
                        close();
                    }
                }).show();
    }

    private void initializeProgressFragment(String fileName, int max) {
        setTitle(getString(R.string.fileExporting, fileName));
        setMax(max);
    }

    private void close() {
        getFragmentManager().popBackStackImmediate();
    }

    /**
     * Receives the task's callbacks from onProgressUpdate and onPostExecute, which AsyncTask
     * delivers on the main thread, so UI updates here are made on that thread.
     */
    private class ExportListener implements ContactLogExportTask.ContactExportListener {

        @Override
        public void onExportProgress(Contact contact) {
            incrementProgressBy(1);
            setStatusMessage(getString(R.string.fileExportingContact, contact.getStation()));
        }

        @Override
        public void onExportComplete(String fileName) {
            Log.i(LOG_TAG, "file writing done");
            String message = getString(R.string.fileSaveComplete, fileName);
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            close();
        }

        @Override
        public void onExportError(Exception e) {
            Log.e(LOG_TAG, "Error exporting file: " + e.toString());
            // Passing false avoids a second pop on dismiss, because close() on the next line
            // already removes the fragment.
            alertUserOfFailure(R.string.fileSaveError, false);
            close();
        }
    }
}
