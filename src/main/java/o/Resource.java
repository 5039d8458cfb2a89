package o;

/**
 * Something a session holds that must be released once the session is done with it.
 */
public interface Resource {
    void release();
}
