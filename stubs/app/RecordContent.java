package app;

/** Stand-in for the content of an encodable record of Firebase's transport (see EncodableRecord). */
public interface RecordContent {
}
