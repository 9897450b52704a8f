/*
 * Stand-in for the app maker's chris.fileio library, which can't be had: a small working
 * replacement with only the members the app calls, written from those callers.
 */
package chris.fileio.writer;

import org.apache.commons.csv.CSVFormat;

/**
 * Turns values into one CSV line; quoting is left to commons-csv.
 */
public final class CSVWriter {

    private CSVWriter() {
    }

    /**
     * Values holding a comma, a quote or a line break are quoted, quotes inside doubled; a null
     * value gives an empty cell. The line has no line break at its end.
     */
    public static String writeLine(String[] values) {
        return CSVFormat.DEFAULT.format((Object[]) values);
    }
}
