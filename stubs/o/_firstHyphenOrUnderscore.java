// Stand-in for the protobuf-lite generated builder of o.JsonNodeDeserializerArrayDeserializer, under the
// name the app carried it as (o._firstHyphenOrUnderscore); on app.ProtoMessageBuilder. Its
// addOnMultiWindowModeChangedListener is the builder's build, under the name its caller uses.
package o;

public final class _firstHyphenOrUnderscore extends app.ProtoMessageBuilder {
    private _firstHyphenOrUnderscore() {
        super(JsonNodeDeserializerArrayDeserializer.DEFAULT_INSTANCE);
    }

    _firstHyphenOrUnderscore(app.AccessMarker marker) {
        this();
    }

    public final ProtoMessage addOnMultiWindowModeChangedListener() {
        return build();
    }
}
