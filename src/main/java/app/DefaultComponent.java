/*
 * Empty implementation of Component that adds no members of its own.
 */
package app;

public class DefaultComponent implements Component {
}
