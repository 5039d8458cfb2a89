// Stand-in for the generated protobuf-lite builder of o.NullifyingDeserializer, under the name the app
// carried it as: it builds on app.ProtoMessageBuilder from the message's default instance.
package o;

public final class NumberDeserializers extends app.ProtoMessageBuilder {
    private NumberDeserializers() {
        super(NullifyingDeserializer.INSTANCE);
    }

    NumberDeserializers(app.AccessMarker marker) {
        this();
    }
}
