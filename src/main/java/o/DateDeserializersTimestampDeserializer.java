/*
 * Builder for TimestampMessage with no setters of its own. It is created only through the
 * synthetic package-private constructor.
 */
package o;

public final class DateDeserializersTimestampDeserializer extends app.ProtoMessageBuilder {
    private DateDeserializersTimestampDeserializer() {
        super(TimestampMessage.DEFAULT_INSTANCE);
    }

    /* synthetic */ DateDeserializersTimestampDeserializer(DateDeserializersSqlDateDeserializer dateDeserializersSqlDateDeserializer) {
        this();
    }
}
