/*
 * Chainable builder that sets four parts of an EmbeddedMessage through static EmbeddedMessage
 * methods: a nested referring message, given directly or as a builder, a flag and an int.
 */
package o;

import app.AccessMarker;

/**
 * Builds an EmbeddedMessage starting from its default instance. Each setter calls copyOnWrite
 * before changing it and returns this for chaining.
 */
public final class EmbeddedDeserializerBuilder extends app.ProtoMessageBuilder {
    private EmbeddedDeserializerBuilder() {
        super(EmbeddedMessage.DEFAULT_INSTANCE);
    }

    /**
     * Takes the message as given; setProperties instead builds one from a builder first.
     */
    public final EmbeddedDeserializerBuilder setReferring(ReferringMessage referring) {
        copyOnWrite();
        EmbeddedMessage.access$2200((EmbeddedMessage) message, referring);
        return this;
    }

    public final EmbeddedDeserializerBuilder setEnabled(boolean z) {
        copyOnWrite();
        EmbeddedMessage.access$2000((EmbeddedMessage) message, z);
        return this;
    }

    public final EmbeddedDeserializerBuilder setValue(int i) {
        copyOnWrite();
        EmbeddedMessage.access$2400((EmbeddedMessage) message, i);
        return this;
    }

    public final EmbeddedDeserializerBuilder setProperties(ReferringMessageBuilder builder) {
        copyOnWrite();
        // The builder's build() is called here, and its result is cast to ReferringMessage.
        EmbeddedMessage.access$1900((EmbeddedMessage) message, (ReferringMessage) builder.build());
        return this;
    }

    /**
     * Package-level entry point that starts from the same default instance as the private
     * constructor.
     */
    EmbeddedDeserializerBuilder(AccessMarker marker) {
        super(EmbeddedMessage.DEFAULT_INSTANCE);
    }
}
