/*
 * Wrapper around a ValueEncoder that rejects null input and reports the delegate's failures as
 * EncodingException.
 */
package o;

final class SafeEncoder<T, R> implements ValueEncoder<T, R> {

    private final ValueEncoder<T, R> delegate;

    SafeEncoder(ValueEncoder<T, R> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final R encode(T arg) {
        if (arg == null) {
            throw new IllegalArgumentException("Encode argument cannot be null.");
        }

        try {
            return this.delegate.encode(arg);
        } catch (final EncodingException e) {
            throw e;
        } catch (final Exception e) {
            throw new EncodingException("Unable to encode input: " + e.getMessage(), e);
        }
    }

}
