package app;

/** The header of a Record. */
public interface RecordHeader {
}
