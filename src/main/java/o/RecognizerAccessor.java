package o;

/**
 * Converter for InstantValue objects; INSTANCE is the only instance created here.
 */
final class RecognizerAccessor extends ConverterBase
        implements MomentConverter, PartialValueConverter{
    static final RecognizerAccessor INSTANCE = new RecognizerAccessor();

    protected RecognizerAccessor() {}

    @Override
    public final CalendarSystem calendarForZone(Object object, TimeZoneInfo chrono) {
        CalendarSystem calendar = ((InstantValue) object).getChronology();
        if (calendar == null) {
            return ConverterBase.forZone(chrono);
        }
        // Reference comparison, so a zone that is equal but a distinct object still goes through
        // withZone.
        if (calendar.getZone() != chrono) {
            calendar = calendar.withZone(chrono);
            if (calendar == null) {
                calendar = ConverterBase.forZone(chrono);
            }
        }
        return calendar;
    }

    @Override
    public final CalendarSystem calendarFor(Object object, CalendarSystem calendar) {
        // The calendar argument is ignored; only the object's own calendar is used, defaulted when
        // null.
        return TimeSupport.calendarOrDefault(((InstantValue) object).getChronology());
    }

    @Override
    public final long millisOf(Object object, CalendarSystem chron) {
        return ((InstantValue) object).getMillis();
    }

    @Override
    public final Class<?> supportedType() {
        return InstantValue.class;
    }
}
