/*
 * A marker interface with no members, implemented by DefaultOption.
 */
package app;

public interface Option {
}
