package o;

import java.io.Serializable;

public abstract class BaseDateTimeValue extends AbstractInstantValue implements Serializable {
    /**
     * Volatile so reads from other threads see the latest value, though millis and chronology are
     * still written separately.
     */
    private volatile long millis;
    public volatile CalendarSystem chronology;

    public BaseDateTimeValue() {
        this(TimeSupport.currentTimeMillis(), ConverterBase.defaultCalendar());
    }

    public BaseDateTimeValue(TimeZoneInfo zone) {
        this(TimeSupport.currentTimeMillis(), ConverterBase.forZone(zone));
    }

    public BaseDateTimeValue(long millis) {
        this(millis, ConverterBase.defaultCalendar());
    }

    public BaseDateTimeValue(long millis, TimeZoneInfo zone) {
        this(millis, ConverterBase.forZone(zone));
    }

    public BaseDateTimeValue(long millis, CalendarSystem chron) {
        // The calendar must be non-null before checkLimits dereferences it.
        this.chronology = TimeSupport.calendarOrDefault(chron);
        this.millis = millis;
        this.checkLimits();
    }

    public BaseDateTimeValue(Object obj, TimeZoneInfo zone) {
        MomentConverter converter = ConverterRegistry.getInstance().momentConverterFor(obj);
        // The calendar is resolved first so millisOf receives the final calendar.
        this.chronology = TimeSupport.calendarOrDefault(converter.calendarForZone(obj, zone));
        this.millis = converter.millisOf(obj, this.chronology);
        this.checkLimits();
    }

    public BaseDateTimeValue(Object obj) {
        MomentConverter converter = ConverterRegistry.getInstance().momentConverterFor(obj);
        this.chronology = TimeSupport.calendarOrDefault(converter.calendarFor(obj, null));
        // Here millisOf receives null, not the resolved calendar.
        this.millis = converter.millisOf(obj, null);
        this.checkLimits();
    }

    // Hour and minute are not applied; the time of day is always zero.
    public BaseDateTimeValue(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, TimeZoneInfo zone) {
        this(year, monthOfYear, dayOfMonth, 0, 0, 0, 0, ConverterBase.forZone(zone));
    }

    // Seconds and milliseconds are not applied.
    public BaseDateTimeValue(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond, CalendarSystem chron) {
        this.chronology = TimeSupport.calendarOrDefault(chron);
        this.millis = this.chronology.millisFor(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, 0, 0);
        this.checkLimits();
    }

    // At the long limits the calendar is swapped for its limit-safe form.
    private void checkLimits() {
        // Only the exact extremes count; values near them keep the original calendar.
        if (this.millis == Long.MIN_VALUE || this.millis == Long.MAX_VALUE) {
            this.chronology = this.chronology.toLimitSafe();
        }

    }

    public long getMillis() {
        return this.millis;
    }

    public final CalendarSystem getChronology() {
        return this.chronology;
    }

    /**
     * Does not run checkLimits, so setting an extreme value keeps the current calendar.
     */
    public void setMillis(long millis) {
        this.millis = millis;
    }

    /**
     * Null resets to the default calendar.
     */
    public void setChronology(CalendarSystem chronology) {
        this.chronology = TimeSupport.calendarOrDefault(chronology);
    }
}
