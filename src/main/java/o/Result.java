package o;

/**
 * What a {@link Reader} reads from its session.
 */
public class Result {
}
