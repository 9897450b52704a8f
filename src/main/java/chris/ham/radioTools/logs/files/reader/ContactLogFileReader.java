/*
 * Imports contacts from a CSV file into the contact database, reporting progress and errors to a
 * FileReaderHandler as status bundles. importContactsFromFile records the file and mode, then
 * calls start(), and run() performs the import. The import checks the header and parses every row
 * into Contact objects. Only after that does it optionally delete existing contacts and save the
 * parsed ones. The ContactService is closed once the import finishes, whether it succeeds, rejects
 * the header or fails.
 */
package chris.ham.radioTools.logs.files.reader;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import chris.fileio.R;
import chris.fileio.reader.CSVReader;
import chris.fileio.reader.FileReader;
import chris.fileio.reader.FileReaderHandler;
import chris.ham.radioTools.database.ContactService;
import chris.ham.radioTools.logs.Contact;
import chris.ham.radioTools.logs.files.FileExceptionTranslator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ContactLogFileReader extends FileReader {

    public static final String EXPECTED_HEADER = "Date,Start Time,End Time,Frequency,Mode,Station,Location,Their QSL,My QSL,Comments";
    private static final String LOG_TAG = "Log_File_Reader";

    private static final int ADD_CONTACTS = 0;

    private ContactService contactService;
    /**
     * This stays -1 until importContactsFromFile sets it, so run() does nothing unless an import
     * was requested.
     */
    private int whatClicked = -1;
    private File selectedFile;
    private boolean deleteOld;

    public ContactLogFileReader(Context context, FileReaderHandler handler) {
        super(context, handler);
        this.appContext = context;
        contactService = new ContactService(appContext);
    }

    /**
     * run() reads these fields, so they are assigned before start(). With deleteOld true, all
     * existing contacts are removed before saving.
     */
    public void importContactsFromFile(File file, boolean deleteOld) {
        whatClicked = ADD_CONTACTS;
        selectedFile = file;
        this.deleteOld = deleteOld;
        start();
    }

    @Override
    public void run() {
        // Prepares a Looper for the current thread before any handler messages are sent from it.
        Looper.prepare();
        Log.i(LOG_TAG,"loading file started!");
        if (whatClicked == ADD_CONTACTS) {
            importContactLogs(selectedFile);
        }
    }

    private void importContactLogs(File file) {
        CSVReader reader = null;
        try {
            Bundle message = createStatusMessage(0);
            // Status id 0 with a title announces the loading phase before the file is opened.
            message.putString("status_title",appContext.getString(R.string.FXloadingContactLogs));
            sendHandlerMessage(message);
            reader = new CSVReader(file);

            String header = reader.getHeader();
            // A mismatched header stops the import before any rows are read or any contacts are
            // deleted.
            if (!validHeader(header)) {
                reader.close();
                return;
            }

            Map<String, Integer> headerMap = reader.getColumnNameMap(header);
            Log.i(LOG_TAG, "Contact Log list header length = " + headerMap.size());
            List<Contact> contacts = getContactList(reader, headerMap);
            // Deletion happens only after the whole file is parsed, so a parse failure leaves the
            // existing contacts untouched.
            deleteOldIfRequested();
            saveContactList(contacts);
            reader.close();
            Log.i(LOG_TAG, "Contact Log import completed successfully");
            // Status id 2 signals completion to the handler.
            sendHandlerMessage(createStatusMessage(2));
        } catch(Exception e) {
            handleException(e);
            try {
                if (reader != null) reader.close();
            } catch (IOException closeException) {
                Log.e(LOG_TAG, "Could not close the file:", closeException);
            }
        } finally {
            // Reached on the success, wrong header and exception paths.
            contactService.close();
        }
    }

    private boolean validHeader(String header) {
        Log.v(LOG_TAG,"Header line = " + header);
        // Requires the exact column list, ignoring case only. Extra spaces, reordered columns or a
        // null header fail, and status 11 carries the expected header for display.
        if(!EXPECTED_HEADER.equalsIgnoreCase(header)) {
            Log.e(LOG_TAG,"File does not contain the expected apparatus header on the first line.");
            sendHandlerMessage(createStatusMessage(11, EXPECTED_HEADER));
            return false;
        }
        return true;
    }

    private List<Contact> getContactList(CSVReader reader, Map<String, Integer> headerMap) throws Exception {
        String line;
        int row = 0;
        List<Contact> entries = new ArrayList<>();
        while ((line = reader.readNextLine()) != null) {
            Bundle message = new Bundle();
            // Splits the line on commas. The columns are then mapped into the Contact by name
            // through headerMap.
            String[] rowData = getRowData(line,',');
            Contact contact = new Contact(rowData, headerMap);
            entries.add(contact);
            // row is never changed from 0, so this logs the first column of each line.
            Log.d(LOG_TAG, "Contact Log added: " + rowData[row]);
            message.putString("status_message", getContactLogSummary(contact));
            message.putInt("status_id", 7);
            sendHandlerMessage(message);
        }
        return entries;
    }

    private void saveContactList(List<Contact> contacts) throws IOException {
        Log.i(LOG_TAG, "importing Emergency Reporting CSV Contact Log file");
        // Status 1 starts the saving phase and passes the number of contacts to save.
        sendHandlerMessage(createStatusMessage(1, appContext.getString(R.string.FXsavingContactLogs),contacts.size()));
        for (Contact contact : contacts) {
            // Null entries are skipped, and each saved contact sends a status-7 summary.
            if (contact != null) {
                contactService.createNewContact(contact);
                sendHandlerMessage(createStatusMessage(7, getContactLogSummary(contact)));
            }
        }
        Log.i(LOG_TAG, "Contact Log file import completed successfully");
    }

    private void deleteOldIfRequested() {
        if (deleteOld) {
            Log.i(LOG_TAG, "Deleting all contacts before import!");
            contactService.deleteAllContacts();
        }
    }

    private String getContactLogSummary(Contact contact) {
        // Literal "null" text is stripped, so a contact with station W1AW and no date gives
        // "W1AW\n".
        return (contact.getStation() + "\n" + contact.getDate()).replaceAll("null", "");
    }

    private void handleException(Exception e) {
        Log.e(LOG_TAG, "Exception occurred:", e);
        // The translator picks the message id from the exception's exact class, for example 3 for
        // FileNotFoundException or 10 for NullPointerException.
        int errorID = new FileExceptionTranslator().getMessageId(e);
        sendHandlerMessage(createStatusMessage(errorID));
    }
}
