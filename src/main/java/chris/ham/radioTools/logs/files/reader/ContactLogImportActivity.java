/*
 * Lets the user pick a CSV contact log and imports it, showing progress in a fragment over the
 * file picker. onCreate restores the last folder used and asks for read permission, and the
 * permission result either refreshes the picker or closes the screen. Selecting a file adds a
 * progress fragment, wires a FileReaderHandler back to this activity, and starts a
 * ContactLogFileReader. The handler then calls back here: finish closes the activity, and an error
 * removes only the progress fragment so the user can pick again.
 */
package chris.ham.radioTools.logs.files.reader;

import android.Manifest;
import android.app.FragmentManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import chris.fileio.progress.ProgressFragment;
import chris.fileio.reader.FileReaderHandler;
import chris.fileio.selector.FileSelector;
import chris.ham.radioTools.AppBarActivity;
import chris.ham.radioTools.PermissionAccess;
import chris.ham.radioTools.UserPreferences;
import chris.ham.radiotools.R;

import java.io.File;

public class ContactLogImportActivity extends AppBarActivity implements FileSelector.FdFileListener, FileReaderHandler.FileHandlerListener {

    private static final String LOG_TAG = "Log_Import";
    private static final String PROGRESS_FRAGMENT_NAME = "progress";
    private static final int FILE_READ_PERMISSION_REQUEST_CODE = 1003;

    private FileSelector fileSelector;
    private UserPreferences userPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_log_import);
        initializeToolbar(R.string.importContactLogsCSV);
        setToolbarCloseIcon();
        userPreferences = new UserPreferences(this);

        // The selector is declared in the layout, and it reopens in the folder of the previous
        // import.
        fileSelector = (FileSelector) getFragmentManager().findFragmentById(R.id.fragment_fileSelector);
        fileSelector.setLastDirectoryPath(userPreferences.getLastImportFilePath());

        // The answer arrives in onRequestPermissionsResult under this request code.
        PermissionAccess.requestPermissionIfNeeded(this, Manifest.permission.READ_EXTERNAL_STORAGE, FILE_READ_PERMISSION_REQUEST_CODE);
    }

    private void setToolbarCloseIcon() {
        Toolbar toolbar = getToolbar();
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel);
        toolbar.setNavigationContentDescription(R.string.close);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onFileSelected(File file) {
        Log.i(LOG_TAG, "Contact Log file selected: " + file.getName());
        // Each selection adds a new progress fragment on the back stack under
        // PROGRESS_FRAGMENT_NAME, and the handler reports progress into it.
        FileReaderHandler fileReaderHandler = new FileReaderHandler(this, getProgressFragment());
        fileReaderHandler.setFileHandlerListener(this);
        // false keeps existing contacts and adds the imported ones to them.
        new ContactLogFileReader(this, fileReaderHandler).importContactsFromFile(file,false);
        // Stores the file's folder, which onCreate restores next time.
        userPreferences.setLastImportFilePath(file.getParentFile().getAbsolutePath());
    }

    @Override
    public void onHandlerFinish(int messageId) {
        finish();
    }

    @Override
    public void onHandlerError(int messageId) {
        Log.e(LOG_TAG,"Handler encountered error: " + messageId);
        // Popping inclusively by name removes the progress fragment and returns to the file
        // picker.
        removeProgressBar();
    }

    private void removeProgressBar() {
        FragmentManager manager = getFragmentManager();
        manager.popBackStackImmediate(PROGRESS_FRAGMENT_NAME, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    private ProgressFragment getProgressFragment() {
        ProgressFragment progressFragment = new ProgressFragment();
        FragmentManager manager = getFragmentManager();
        manager.beginTransaction()
                .add(R.id.contentMainContainer, progressFragment, PROGRESS_FRAGMENT_NAME)
                .addToBackStack(PROGRESS_FRAGMENT_NAME)
                .commit();
        return progressFragment;
    }

    @Override
    public void onBackPressed() {
        // The selector returns true when it handled back itself, for example by moving up a
        // folder. Only otherwise does the activity handle back.
        boolean goingBack = fileSelector.backPressed();
        if (!goingBack) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = PermissionAccess.accessWasGranted(grantResults);
        // Only this request code is handled. A grant refreshes the listing, which may have been
        // empty without access, and a denial closes the screen.
        if (requestCode == FILE_READ_PERMISSION_REQUEST_CODE) {
            if(granted) {
                fileSelector.refresh();
            } else {
                finish();
            }
        }
    }
}
