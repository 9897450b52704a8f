/*
 * Writes a list of contacts to a CSV file on a background thread and reports the outcome through
 * ContactExportListener. doInBackground builds the target file, writes a header row and then one
 * CSV line per contact, publishing each contact as it is written. Any exception is stored rather
 * than thrown, so onPostExecute can choose between the completion and error callbacks.
 */
package chris.ham.radioTools.logs.files.exporter;

import android.os.AsyncTask;
import android.util.Log;

import chris.fileio.writer.CSVWriter;
import chris.fileio.writer.StorageUtils;
import chris.ham.radioTools.logs.Contact;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

class ContactLogExportTask extends AsyncTask<List<Contact>, Contact, Void> {

    private static final String LOG_TAG = "Contact_Export_Tsk";
    /**
     * Appended to the external storage root, so exports land in this subfolder.
     */
    public static final String HAM_RADIO_TOOLS_PATH = "/Ham Radio Tools/";

    private String fileName;
    private ContactExportListener listener;
    private Exception exceptionCaught;

    public ContactLogExportTask(String fileName, ContactExportListener listener) {
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(List<Contact>... fileRecords) {
        File file = createExportFile();

        try {
            writeContactExportFile(file, fileRecords[0]);
        } catch (Exception e) {
            // The exception is kept for onPostExecute, which runs after this method returns and
            // decides which listener callback fires.
            exceptionCaught = e;
        }
        return null;
    }

    private File createExportFile() {
        String path = StorageUtils.getExternalStoragePath() + HAM_RADIO_TOOLS_PATH;
        Log.d(LOG_TAG, "path: " + path);
        File dir = new File(path);
        // mkdirs creates any missing parent folders. An already existing folder is left as is.
        dir.mkdirs();

        return new File(dir, fileName + ".csv");
    }

    private void writeContactExportFile(File file, List<Contact> contacts) throws IOException {
        // FileWriter replaces any existing file of the same name, so re-exporting within the same
        // minute overwrites the earlier file.
        FileWriter writer = new FileWriter(file);

        try {
            String header = "Date,Start Time,End Time,Frequency,Mode,Station,Location,Their QSL,My QSL,Comments\n";
            writer.write(header);

            for (Contact contact : contacts) {
                String records = CSVWriter.writeLine(contact.toStringArray());
                writer.write(records + "\n");
                // Progress is published only after the row is written, so the count shown matches
                // rows actually in the file.
                publishProgress(contact);
            }
        } finally {
            // Closing in finally releases the file even when a write throws. The exception still
            // reaches doInBackground's catch.
            writer.close();
        }
    }

    @Override
    protected void onProgressUpdate(Contact... recordInfo) {
        super.onProgressUpdate(recordInfo);
        listener.onExportProgress(recordInfo[0]);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (exceptionCaught == null) {
            listener.onExportComplete(fileName);
        } else {
            listener.onExportError(exceptionCaught);
        }
    }

    public interface ContactExportListener {
        void onExportProgress(Contact currentContact);
        void onExportComplete(String fileName);
        void onExportError(Exception e);
    }
}
