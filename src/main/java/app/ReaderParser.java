package app;

import java.io.Reader;

/**
 * Parses a value of type T from a character stream Reader.
 */
public interface ReaderParser<T> {
    T read(Reader reader);
}
