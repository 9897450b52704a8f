/*
 * Stand-in for the app maker's chris.fileio library, which can't be had: a small working
 * replacement with only the members the app calls, written from those callers.
 */
package chris.fileio.reader;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Reads a CSV file one record at a time: first the header, then each line of data. Splitting a
 * line into cells is left to commons-csv.
 */
public class CSVReader {

    private final BufferedReader reader;

    public CSVReader(File file) throws IOException {
        reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
    }

    /**
     * The first line as written; a file without any line has no header.
     */
    public String getHeader() throws IOException {
        String header = readNextLine();
        if (header == null) {
            throw new NoSuchElementException("The file has no header line");
        }
        return header;
    }

    /**
     * Each column name of the header with its index.
     */
    public Map<String, Integer> getColumnNameMap(String header) throws IOException {
        String[] names = split(header, ',');
        Map<String, Integer> columns = new HashMap<>();
        for (int i = 0; i < names.length; i++) {
            columns.put(names[i], i);
        }
        return columns;
    }

    /**
     * The next record, or null at the end of the file. Empty lines are skipped, and a quoted value
     * that holds line breaks keeps them, so the record then spans several lines.
     */
    public String readNextLine() throws IOException {
        String line = reader.readLine();
        while (line != null && line.isEmpty()) {
            line = reader.readLine();
        }
        StringBuilder record = line == null ? null : new StringBuilder(line);
        while (record != null && isInsideQuotes(record)) {
            String next = reader.readLine();
            if (next == null) {
                break;
            }
            record.append('\n').append(next);
        }
        return record == null ? null : record.toString();
    }

    /**
     * An odd count of quote characters leaves a quoted value open; a doubled quote counts twice.
     */
    private static boolean isInsideQuotes(CharSequence text) {
        int quotes = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '"') {
                quotes++;
            }
        }
        return quotes % 2 == 1;
    }

    public void close() throws IOException {
        reader.close();
    }

    /**
     * The cells of one record. commons-csv reports a quote left open as an unchecked exception;
     * it is handed on as a plain IOException, a failed read.
     */
    static String[] split(String line, char delimiter) throws IOException {
        CSVFormat format = CSVFormat.DEFAULT.builder().setDelimiter(delimiter).get();
        try (CSVParser parser = CSVParser.parse(line, format)) {
            List<CSVRecord> records = parser.getRecords();
            return records.isEmpty() ? new String[0] : records.get(0).values();
        } catch (UncheckedIOException e) {
            throw new IOException(e.getCause().getMessage(), e);
        }
    }
}
