package o;

/**
 * A part that a component list holds and finds by class; it declares no members.
 */
public interface Component<R> {
}
