// Stand-in for protobuf-lite's GeneratedMessageLite, under the name the app carried it as
// (o.ProtoMessage): keeps the default instance of each message class, and hands the runtime's
// requests to the message (dynamicMethod, by method id). No schema runtime runs here, so the message
// info is kept as given.
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage {
    private static final Map<Class<?>, ProtoMessage> defaultInstances = new ConcurrentHashMap<>();

    protected ProtoMessage() {
    }

    protected static <T extends ProtoMessage> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    protected static Object newMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    /** The same, for generated code that holds its field objects in a plain Object variable. */
    protected static Object newMessageInfo(ProtoMessage defaultInstance, String info, Object objects) {
        return newMessageInfo(defaultInstance, info, (Object[]) objects);
    }

    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    /** A new builder of this message's class, as the message makes it on request (method id 5). */
    protected final Object createBuilder() {
        return dynamicMethod(5, null, null);
    }

    /** The schema of a message as generated code gives it: its default instance, info string and fields. */
    public static final class MessageInfo {
        public final ProtoMessage defaultInstance;
        public final String info;
        public final Object[] objects;

        MessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }
}
