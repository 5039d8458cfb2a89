package app;

/**
 * Bytes appended to a NamedList.
 */
public interface ByteData {
}
