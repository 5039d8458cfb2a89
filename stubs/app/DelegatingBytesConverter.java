package app;

import o.Converter;

/**
 * Stand-in for a token library's converter wrapper (outside code, not served), carried under this
 * name: it hands each value on to the wrapped converter, and a failure there comes out as an
 * IllegalArgumentException naming the cause.
 */
public final class DelegatingBytesConverter<T, R> implements Converter<T, R> {
    private final Converter<T, R> delegate;

    public DelegatingBytesConverter(Converter<T, R> delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("Converter cannot be null.");
        }
        this.delegate = delegate;
    }

    @Override
    public R convert(T value) {
        try {
            return delegate.convert(value);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Unable to convert: " + e.getMessage(), e);
        }
    }
}
