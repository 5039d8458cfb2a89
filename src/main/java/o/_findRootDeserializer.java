package o;

/**
 * Handles a notification that the user opened.
 */
public interface _findRootDeserializer {
    void read(_verifySchemaType notification);
}
