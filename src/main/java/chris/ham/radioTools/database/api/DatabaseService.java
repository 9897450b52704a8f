/*
 * Base for table services. Each instance owns its own HamDatabaseHelper, whose open database it
 * hands to subclasses and closes on close().
 */
package chris.ham.radioTools.database.api;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public abstract class DatabaseService implements DatabaseOperations {

    private HamDatabaseHelper databaseHelper;

    public DatabaseService(Context context) {
        databaseHelper = new HamDatabaseHelper(context);
    }

    /**
     * SQLiteOpenHelper caches the open database, so repeated calls return the same connection
     * until close.
     */
    public SQLiteDatabase getSqLiteDatabase() {
        return databaseHelper.getWritableDatabase();
    }

    @Override
    public boolean isOpen() {
        return databaseHelper.isOpen();
    }

    @Override
    public void close() {
        databaseHelper.close();
    }
}
