/*
 * Holds a name, two carr values, a contentsAsDouble value and a flag in final fields. It acts as a
 * releaseBuffers whose two factory methods both build a fromInitial from the given bucket, the
 * throwInternal and this instance, so that object can read these fields.
 */
package o;

public final class size implements releaseBuffers {
    public final contentsAsDouble scalarValue;
    public final String name;
    public final carr secondValue;
    public final carr firstValue;
    public final boolean flag;

    @Override
    public final calloc createContent(final CharsToNameCanonicalizerBucket charsToNameCanonicalizerBucket, final throwInternal throwInternal) {
        return new fromInitial(charsToNameCanonicalizerBucket, throwInternal, this);
    }

    @Override
    public final calloc RemoteActionCompatParcelizer(final CharsToNameCanonicalizerBucket charsToNameCanonicalizerBucket, final throwInternal throwInternal) {
        // Delegates so both entry points return the same kind of new fromInitial for the same
        // arguments.
        return createContent(charsToNameCanonicalizerBucket, throwInternal);
    }

    public size(final String name, final carr firstValue, final carr secondValue, final contentsAsDouble scalarValue, final boolean flag) {
        this.name = name;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.scalarValue = scalarValue;
        this.flag = flag;
    }
}
