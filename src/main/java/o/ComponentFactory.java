package o;

/**
 * Hands out a Component.
 */
public interface ComponentFactory<R> {
    Component<R> create();
}
