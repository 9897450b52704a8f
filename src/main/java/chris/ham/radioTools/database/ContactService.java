/*
 * Exposes contact create, search, fetch, update and delete operations to callers, each passed
 * straight through to a ContactTable. The table is bound at construction to the writable database
 * from DatabaseService. Callers end the session through the inherited close.
 */
package chris.ham.radioTools.database;

import android.content.Context;

import chris.ham.radioTools.database.api.DatabaseService;
import chris.ham.radioTools.database.tables.ContactTable;
import chris.ham.radioTools.logs.Contact;

import java.util.List;

public class ContactService extends DatabaseService {

    private ContactTable contactTable;

    public ContactService(Context context) {
        super(context);
        // Getting the writable database here opens the database file, creating or upgrading it
        // through the helper first if needed.
        contactTable = new ContactTable(getSqLiteDatabase());
    }

    public long createNewContact(Contact contact) {
        return contactTable.createNewContact(contact);
    }

    public List<Contact> searchContacts(String columnName, String searchTerm) {
        return contactTable.searchContacts(columnName, searchTerm);
    }

    public List<Contact> fetchAllContacts() {
        return contactTable.fetchAllContacts();
    }

    public int updateContact(Contact contact) {
        return contactTable.updateContact(contact);
    }

    /**
     * Deletes by the contact's row id alone; its other fields are not compared.
     */
    public int deleteContact(Contact contact) {
        return contactTable.deleteContact(contact.getRowId());
    }

    public int deleteContact(long rowId) {
        return contactTable.deleteContact(rowId);
    }

    /**
     * Removes every row whose given column equals value and returns the count.
     */
    public int deleteSelectedContacts(String columnName, String value) {
        return contactTable.deleteSelectedContacts(columnName, value);
    }

    public int deleteAllContacts() {
        return contactTable.deleteAllContacts();
    }
}
