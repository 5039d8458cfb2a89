package app;

/** Stand-in for the JWT library's elliptic curve type, carried under another name: a curve is named by its id. */
public interface KeyCurve {
    String getId();
}
