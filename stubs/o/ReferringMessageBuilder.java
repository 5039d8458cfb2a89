// Stand-in for the protobuf-lite generated builder of o.ReferringMessage (on app.ProtoMessageBuilder),
// which o.EmbeddedDeserializerBuilder.setProperties builds.
package o;

public final class ReferringMessageBuilder extends app.ProtoMessageBuilder {
    private ReferringMessageBuilder() {
        super(ReferringMessage.DEFAULT_INSTANCE);
    }

    ReferringMessageBuilder(app.AccessMarker marker) {
        this();
    }
}
