package app;

/**
 * Marks a component; DefaultComponent is the one with nothing of its own.
 */
public interface Component {
}
