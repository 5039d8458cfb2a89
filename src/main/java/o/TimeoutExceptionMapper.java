/*
 * Always throws a LockException wrapping the given cause, so it never returns a value.
 */
package o;

public final class TimeoutExceptionMapper implements Mappers.Mapper
{
    @Override
    public final Object apply(final Object cause) {
        throw new LockException("Timed out while trying to acquire the lock.", (Throwable)cause);
    }
}
