/*
 * Shared names for the contact database, its single table and its columns, plus sort and combine
 * enums and the open/close contract. HamDatabaseHelper and DatabaseService implement it and so use
 * these constants unqualified.
 */
package chris.ham.radioTools.database.api;

public interface DatabaseOperations {

    /**
     * sort direction
     */
    enum SortDirection {ASC, DESC}

    /**
     *  condition for combining query terms
     */
    enum Condition {AND, OR}

    /**
     * Android cursor adapters expect the row id column to be named "_id".
     */
    String ROW_ID = "_id";

    String DATABASE_NAME = "Contact_Log";
    
    String TABLE_HAM_CONTACTS = "ham_contacts";
    
    String STATION = "station";
    
    String FREQUENCY = "frequency";
    
    String MODE = "mode";
    
    String END = "end";
    
    String START = "start";
    
    String DATE = "date";
    
    String LOCATION = "location";
    
    String QSL_TX = "qsltx";

    String QSL_RX = "qslrx";

    String COMMENT = "comment";

    void close();
    
    boolean isOpen();
}
