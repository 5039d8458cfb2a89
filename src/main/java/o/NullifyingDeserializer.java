/*
 * Holds a protobuf-style message with a flag word, an int count and a list of longs, and registers
 * it as a default instance so the runtime can find it. Bit 0 of flags records that the count has
 * been set: setCount sets it and hasFlagSet reads it. The list starts empty and may be immutable,
 * so writers must go through addAllItems, which swaps in a mutable copy first.
 */
package o;

import java.util.List;

public final class NullifyingDeserializer
extends ProtoMessage {
    static final NullifyingDeserializer INSTANCE = new NullifyingDeserializer();
    int flags;
    int count;
    common.ProtoList<Long> items = emptyProtobufList();

    static {
        ProtoMessage.registerDefaultInstance(NullifyingDeserializer.class, INSTANCE);
    }

    private NullifyingDeserializer() {
    }

    public static NumberDeserializers getInstance() {
        return (NumberDeserializers)INSTANCE.createBuilder();
    }

    // Replaces the list with a modifiable copy when needed, then appends the values.
    static void addAllItems(NullifyingDeserializer message, Iterable values) {
        common.ProtoList<Long> currentItems = message.items;
        if (!currentItems.isModifiable()) {
            message.items = ProtoMessage.mutableCopy(currentItems);
        }
        ProtoMessage.addAll(values, message.items);
    }

    public final int size() {
        return this.items.size();
    }

    public final long getItemAt(int index) {
        return this.items.get(index);
    }

    // Dispatches on the requested operation; unknown operations yield null.
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The switch is keyed on method minus one. So method 1 returns 1 to report the message as
        // initialized, 3 returns message info, 4 a fresh instance, 5 a builder and 6 the shared
        // instance, while 2 finds no case.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = {"", "", ""};
                return newMessageInfo(INSTANCE, "", fields);
            }
            case 3: {
                return new NullifyingDeserializer();
            }
            case 4: {
                return new NumberDeserializers(null);
            }
            case 5: {
                return INSTANCE;
            }
        }
        return null;
    }

    public final boolean hasFlagSet() {
        return (this.flags & 1) != 0;
    }

    public final List getItems() {
        return this.items;
    }

    public final int getCount() {
        return this.count;
    }

    static void setCount(NullifyingDeserializer message, int count) {
        message.flags |= 1;
        message.count = count;
    }
}
