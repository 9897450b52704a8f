/*
 * Stand-in for the app maker's chris.fileio library, which can't be had: a small working
 * replacement with only the members the app calls, written from those callers.
 */
package chris.fileio.reader;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import chris.fileio.R;
import chris.fileio.progress.ProgressFragment;

/**
 * Runs on the main thread the status bundles a FileReader sends: start, saving, progress and done
 * move the progress fragment; done and each error are told to the user and to the listener.
 */
public class FileReaderHandler extends Handler {

    private static final String LOG_TAG = "File_Reader_Handler";

    public static final int STATUS_START = 0;
    public static final int STATUS_SAVING = 1;
    public static final int STATUS_DONE = 2;
    public static final int ERROR_FILE_NOT_FOUND = 3;
    public static final int ERROR_READ = 4;
    public static final int ERROR_NO_LINE = 5;
    public static final int ERROR_MISSING_COLUMN = 6;
    public static final int STATUS_PROGRESS = 7;
    public static final int ERROR_MISSING_VALUE = 10;
    public static final int ERROR_WRONG_HEADER = 11;

    private final Context context;
    private final ProgressFragment progressFragment;
    private FileHandlerListener listener;

    public FileReaderHandler(Context context, ProgressFragment progressFragment) {
        super(Looper.getMainLooper());
        this.context = context;
        this.progressFragment = progressFragment;
    }

    public void setFileHandlerListener(FileHandlerListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle status = msg.getData();
        int statusId = status.getInt(FileReader.STATUS_ID, -1);
        String message = status.getString(FileReader.STATUS_MESSAGE);
        switch (statusId) {
            case STATUS_START:
                progressFragment.setTitle(status.getString(FileReader.STATUS_TITLE));
                break;
            case STATUS_SAVING:
                // Counting starts again for the saving, now that the number of rows is known.
                progressFragment.setTitle(message);
                progressFragment.setMax(status.getInt(FileReader.STATUS_COUNT));
                progressFragment.setProgress(0);
                break;
            case STATUS_PROGRESS:
                progressFragment.incrementProgressBy(1);
                progressFragment.setStatusMessage(message);
                break;
            case STATUS_DONE:
                Toast.makeText(context, R.string.FXimportComplete, Toast.LENGTH_SHORT).show();
                if (listener != null) {
                    listener.onHandlerFinish(statusId);
                }
                break;
            default:
                reportError(statusId, message);
        }
    }

    private void reportError(int statusId, String message) {
        Integer errorText = getErrorText(statusId);
        if (errorText == null) {
            Log.w(LOG_TAG, "Unknown status id: " + statusId);
            return;
        }
        Log.e(LOG_TAG, "File reading failed, status id: " + statusId);
        new AlertDialog.Builder(context)
                .setTitle(R.string.FXimportFailed)
                .setMessage(context.getString(errorText, message))
                .setPositiveButton(android.R.string.ok, null)
                .show();
        if (listener != null) {
            listener.onHandlerError(statusId);
        }
    }

    private static Integer getErrorText(int statusId) {
        switch (statusId) {
            case ERROR_FILE_NOT_FOUND:
                return R.string.FXfileNotFound;
            case ERROR_READ:
                return R.string.FXfileReadError;
            case ERROR_NO_LINE:
                return R.string.FXfileNoLine;
            case ERROR_MISSING_COLUMN:
                return R.string.FXfileMissingColumn;
            case ERROR_MISSING_VALUE:
                return R.string.FXfileMissingValue;
            case ERROR_WRONG_HEADER:
                return R.string.FXfileWrongHeader;
            default:
                return null;
        }
    }

    public interface FileHandlerListener {
        /**
         * The file was read to its end; messageId is the status id.
         */
        void onHandlerFinish(int messageId);

        /**
         * Reading stopped on an error; messageId is the error's status id.
         */
        void onHandlerError(int messageId);
    }
}
