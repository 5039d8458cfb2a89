package o;

/**
 * Something whose state changes and that tells its listeners so: each listener hears the source,
 * the state it left and the state it entered.
 */
public interface ChangeSource {

    /** Hears the changes of a source. */
    interface Listener {
        void onChange(ChangeSource source, ChangeState state, ChangeState otherState);
    }
}
