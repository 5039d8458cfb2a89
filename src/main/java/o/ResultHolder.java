package o;

/**
 * The type bound ensures any held result exposes a Status.
 */
public interface ResultHolder<R extends StatusProvider>
{

    /** Receives the source whose change settles the held result. */
    interface Receiver {
        void receive(ChangeSource source);
    }
}
