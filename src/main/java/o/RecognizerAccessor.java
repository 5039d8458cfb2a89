/*
 * Joda-Time converter for ReadableInstant objects that reads the instant's millis directly and
 * derives a chronology from the instant itself. A requested zone produces a copy of that
 * chronology in the requested zone, while a requested chronology returns the instant's own.
 */
package o;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadableInstant;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.InstantConverter;
import org.joda.time.convert.PartialConverter;

/**
 * Converter for ReadableInstant objects; INSTANCE is the only instance created here.
 */
final class RecognizerAccessor extends AbstractConverter
        implements InstantConverter, PartialConverter{
    static final RecognizerAccessor INSTANCE = new RecognizerAccessor();

    protected RecognizerAccessor() {}

    @Override
    public final Chronology getChronology(Object object, DateTimeZone chrono) {
        // Any object that is not a ReadableInstant fails this cast with ClassCastException.
        Chronology calendar = ((ReadableInstant) object).getChronology();
        // A null chronology falls back to ISO in the requested zone; a different zone triggers
        // withZone, and a null result from that also falls back to ISO.
        if (calendar == null) {
            return ISOChronology.getInstance(chrono);
        }
        if (calendar.getZone() != chrono) {
            calendar = calendar.withZone(chrono);
            if (calendar == null) {
                calendar = ISOChronology.getInstance(chrono);
            }
        }
        return calendar;
    }

    @Override
    public final Chronology getChronology(Object object, Chronology calendar) {
        // Returns the instant's own chronology, with null resolved by DateTimeUtils to ISO in the
        // default zone.
        return DateTimeUtils.getChronology(((ReadableInstant) object).getChronology());
    }

    @Override
    public final long getInstantMillis(Object object, Chronology chron) {
        // The chronology argument plays no part; the instant already holds its epoch milliseconds.
        return ((ReadableInstant) object).getMillis();
    }

    @Override
    public final Class<?> getSupportedType() {
        return ReadableInstant.class;
    }
}
