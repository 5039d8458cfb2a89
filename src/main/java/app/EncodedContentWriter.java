/*
 * Sink that writes an EncodedItem along with an int value, optionally with an extra boolean flag.
 */
package app;

public interface EncodedContentWriter {
    void writeContent(EncodedItem item, int value);

    void writeContent(EncodedItem item, int value, boolean flag);
}
