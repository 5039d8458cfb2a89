/*
 * Converts a Long to epoch milliseconds by unboxing it and ignoring the chronology argument. One
 * shared INSTANCE is provided.
 */
package app;

import org.joda.time.Chronology;

final class LongConverter extends BaseConverter implements MillisConverter, FieldConverter, SpanConverter {
    static final LongConverter INSTANCE = new LongConverter();

    protected LongConverter() {
    }

    @Override // app.MillisConverter
    public final long toMillis(Object obj, Chronology calendarSystem) {
        // A null argument throws NullPointerException, and any argument that is not a Long throws
        // ClassCastException.
        return ((Long) obj).longValue();
    }

    @Override // app.BaseConverter
    public final Class<?> getSupportedType() {
        return Long.class;
    }
}
