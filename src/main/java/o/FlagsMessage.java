/*
 * Defines a protobuf-style message with an optional int field and an optional long field. Each
 * field has a presence bit in bitField0: 1 for the int and 2 for the long. A static block
 * registers the default instance with ProtoMessage, and the runtime reaches the message through
 * dynamicMethod.
 */
package o;

public final class FlagsMessage
extends ProtoMessage {
    static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    int bitField0;
    int intValue;
    long longValue;

    static {
        ProtoMessage.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    private FlagsMessage() {
    }

    /**
     * Returns a new builder created from the default instance, not the instance itself.
     */
    public static FlagsMessageBuilder getDefaultInstance() {
        return (FlagsMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the message runtime's requests, selected by the method id.
    @Override
    protected final Object dynamicMethod(int methodId, Object argument, Object argument2) {
        // Shifts the id down by one. Id 1 lands on case 0 and falls out of the switch to return 1;
        // 3 builds message info, 4 a new message, 5 a builder and 6 the default instance. Any
        // other id returns null.
        switch (methodId - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new FlagsMessageBuilder(null);
            }
            case 3: {
                return new FlagsMessage();
            }
            case 2: {
                argument = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", argument);
            }
            case 0: 
        }
        return (byte) 1;
    }

    public final boolean hasIntValue() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasLongValue() {
        return (this.bitField0 & 2) != 0;
    }

    public final long getLongValue() {
        return this.longValue;
    }

    public final int getIntValue() {
        return this.intValue;
    }

    static void setLongValue(FlagsMessage message, long value) {
        // Sets the presence bit before storing, so hasLongValue reports true even for a value of
        // zero.
        message.bitField0 |= 2;
        message.longValue = value;
    }

    static void setIntValue(FlagsMessage message, int value) {
        message.bitField0 |= 1;
        message.intValue = value;
    }
}
