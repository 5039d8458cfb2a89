package o;

/**
 * Builds an EmbeddedMessage starting from its default instance. Each setter calls ensureMutable
 * before changing it and returns this for chaining.
 */
public final class EmbeddedDeserializerBuilder extends MessageBuilder {
    private EmbeddedDeserializerBuilder() {
        super(EmbeddedMessage.DEFAULT_INSTANCE);
    }

    public final EmbeddedDeserializerBuilder setReferring(ReferringMessage referring) {
        ensureMutable();
        EmbeddedMessage.access$2200((EmbeddedMessage) instance, referring);
        return this;
    }

    public final EmbeddedDeserializerBuilder setEnabled(boolean z) {
        ensureMutable();
        EmbeddedMessage.access$2000((EmbeddedMessage) instance, z);
        return this;
    }

    public final EmbeddedDeserializerBuilder setValue(int i) {
        ensureMutable();
        EmbeddedMessage.access$2400((EmbeddedMessage) instance, i);
        return this;
    }

    public final EmbeddedDeserializerBuilder setProperties(ReferringMessageBuilder builder) {
        ensureMutable();
        // Stores the message built from the given builder, not the builder itself.
        EmbeddedMessage.access$1900((EmbeddedMessage) instance, (ReferringMessage) builder.build());
        return this;
    }

    /**
     * Starts from the same default state as the private constructor.
     */
    EmbeddedDeserializerBuilder(AccessMarker marker) {
        super(EmbeddedMessage.DEFAULT_INSTANCE);
    }
}
