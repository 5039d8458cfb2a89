package app;

import java.io.InputStream;

/**
 * Joins a source of InputStream values with Descriptor and declares no members of its own.
 */
public interface InputStreamSource extends ValueSource<InputStream>, Descriptor {
}
