package o;

/**
 * Every setter goes through ensureMutable before writing, and returns this so calls chain.
 */
public final class ValueMessageBuilder extends MessageBuilder {
    private ValueMessageBuilder() {
        // Starts from ValueMessage.DEFAULT_INSTANCE.
        super(ValueMessage.DEFAULT_INSTANCE);
    }

    public final ValueMessageBuilder setStringValue(String value) {
        ensureMutable();
        ValueMessage.access$1900((ValueMessage) this.instance, value);
        return this;
    }

    public final ValueMessageBuilder setLongValue(long value) {
        ensureMutable();
        ValueMessage.access$2000((ValueMessage) this.instance, value);
        return this;
    }

    // Accessor constructor; the marker argument is unused.
    ValueMessageBuilder(AccessMarker marker) {
        this();
    }
}
