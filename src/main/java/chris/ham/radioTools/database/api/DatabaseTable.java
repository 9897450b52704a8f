package chris.ham.radioTools.database.api;

import android.database.sqlite.SQLiteDatabase;

/**
 * Base of the table classes: holds the open database and builds where clauses whose values are
 * passed separately as bound arguments.
 */
public abstract class DatabaseTable {

    protected SQLiteDatabase database;

    public DatabaseTable(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * One "column = ?" term per column, joined by the condition, e.g. "station = ? AND mode = ?".
     */
    protected String getWhereString(DatabaseOperations.Condition condition, String... columns) {
        StringBuilder whereString = new StringBuilder();
        for (String column : columns) {
            if (whereString.length() > 0) {
                whereString.append(' ').append(condition.name()).append(' ');
            }
            whereString.append(column).append(" = ?");
        }
        return whereString.toString();
    }

    /**
     * The values for the "?" placeholders of getWhereString, in the same order.
     */
    protected String[] getWhereArgs(String... values) {
        return values;
    }

    protected String[] getWhereArgs(long value) {
        return new String[]{String.valueOf(value)};
    }
}
