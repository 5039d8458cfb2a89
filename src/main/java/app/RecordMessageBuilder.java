package app;

import java.util.Collections;
import java.util.List;

/**
 * Every mutator calls copyOnWrite before writing through to the delegate, and new mutators must
 * keep that order; getters read the delegate directly and never call it.
 */
public final class RecordMessageBuilder extends MessageBuilder {
    /**
     * Private; instances come through the package-private ConstructorMarker constructor and start
     * from RecordMessage.DEFAULT_INSTANCE.
     */
    private RecordMessageBuilder() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    public final long getLong() {
        return ((RecordMessage) this.delegate).getLong();
    }

    public final RecordMessageBuilder setInt(int value) {
        copyOnWrite();
        RecordMessage.access$2600((RecordMessage) this.delegate, value);
        return this;
    }

    /**
     * Stores the item that builderForValue.build() returns at call time, not the builder itself.
     */
    public final RecordMessageBuilder setInt(int key, RecordItemBuilder builderForValue) {
        copyOnWrite();
        RecordMessage.access$1900((RecordMessage) this.delegate, key, (RecordItem) builderForValue.build());
        return this;
    }

    public final long getLongProperty() {
        return ((RecordMessage) this.delegate).getLongProperty();
    }

    public final RecordMessageBuilder setLongProperty(long value) {
        copyOnWrite();
        RecordMessage.access$2900((RecordMessage) this.delegate, value);
        return this;
    }

    public final RecordMessageBuilder setIterable(Iterable values) {
        copyOnWrite();
        RecordMessage.access$2000((RecordMessage) this.delegate, values);
        return this;
    }

    public final RecordMessageBuilder setNode(RecordItem valueBuilder) {
        copyOnWrite();
        RecordMessage.access$2700((RecordMessage) this.delegate, valueBuilder);
        return this;
    }

    /**
     * As with the keyed overload, the item is built at call time, and that result is stored.
     */
    public final RecordMessageBuilder setNode(RecordItemBuilder builderForValue) {
        copyOnWrite();
        RecordMessage.access$2700((RecordMessage) this.delegate, (RecordItem) builderForValue.build());
        return this;
    }

    public final boolean isFlag() {
        return ((RecordMessage) this.delegate).isFlag();
    }

    /**
     * Read-only view of the current items; any attempt to change it throws
     * UnsupportedOperationException.
     */
    public final List getItems() {
        return Collections.unmodifiableList(((RecordMessage) this.delegate).getItems());
    }

    public final int getInt() {
        return ((RecordMessage) this.delegate).getInt();
    }

    public final RecordMessageBuilder setInt(int key, RecordItem value) {
        copyOnWrite();
        RecordMessage.access$1900((RecordMessage) this.delegate, key, value);
        return this;
    }

    public final RecordMessageBuilder setLong(long value) {
        copyOnWrite();
        RecordMessage.access$2800((RecordMessage) this.delegate, value);
        return this;
    }

    public final RecordMessageBuilder setString(String value) {
        copyOnWrite();
        RecordMessage.access$2400((RecordMessage) this.delegate, value);
        return this;
    }

    public final String getString() {
        return ((RecordMessage) this.delegate).getString();
    }

    public final RecordItem getNode(int index) {
        return ((RecordMessage) this.delegate).getNode(index);
    }

    /**
     * Reset goes through copyOnWrite like the setters.
     */
    public final RecordMessageBuilder reset() {
        copyOnWrite();
        RecordMessage.access$2200((RecordMessage) this.delegate);
        return this;
    }

    RecordMessageBuilder(ConstructorMarker marker) {
        this();
    }
}
