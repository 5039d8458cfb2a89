// Stand-in for a generated protobuf-lite message that o._deserializeWithObjectId holds in a field, under the
// name the app carried it as (o.DateDeserializersCalendarDeserializer). Its builder, o.DateDeserializers,
// starts from DEFAULT_INSTANCE and sets its one string value (access$1900).
package o;

public interface DateDeserializersCalendarDeserializer {
    ProtoMessage DEFAULT_INSTANCE = Message.DEFAULT;

    static void access$1900(DateDeserializersCalendarDeserializer message, String value) {
        value.getClass();
        ((Message) message).value = value;
    }

    /** The message itself, as the runtime (o.ProtoMessage) handles it. */
    final class Message extends ProtoMessage implements DateDeserializersCalendarDeserializer {
        static final Message DEFAULT = new Message();
        String value = "";

        static {
            ProtoMessage.registerDefaultInstance(Message.class, DEFAULT);
        }

        private Message() {
        }

        @Override
        protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 2:
                    return newMessageInfo(DEFAULT, "", new Object[]{""});
                case 3:
                    return new Message();
                case 4:
                    return new DateDeserializers(null);
                case 5:
                    return DEFAULT;
                default:
                    return null;
            }
        }
    }
}
