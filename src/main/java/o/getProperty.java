package o;

/**
 * Base of the marker types; declares no members.
 */
public interface getProperty {
}
