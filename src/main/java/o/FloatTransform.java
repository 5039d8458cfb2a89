/*
 * Unboxes a Float input and sends it down one of two paths: if the source has a delegate, that
 * delegate's mapper maps the value; otherwise the value is paired with the source's key in a
 * KeyedValue and passed to ValueResults.of.
 */
package o;

public final class FloatTransform implements ValueTransform {

    public final FloatSource source;

    @Override
    public final Object transform(Object obj) {
        FloatSource source = this.source;
        // A non-Float input fails here with ClassCastException, and a null input fails on
        // unboxing.
        float floatValue = ((Float) obj).floatValue();
        StateChecks.check();
        if (source.delegate != null) {
            return source.delegate.getMapper().map(floatValue);
        }
        Float valueOf = Float.valueOf(floatValue);
        ValueKey<Float> key = source.key;
        StateChecks.check();
        return ValueResults.of(new KeyedValue(key, valueOf));
    }

    public FloatTransform(FloatSource source) {
        this.source = source;
    }
}
