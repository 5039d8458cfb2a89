/*
 * Writes an object as text to a writer, or returns that text as a string.
 */
package o;

import java.io.IOException;
import java.io.Writer;

public interface ObjectTextWriter {
    void write(Object obj, Writer writer) throws IOException;

    String toText(Object obj);
}
