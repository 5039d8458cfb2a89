/*
 * Single shared schema factory that gives message info only for ProtoMessage subclasses.
 * messageInfoFor asks the class's schema through dynamicMethod and casts the answer. Any failure
 * along the way becomes a RuntimeException naming the class. Other classes get an
 * IllegalArgumentException, and isSupported applies the same assignability test, so callers can
 * check before asking.
 */
package o;

final class MessageInfoFactory implements SchemaFactory
{
    private static final MessageInfoFactory INSTANCE;
    
    static {
        INSTANCE = new MessageInfoFactory();
    }
    
    private MessageInfoFactory() {
    }
    
    public static MessageInfoFactory getInstance() {
        return MessageInfoFactory.INSTANCE;
    }
    
    @Override
    public final ProtoMessage.MessageInfo messageInfoFor(final Class<?> clazz) {
        if (ProtoMessage.class.isAssignableFrom(clazz)) {
            try {
                // Passes selector 3 with two null arguments. A failed cast to MessageInfo is also
                // an Exception, so it is wrapped below along with anything dynamicMethod throws.
                return (ProtoMessage.MessageInfo)ProtoMessage.schemaFor(clazz.asSubclass(ProtoMessage.class)).dynamicMethod(3, null, null);
            }
            catch (Exception ex) {
                final String value = String.valueOf(clazz.getName());
                String concat;
                if (value.length() != 0) {
                    concat = "Unable to get message info for ".concat(value);
                }
                else {
                    concat = new String("Unable to get message info for ");
                }
                throw new RuntimeException(concat, ex);
            }
        }
        final String value2 = String.valueOf(clazz.getName());
        String concat2;
        if (value2.length() != 0) {
            concat2 = "Unsupported message type: ".concat(value2);
        }
        else {
            concat2 = new String("Unsupported message type: ");
        }
        // Reached only when clazz is not a ProtoMessage subclass, which is the case where
        // isSupported returns false.
        throw new IllegalArgumentException(concat2);
    }
    
    @Override
    public final boolean isSupported(final Class<?> clazz) {
        return ProtoMessage.class.isAssignableFrom(clazz);
    }
}
