package chris.ham.radioTools.database.tables;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import chris.ham.radioTools.database.api.DatabaseOperations;
import chris.ham.radioTools.database.api.DatabaseTable;
import chris.ham.radioTools.logs.Contact;

import java.util.ArrayList;
import java.util.List;

import static chris.ham.radioTools.database.api.DatabaseOperations.*;

/**
 * Reads and writes rows of the ham_contacts table, mapping each row to a Contact through the
 * Contact(Cursor) constructor.
 */
public class ContactTable extends DatabaseTable {

    public ContactTable(SQLiteDatabase db) {
        super(db);
    }

    /**
     * Insert a new contact from the received contact values into the
     * ham_contacts table.
     * 
     * @param contact an object containing all the generic contact
     *            information
     * @return the row ID of the newly inserted row
     * @throws SQLException if the insert fails
     */
    public long createNewContact(Contact contact) {
        ContentValues initialValues = getContentValues(contact);

        // insertOrThrow raises SQLException on failure instead of returning -1, so a returned
        // value is always a real row id.
        return database.insertOrThrow(TABLE_HAM_CONTACTS,
                null, initialValues);
    }

    /**
     * Return a list of all contacts in the ham_contacts table
     * that match the given searchCriteria with searchExpression
     * 
     * @param searchCriteria the column to search
     * @param searchExpression the search term to search for
     * @return all contacts matching the search terms
     * @throws SQLException if contacts cannot be retrieved
     */
    public List<Contact> searchContacts(String searchCriteria,
            String searchExpression) throws SQLException {
        // searchCriteria is used as the column name in the where clause, while searchExpression is
        // passed separately as a bound argument.
        String whereString = getWhereString(DatabaseOperations.Condition.AND, searchCriteria);
        String[] whereArgs = getWhereArgs(searchExpression);
        // Passing true removes duplicate rows; a null column list returns every column, so the
        // Contact constructor gets the full row.
        Cursor dbCursor = database.query(true,
                TABLE_HAM_CONTACTS, null, whereString,
                whereArgs, null, null, null, null);

        List<Contact> returnValues = new ArrayList<Contact>();
        // The cursor starts before the first row, so each row is read once; no matches gives an
        // empty list.
        while (dbCursor.moveToNext()) {
            returnValues.add(new Contact(dbCursor));
        }
        dbCursor.close();
        return returnValues;
    }

    /**
     * Return a list of all contacts in the table
     * 
     * @return all contacts
     */
    public List<Contact> fetchAllContacts() {
        Cursor dbCursor = database.query(
                TABLE_HAM_CONTACTS, null, null, null, null,
                null, null);
        List<Contact> returnValues = new ArrayList<Contact>();
        while (dbCursor.moveToNext()) {
            returnValues.add(new Contact(dbCursor));
        }
        dbCursor.close();
        return returnValues;
    }

    /**
     * Update the contact using the details provided. The contact to be updated is
     * specified using its rowId, and all of its values are replaced with the
     * values passed in
     * 
     * @param oldContact an object containing all the generic contact
     *            information
     * @return int indicator for rows affected
     */
    public int updateContact(Contact oldContact) {
        // _id is not among the values, so the update never changes the row id.
        ContentValues args = getContentValues(oldContact);
        String whereString = getWhereString(DatabaseOperations.Condition.AND,
                ROW_ID);
        String[] whereArgs = getWhereArgs(oldContact.getRowId());
        // Returns 0 when no row has the contact's id.
        return database.update(TABLE_HAM_CONTACTS, args,
                whereString, whereArgs);
    }

    /**
     * Delete the contact with the given rowId
     * 
     * @param rowId id of contact to delete
     * @return number rows affected
     */
    public int deleteContact(long rowId) {
        String whereString = getWhereString(DatabaseOperations.Condition.AND,
                ROW_ID);
        String[] whereArgs = getWhereArgs(rowId);
        return database.delete(TABLE_HAM_CONTACTS,
                whereString, whereArgs);
    }

    /**
     * Delete the contacts matching the given query
     * 
     * @param queryColumn column name to search for matches
     * @param queryValue value to match in the query
     * @return int indicator for rows affected
     */
    public int deleteSelectedContacts(String queryColumn, String queryValue) {
        String whereString = getWhereString(DatabaseOperations.Condition.AND, queryColumn);
        String[] whereArgs = getWhereArgs(queryValue);
        return database.delete(TABLE_HAM_CONTACTS,
                whereString, whereArgs);
    }

    /**
     * Deletes all contacts in the ham_contacts table
     * 
     * @return int indicator for rows affected
     */
    public int deleteAllContacts() {
        // A null where clause matches every row in the table.
        return database.delete(TABLE_HAM_CONTACTS, null,
                null);
    }

    /**
     * Shared by insert and update. _id is left out so the database assigns it on insert.
     */
    private ContentValues getContentValues(Contact newValues) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(DATE, newValues.getDate());
        initialValues.put(START, newValues.getStart());
        initialValues.put(END, newValues.getEnd());
        initialValues.put(FREQUENCY,
                newValues.getFrequency());
        initialValues.put(MODE, newValues.getMode());
        initialValues
                .put(STATION, newValues.getStation());
        initialValues.put(LOCATION,
                newValues.getLocation());
        initialValues.put(QSL_TX, newValues.getQslTX());
        initialValues.put(QSL_RX, newValues.getQslRX());
        initialValues.put(COMMENT,
                newValues.getComment());

        return initialValues;
    }
}
