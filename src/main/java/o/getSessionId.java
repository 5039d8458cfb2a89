package o;

/**
 * The item a bound item layout shows.
 */
public interface getSessionId {
}
