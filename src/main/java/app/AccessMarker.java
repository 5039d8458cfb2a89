package app;

/**
 * Marks a constructor as reachable only from its own family of classes; it carries nothing.
 */
public final class AccessMarker {
    private AccessMarker() {
    }
}
