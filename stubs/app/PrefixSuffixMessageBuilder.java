// Stand-in for the protobuf-lite generated builder of app.PrefixSuffixMessage: it starts from the
// message's default instance. The app calls no setter of it.
package app;

public final class PrefixSuffixMessageBuilder extends ProtoMessageBuilder {
    PrefixSuffixMessageBuilder(ConstructorTag tag) {
        super(PrefixSuffixMessage.INSTANCE);
    }
}
