/*
 * Builder for the calendar message. setValue calls copyOnWrite, then passes the string to the
 * message's static accessor and returns this for chaining. Outside code gets instances only
 * through the synthetic package-private constructor.
 */
package o;

public final class DateDeserializers extends app.ProtoMessageBuilder {
    private DateDeserializers() {
        super(DateDeserializersCalendarDeserializer.DEFAULT_INSTANCE);
    }

    public final DateDeserializers setValue(String str) {
        copyOnWrite();
        DateDeserializersCalendarDeserializer.access$1900((DateDeserializersCalendarDeserializer) this.message, str);
        return this;
    }

    /* synthetic */ DateDeserializers(app.AccessMarker calendarMessageSupport) {
        this();
    }
}
