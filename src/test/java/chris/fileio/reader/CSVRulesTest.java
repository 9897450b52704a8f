package chris.fileio.reader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import chris.fileio.writer.CSVWriter;
import chris.ham.radioTools.logs.files.FileExceptionTranslator;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

/**
 * The CSV rules of the chris.fileio stand-in: what CSVWriter writes, CSVReader and
 * FileReader.getRowData read back.
 */
public class CSVRulesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final FileReader fileReader = new FileReader(null, null) {
    };

    private CSVReader open(String content) throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return new CSVReader(file);
    }

    @Test
    public void quotesCommasAndLineBreaksInsideValuesComeBackAsOneCell() throws Exception {
        String[] values = {"say \"73\"", "Boston, MA", "two\nlines", "plain"};
        String line = CSVWriter.writeLine(values);
        assertEquals("\"say \"\"73\"\"\",\"Boston, MA\",\"two\nlines\",plain", line);

        CSVReader reader = open("A,B,C,D\n" + line + "\n\nw,x,y,z\n");
        assertEquals(Integer.valueOf(3), reader.getColumnNameMap(reader.getHeader()).get("D"));
        assertArrayEquals(values, fileReader.getRowData(reader.readNextLine(), ','));
        // The empty line is no record.
        assertEquals("w,x,y,z", reader.readNextLine());
        assertNull(reader.readNextLine());
        reader.close();
    }

    @Test
    public void emptyCellsKeepTheirPlace() throws Exception {
        assertEquals("a,,,d", CSVWriter.writeLine(new String[]{"a", null, "", "d"}));
        assertArrayEquals(new String[]{"", "b", "", ""}, fileReader.getRowData("\"\",b,,", ','));
    }

    @Test
    public void brokenQuoteAndEmptyFileFailWithExceptionsTheAppTranslates() throws Exception {
        FileExceptionTranslator translator = new FileExceptionTranslator();
        try {
            fileReader.getRowData("\"open,b", ',');
            fail();
        } catch (IOException e) {
            assertEquals(Integer.valueOf(4), translator.getMessageId(e));
        }
        try {
            open("").getHeader();
            fail();
        } catch (Exception e) {
            assertEquals(Integer.valueOf(5), translator.getMessageId(e));
        }
    }
}
