/*
 * Lets a stored object carry the row id of its table row.
 */
package chris.ham.radioTools.database.api;

public interface DatabaseItem {

    void setRowId(long rowId);

    long getRowId();
}
