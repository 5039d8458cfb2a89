package common;

/**
 * Source of a string component's name.
 */
public interface NameSource {
}
