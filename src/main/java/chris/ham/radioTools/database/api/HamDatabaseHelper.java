/*
 * Opens the contact database and manages its schema through SQLiteOpenHelper. On first open,
 * onCreate builds the contacts table from the shared column names. On a version change, onUpgrade
 * handles only a move from version 1, by dropping the table and recreating it, so all stored
 * contacts are lost. Any other older version leaves the schema unchanged. isOpen goes through
 * getReadableDatabase, which opens or creates the database when needed.
 */
package chris.ham.radioTools.database.api;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class HamDatabaseHelper extends SQLiteOpenHelper implements DatabaseOperations {

    private static final String LOG_TAG = "Ham_Database_Helper";

    /**
     * Raising this number makes the next open run onUpgrade with the stored and the new version.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * ROW_ID is an autoincrement integer primary key; each of the other ten columns is declared
     * with a text type.
     */
    private static final String DATABASE_CREATE =
            String.format("create table %s " +
                    "(%s integer primary key autoincrement, " +
                    "%s text, %s text, %s text, %s text, %s mode text, " +
                    "%s text, %s text, %s text, %s text, %s text);",
                    TABLE_HAM_CONTACTS, ROW_ID, DATE, START, END, FREQUENCY, MODE,
                    STATION, LOCATION, QSL_TX, QSL_RX, COMMENT);

    public HamDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Log.e(LOG_TAG, "upgrading database. old version: " + oldVersion + ", new version: " + newVersion);
        if (oldVersion == newVersion) return;
        // Only version 1 is handled; any other older version passes through with no schema change.
        if (oldVersion == 1) updateToVersion2(sqLiteDatabase, oldVersion);
    }

    private void updateToVersion2(SQLiteDatabase sqLiteDatabase, int oldVersion) {
        Log.d(LOG_TAG, "updating from version " + oldVersion + " to version 2");
        // Dropping the table discards every row, and onCreate then builds the version 2 schema.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_HAM_CONTACTS);
        onCreate(sqLiteDatabase);
    }

    @Override
    public boolean isOpen() {
        // getReadableDatabase opens the database if it is closed, so this call can itself open it
        // before reporting.
        return getReadableDatabase().isOpen();
    }
}
