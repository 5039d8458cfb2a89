package o;

/**
 * A state a {@link ChangeSource} is in; a change goes from one to the other.
 */
public interface ChangeState {
}
