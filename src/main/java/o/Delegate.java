package o;

/**
 * A delegate that other parts hand around; it declares no members of its own.
 */
public interface Delegate {
}
