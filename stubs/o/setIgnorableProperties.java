// Stand-in for the protobuf-lite builder of the generated message o.MapDeserializerMapReferring, under
// the name the app carried it as (o.setIgnorableProperties): it holds a new mutable instance of the
// message and builds it.
package o;

public final class setIgnorableProperties {
    private final MapDeserializerMapReferring instance;

    setIgnorableProperties(Object unused) {
        this.instance = (MapDeserializerMapReferring) MapDeserializerMapReferring.INSTANCE.newMutableInstance();
    }

    public MapDeserializerMapReferring build() {
        return instance;
    }
}
