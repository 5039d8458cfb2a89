/*
 * Binds the builder base to MapDeserializer.INSTANCE; the AccessMarker constructor ignores its
 * argument and delegates.
 */
package o;

import app.AccessMarker;

public final class MapValueInstantiator extends app.ProtoMessageBuilder {
    MapValueInstantiator(AccessMarker marker) {
        this();
    }

    private MapValueInstantiator() {
        super(MapDeserializer.INSTANCE);
    }
}
