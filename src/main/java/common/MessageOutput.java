package common;

/**
 * Where a Message writes itself.
 */
public interface MessageOutput {
}
