package o;

/**
 * Something identified by an id.
 */
public interface Identifier {
}
