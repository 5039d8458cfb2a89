/*
 * Lite message that holds a version and a list of EntryMessage items, with one shared default
 * instance registered when the class loads. addDeserializer replaces a non-modifiable list with a
 * mutable copy before adding. dynamicMethod answers the runtime's numbered requests with a flag
 * byte, message info, a new instance, a builder or the default instance.
 */
package app;

public final class EntryListMessage extends LiteMessage {
    static final EntryListMessage INSTANCE = new EntryListMessage();
    private int bitField0;
    /**
     * Starts at 1 for every instance, including the default.
     */
    private int version = 1;
    MessageList deserializers = emptyList();

    static {
        LiteMessage.registerDefault(EntryListMessage.class, INSTANCE);
    }

    private EntryListMessage() {}

    static void addDeserializer(EntryListMessage message, EntryMessage deserializer) {
        // Throws NullPointerException for a null value.
        deserializer.getClass();
        // When the current list cannot be modified, the first add replaces it with a mutable copy,
        // and later adds reuse that copy.
        MessageList deserializers = message.deserializers;
        if (!deserializers.isModifiable()) {
            message.deserializers = LiteMessage.mutableCopy(deserializers);
        }
        message.deserializers.add(deserializer);
    }

    public static EntryListMessageBuilder newBuilder() {
        return (EntryListMessageBuilder) INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i) {
            case 1:
                // Request 1 is answered with the byte value 1.
                return Byte.valueOf((byte) 1);
            case 3:
                // This object table, together with the shared instance, builds the message info
                // and names EntryMessage as the list's element class.
                Object[] objArr = new Object[]{"", "", FieldVerifier.DEFAULT, "",
                        EntryMessage.class};
                return newMessageInfo(INSTANCE, "", objArr);
            case 4:
                return new EntryListMessage();
            case 5:
                return new EntryListMessageBuilder(null);
            case 6:
                return INSTANCE;
            // Any request code not listed above yields null.
            default:
                return null;
        }
    }
}
