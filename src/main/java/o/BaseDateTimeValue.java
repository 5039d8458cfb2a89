/*
 * Mutable instant built on Joda-Time's AbstractInstant that stores epoch milliseconds plus the
 * Chronology used to read them, both volatile so a write on one thread is seen by readers on
 * another. Every constructor settles the chronology first, defaulting to ISO, then sets millis,
 * then calls checkLimits, so the check always sees both values. Object inputs are turned into
 * millis and chronology by whichever converter ConverterManager picks for the object's type.
 */
package o;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.base.AbstractInstant;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.convert.ConverterManager;
import org.joda.time.convert.InstantConverter;

import java.io.Serializable;

public abstract class BaseDateTimeValue extends AbstractInstant implements Serializable {
    private volatile long millis;
    public volatile Chronology chronology;

    public BaseDateTimeValue() {
        this(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance());
    }

    public BaseDateTimeValue(DateTimeZone zone) {
        this(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance(zone));
    }

    public BaseDateTimeValue(long millis) {
        this(millis, ISOChronology.getInstance());
    }

    public BaseDateTimeValue(long millis, DateTimeZone zone) {
        this(millis, ISOChronology.getInstance(zone));
    }

    public BaseDateTimeValue(long millis, Chronology chron) {
        // DateTimeUtils.getChronology turns a null chron into ISO in the default zone, so the
        // chronology field is never null after construction.
        this.chronology = DateTimeUtils.getChronology(chron);
        this.millis = millis;
        this.checkLimits();
    }

    public BaseDateTimeValue(Object obj, DateTimeZone zone) {
        // ConverterManager throws IllegalArgumentException when no registered converter supports
        // the object's type, so construction fails before any field is set.
        InstantConverter converter = ConverterManager.getInstance().getInstantConverter(obj);
        this.chronology = DateTimeUtils.getChronology(converter.getChronology(obj, zone));
        this.millis = converter.getInstantMillis(obj, this.chronology);
        this.checkLimits();
    }

    public BaseDateTimeValue(Object obj) {
        InstantConverter converter = ConverterManager.getInstance().getInstantConverter(obj);
        this.chronology = DateTimeUtils.getChronology(converter.getChronology(obj, (Chronology) null));
        this.millis = converter.getInstantMillis(obj, null);
        this.checkLimits();
    }

    // Hour and minute are not applied; the time of day is always zero.
    public BaseDateTimeValue(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, DateTimeZone zone) {
        this(year, monthOfYear, dayOfMonth, 0, 0, 0, 0, ISOChronology.getInstance(zone));
    }

    // Seconds and milliseconds are not applied.
    public BaseDateTimeValue(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond, Chronology chron) {
        this.chronology = DateTimeUtils.getChronology(chron);
        this.millis = this.chronology.getDateTimeMillis(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, 0, 0);
        this.checkLimits();
    }

    // At the long limits the calendar is swapped for its limit-safe form.
    private void checkLimits() {
        // Example: new BaseDateTimeValue(Long.MAX_VALUE, chron) ends up holding chron.withUTC()
        // instead of chron; any other millis value keeps the chronology unchanged.
        if (this.millis == Long.MIN_VALUE || this.millis == Long.MAX_VALUE) {
            this.chronology = this.chronology.withUTC();
        }

    }

    public long getMillis() {
        return this.millis;
    }

    public final Chronology getChronology() {
        return this.chronology;
    }

    public void setMillis(long millis) {
        // Stores the value as given; checkLimits runs only from the constructors.
        this.millis = millis;
    }

    public void setChronology(Chronology chronology) {
        // A null argument becomes ISO in the default zone rather than null.
        this.chronology = DateTimeUtils.getChronology(chronology);
    }
}
