package o;

public final class DateDeserializers extends StdValueInstantiator {
    private DateDeserializers() {
        super(DateDeserializersCalendarDeserializer.DEFAULT_INSTANCE);
    }

    public final DateDeserializers setValue(String str) {
        copyOnWrite();
        DateDeserializersCalendarDeserializer.access$1900((DateDeserializersCalendarDeserializer) this.instance, str);
        return this;
    }

    /* synthetic */ DateDeserializers(CalendarMessageSupport calendarMessageSupport) {
        this();
    }
}
