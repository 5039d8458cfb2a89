// Stand-in for protobuf-lite's GeneratedMessageLite.Builder, under the name the app carried it as: it
// keeps the message it builds, which starts as the message class's default instance (o.ProtoMessage).
package app;

public abstract class ProtoMessageBuilder {
    protected o.ProtoMessage message;

    protected ProtoMessageBuilder(o.ProtoMessage defaultInstance) {
        this.message = defaultInstance;
    }
}
