package o;

/**
 * The view side of a screen contract; the screens' own contracts extend it.
 */
public interface ViewContract {
}
