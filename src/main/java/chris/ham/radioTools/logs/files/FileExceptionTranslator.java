/*
 * Maps an exception to a numeric message id for file import and export errors. The table is filled
 * once in the constructor and read by getMessageId.
 */
package chris.ham.radioTools.logs.files;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class FileExceptionTranslator {

    private Map<Class,Integer> exceptionClassMap;

    public FileExceptionTranslator() {
        initializeExceptionClassMap();
    }

    private void initializeExceptionClassMap() {
        exceptionClassMap = new HashMap<>();
        exceptionClassMap.put(FileNotFoundException.class, 3);
        exceptionClassMap.put(IOException.class, 4);
        exceptionClassMap.put(NoSuchElementException.class, 5);
        exceptionClassMap.put(ArrayIndexOutOfBoundsException.class, 6);
        exceptionClassMap.put(StringIndexOutOfBoundsException.class, 6);
        exceptionClassMap.put(NullPointerException.class, 10);
    }

    /**
     * The lookup uses the exception's exact runtime class, so a subclass of a mapped type is not
     * matched and yields null.
     */
    public Integer getMessageId(Exception e) {
        return exceptionClassMap.get(e.getClass());
    }

}
