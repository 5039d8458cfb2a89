package o;

import app.AccessMarker;

/**
 * Every setter goes through copyOnWrite before writing, and returns this so calls chain.
 */
public final class ValueMessageBuilder extends app.ProtoMessageBuilder {
    private ValueMessageBuilder() {
        // Starts from ValueMessage.DEFAULT_INSTANCE.
        super(ValueMessage.DEFAULT_INSTANCE);
    }

    public final ValueMessageBuilder setStringValue(String value) {
        copyOnWrite();
        ValueMessage.access$1900((ValueMessage) this.message, value);
        return this;
    }

    public final ValueMessageBuilder setLongValue(long value) {
        copyOnWrite();
        ValueMessage.access$2000((ValueMessage) this.message, value);
        return this;
    }

    // Accessor constructor; the marker argument is unused.
    ValueMessageBuilder(AccessMarker marker) {
        this();
    }
}
