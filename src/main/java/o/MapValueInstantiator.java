package o;

public final class MapValueInstantiator extends StdValueInstantiator {
    MapValueInstantiator(AccessMarker marker) {
        this();
    }

    private MapValueInstantiator() {
        super(MapDeserializer.DEFAULT_INSTANCE);
    }
}
