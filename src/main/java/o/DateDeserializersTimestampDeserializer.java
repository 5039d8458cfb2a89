package o;

public final class DateDeserializersTimestampDeserializer extends StdValueInstantiator {
    private DateDeserializersTimestampDeserializer() {
        super(TimestampMessage.DEFAULT_INSTANCE);
    }

    /* synthetic */ DateDeserializersTimestampDeserializer(DateDeserializersSqlDateDeserializer dateDeserializersSqlDateDeserializer) {
        this();
    }
}
