/*
 * Holds a single string constant assigned in a static initializer.
 */
package app;

public final class CoroutineMarker {
    public static final String PACKAGE_NAME;

    static {
        PACKAGE_NAME = "_COROUTINE";
    }
}
