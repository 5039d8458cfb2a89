package app;

/**
 * Stand-in for a token library's elliptic curve (outside code, not served), carried under this name:
 * its id and the name of its key algorithm.
 */
public class Curve {
    public final String id;
    public final String algorithm;

    public Curve(String id, String algorithm) {
        this.id = id;
        this.algorithm = algorithm;
    }
}
