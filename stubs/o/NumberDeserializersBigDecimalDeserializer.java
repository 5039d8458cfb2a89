// Stand-in for the protobuf-lite builder of the generated message o.MapEntryDeserializer, under the name
// the app carried it as (o.NumberDeserializersBigDecimalDeserializer): it holds a new mutable instance
// of the message and builds it.
package o;

public final class NumberDeserializersBigDecimalDeserializer {
    private final MapEntryDeserializer instance;

    NumberDeserializersBigDecimalDeserializer(Object unused) {
        this.instance = (MapEntryDeserializer) MapEntryDeserializer.INSTANCE.write(4, null, null);
    }

    public MapEntryDeserializer build() {
        return instance;
    }
}
