/*
 * Message type with a mode and two string fields that default to empty. One default instance is
 * built and registered when the class loads, and dynamicMethod answers the runtime's requests by
 * code.
 */
package app;

import o.ProtoMessage;

public final class PrefixSuffixMessage extends ProtoMessage {
    static final PrefixSuffixMessage INSTANCE;
    private int mode;
    private String prefix = "";
    private String suffix = "";

    private PrefixSuffixMessage() {
    }

    // Dispatches on the operation code passed in by the message runtime.
    @Override
    protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            return new PrefixSuffixMessage();
        }
        if (i == 4) {
            return new PrefixSuffixMessageBuilder(null);
        }
        if (i == 2) {
            return newMessageInfo(INSTANCE, "", new Object[]{"", "", ""});
        }
        // Code 3 yields a fresh message and code 4 a builder; code 5 returns the shared default
        // instance, and any code outside 1 to 5 yields null.
        if (i != 5) {
            return null;
        }
        return INSTANCE;
    }

    static {
        PrefixSuffixMessage message = new PrefixSuffixMessage();
        INSTANCE = message;
        ProtoMessage.registerDefaultInstance(PrefixSuffixMessage.class, message);
    }
}
