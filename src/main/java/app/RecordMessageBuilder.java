/*
 * A builder around a RecordMessage, held in the inherited message field. Each mutator calls
 * copyOnWrite first, then changes the message through one of RecordMessage's static access$
 * helpers and returns this so calls can chain. Getters cast message and read from it directly,
 * with no copy step. Instances start from RecordMessage.DEFAULT_INSTANCE.
 */
package app;

import common.ConstructorMarker;

import java.util.Collections;
import java.util.List;

public final class RecordMessageBuilder extends ProtoMessageBuilder {
    private RecordMessageBuilder() {
        // The builder starts from the shared default instance rather than an empty new message.
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    public final long getLong() {
        return ((RecordMessage) this.message).getLong();
    }

    public final RecordMessageBuilder setInt(int value) {
        // copyOnWrite runs before every mutation in this class, ahead of the access$ call.
        copyOnWrite();
        RecordMessage.access$2600((RecordMessage) this.message, value);
        return this;
    }

    public final RecordMessageBuilder setInt(int key, RecordItemBuilder builderForValue) {
        copyOnWrite();
        // The item builder is built at this point, and the built RecordItem is what gets passed on
        // with the key.
        RecordMessage.access$1900((RecordMessage) this.message, key, (RecordItem) builderForValue.build());
        return this;
    }

    public final long getLongProperty() {
        return ((RecordMessage) this.message).getLongProperty();
    }

    public final RecordMessageBuilder setLongProperty(long value) {
        copyOnWrite();
        RecordMessage.access$2900((RecordMessage) this.message, value);
        return this;
    }

    /**
     * Takes any Iterable and passes it on unchanged to access$2000.
     */
    public final RecordMessageBuilder setIterable(Iterable values) {
        copyOnWrite();
        RecordMessage.access$2000((RecordMessage) this.message, values);
        return this;
    }

    public final RecordMessageBuilder setNode(RecordItem valueBuilder) {
        copyOnWrite();
        RecordMessage.access$2700((RecordMessage) this.message, valueBuilder);
        return this;
    }

    /**
     * This overload and setNode(RecordItem) both go through access$2700. This one builds the item
     * first.
     */
    public final RecordMessageBuilder setNode(RecordItemBuilder builderForValue) {
        copyOnWrite();
        RecordMessage.access$2700((RecordMessage) this.message, (RecordItem) builderForValue.build());
        return this;
    }

    public final boolean isFlag() {
        return ((RecordMessage) this.message).isFlag();
    }

    public final List getItems() {
        // Callers get a read-only view, so the item list can change only through this builder's
        // mutators.
        return Collections.unmodifiableList(((RecordMessage) this.message).getItems());
    }

    public final int getInt() {
        return ((RecordMessage) this.message).getInt();
    }

    public final RecordMessageBuilder setInt(int key, RecordItem value) {
        copyOnWrite();
        RecordMessage.access$1900((RecordMessage) this.message, key, value);
        return this;
    }

    public final RecordMessageBuilder setLong(long value) {
        copyOnWrite();
        RecordMessage.access$2800((RecordMessage) this.message, value);
        return this;
    }

    public final RecordMessageBuilder setString(String value) {
        copyOnWrite();
        RecordMessage.access$2400((RecordMessage) this.message, value);
        return this;
    }

    public final String getString() {
        return ((RecordMessage) this.message).getString();
    }

    public final RecordItem getNode(int index) {
        return ((RecordMessage) this.message).getNode(index);
    }

    /**
     * Also calls copyOnWrite before access$2200, like the other mutators.
     */
    public final RecordMessageBuilder reset() {
        copyOnWrite();
        RecordMessage.access$2200((RecordMessage) this.message);
        return this;
    }

    /**
     * The marker parameter is not used. This constructor only delegates to the private one.
     */
    RecordMessageBuilder(ConstructorMarker marker) {
        this();
    }
}
