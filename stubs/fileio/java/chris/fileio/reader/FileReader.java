/*
 * Stand-in for the app maker's chris.fileio library, which can't be had: a small working
 * replacement with only the members the app calls, written from those callers.
 */
package chris.fileio.reader;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import java.io.IOException;

/**
 * Base of a worker thread that reads a file and reports its status to a FileReaderHandler as
 * bundles: a status id, and a message, title or count as the status needs.
 */
public abstract class FileReader extends Thread {

    public static final String STATUS_ID = "status_id";
    public static final String STATUS_MESSAGE = "status_message";
    public static final String STATUS_TITLE = "status_title";
    public static final String STATUS_COUNT = "status_count";

    protected Context appContext;
    private final FileReaderHandler handler;

    public FileReader(Context context, FileReaderHandler handler) {
        this.appContext = context;
        this.handler = handler;
    }

    protected Bundle createStatusMessage(int statusId) {
        Bundle status = new Bundle();
        status.putInt(STATUS_ID, statusId);
        return status;
    }

    protected Bundle createStatusMessage(int statusId, String message) {
        Bundle status = createStatusMessage(statusId);
        status.putString(STATUS_MESSAGE, message);
        return status;
    }

    protected Bundle createStatusMessage(int statusId, String message, int count) {
        Bundle status = createStatusMessage(statusId, message);
        status.putInt(STATUS_COUNT, count);
        return status;
    }

    /**
     * Safe from this thread: the handler runs the status on the main thread.
     */
    protected void sendHandlerMessage(Bundle status) {
        Message message = handler.obtainMessage();
        message.setData(status);
        handler.sendMessage(message);
    }

    protected String[] getRowData(String line, char delimiter) throws IOException {
        return CSVReader.split(line, delimiter);
    }
}
