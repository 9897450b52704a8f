package chris.ham.radioTools.logs.viewer;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import chris.ham.radioTools.AppBarActivity;
import chris.ham.radioTools.database.ContactService;
import chris.ham.radioTools.logs.Contact;
import chris.ham.radioTools.logs.creator.ContactLogCreator;
import chris.ham.radioTools.logs.editor.ContactLogEditor;
import chris.ham.radioTools.logs.editor.DisplayOptionsActivity;
import chris.ham.radioTools.logs.manager.ContactLogManager;
import chris.ham.radiotools.R;

import java.util.ArrayList;
import java.util.List;

//Activity used to display all contact logs in a list. Allows short tap to edit log, long tap to edit or delete. Allows to set display options.
public class ContactLogsViewer extends AppBarActivity implements DialogInterface.OnClickListener, AdapterView.OnItemClickListener {

    private static final String LOG_TAG = "Contact_Logs_Viewer";

    private ContactService contactService;
    private ContactLogManager contactLogManager;
    private ContactLogListAdapter myAdapter;
    /**
     * Set just before each confirmation dialog, so the shared onClick knows whether a positive
     * answer deletes one log or all of them.
     */
    private boolean deleteAll = false;
    /**
     * Indexes the adapter, so it refers to the right contact only until the list is rebuilt.
     */
    private int itemRightClicked;   //remember which item user had right-clicked so we know which item to delete

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_logs_viewer);
        initializeToolbar(R.string.logs_viewer_title);
        // Must run before the list loads, because populateList uses both contactService and
        // contactLogManager.
        openDatabase();
        initializeContactList();
    }


    /**
     * Also used for refresh. A new adapter is built each time, which re-reads the display
     * preferences too.
     */
    private void initializeContactList() {
        ListView listView = findViewById(R.id.listView_showAllContactLogs);
        listView.setOnItemClickListener(this);

        myAdapter = new ContactLogListAdapter(this, populateList());
        listView.setAdapter(myAdapter);
        registerForContextMenu(listView);   //add long tap capability
    }


    //load all contact logs
    private List<Contact> populateList() {
        // Starts empty so a failed load still hands the adapter a non-null list.
        List<Contact> result = new ArrayList<>();
        try {
            result = contactService.fetchAllContacts();
            int logCount = result.size();
            String sizeLog = getString(R.string.logCount, logCount);
            Log.i(LOG_TAG, sizeLog);
            getToolbar().setSubtitle(sizeLog);

            // The dialog reports back to onClick here; a neutral button there finishes the
            // activity.
            if (logCount == 0) {    //no logs, so display message
                contactLogManager.displayAlertDialogNeutral(R.string.logNoEntriesTitle, R.string.logNoEntriesMsg, this);
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
            Log.e(LOG_TAG, "fatal error loading all contact logs: SQLite Exception");
            Toast.makeText(this, R.string.logErrorLoading, Toast.LENGTH_SHORT).show();
        } catch (RuntimeException e) {
            Log.e(LOG_TAG, "fatal error loading all contact logs: Runtime Exception");
            Toast.makeText(this, R.string.logErrorLoading, Toast.LENGTH_SHORT).show();
        }

        return result;
    }

    //handle the button clicked in a dialog
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // One listener serves every dialog this activity opens.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                executeContactDelete();
                break;
            //for this alert type, BUTTON CANCEL is mapped to NEUTRAL
            case DialogInterface.BUTTON_NEUTRAL:
                finish();
                break;
            default:
        }
    }

    private void executeContactDelete() {
        // Deleting everything closes the viewer instead of refreshing an empty list.
        if (deleteAll) {
            contactLogManager.deleteAllContactLogs();
            finish();
        } else {

            //find row id of what user right-clicked
            contactLogManager.deleteContactLog(this.myAdapter.getItem(itemRightClicked).getRowId());
            refreshLogList();
        }

    }



    //CONTEXT MENU
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        int selectedItemViewID = v.getId();
        // Only long taps on the log list record a position; the menu is inflated for any
        // registered view.
        if (selectedItemViewID == R.id.listView_showAllContactLogs) {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)menuInfo;
            itemRightClicked = info.position;   //remember which item the user right-clicked
            Log.i(LOG_TAG, "item selected with long tap = " + itemRightClicked);
        }

        menu.setHeaderTitle(R.string.Options);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.contact_logs_viewer_context, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int itemSelected = item.getItemId();
        Log.d(LOG_TAG, "Context menu item clicked: " + itemSelected);

        if (itemSelected == R.id.menu_logEdit) {
            sendContactToEditor(myAdapter.getItem(itemRightClicked));
        } else if (itemSelected == R.id.menu_logDelete) {
            // Reset here so an earlier delete-all choice cannot turn this confirmation into
            // deleting every log.
            deleteAll = false;
            contactLogManager.displayAlertDialog(R.string.logDelete, R.string.logDeleteConfirmMsg, this);
        }
        return true;
    }



    // Options Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.contact_logs_viewer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemSelected = item.getItemId();
        if (itemSelected == R.id.menu_refreshLogList) {
            refreshLogList();
        } else if (itemSelected == R.id.menu_deleteALLlogs) {
            deleteAll = true;
            contactLogManager.displayAlertDialog(R.string.logDeleteALLTitle, R.string.logDeleteALLMsg, this);
        } else if (itemSelected == R.id.menu_logDisplayOptions) {
            Intent intent = new Intent(this, DisplayOptionsActivity.class);
            // Request code 0 is shared with the editor; onActivityResult checks only the result
            // code, so both trigger the same refresh.
            startActivityForResult(intent, 0);
        }
        return true;
    }

    //refresh the list after the display options or the editor returned
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK refreshes, so a cancelled edit or options screen leaves the list
        // untouched.
        if (resultCode == RESULT_OK) {  //result code could be: RESULT_OK, RESULT_CANCEL, or Activity.RESULT_FIRST_USER
            refreshLogList();
        }
    }


    private void refreshLogList() {
        Log.i(LOG_TAG, "refreshing log list...");
        this.initializeContactList();
        Log.i(LOG_TAG, "refresh done");
        Toast.makeText(this, R.string.logRefreshDone, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.i(LOG_TAG, "item short tapped = " + position);
        sendContactToEditor(this.myAdapter.getItem(position));
    }

    //pass contact log to editor for editing (used by both context menu and normal item click)
    private void sendContactToEditor(Contact contact) {
        Intent intent = new Intent(this, ContactLogEditor.class);
        // The editor has to read the contact under this same key.
        intent.putExtra(ContactLogCreator.KEY_CONTACT, contact);
        startActivityForResult(intent, 0);
    }


    /**
     * open the database for read/write access
     */
    protected void openDatabase() {
        this.contactService = new ContactService(this);
        this.contactLogManager = new ContactLogManager(this);
    }

    /**
     * close the database in order to release resources
     */
    protected void closeDatabase() {
        this.contactService.close();
        this.contactLogManager.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The services opened in onCreate stay open for the activity's whole life and are released
        // only here.
        this.closeDatabase();
    }
}
