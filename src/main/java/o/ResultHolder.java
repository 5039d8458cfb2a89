package o;

/**
 * The type bound ensures any held result exposes a Status.
 */
public interface ResultHolder<R extends StatusProvider>
{
}
