// Stand-in for protobuf-lite's GeneratedMessageLite, under the name the app carried it as
// (o.configureFromArraySettings): generated messages answer its numbered methods through
// write(method, arg0, arg1) (1 memoized is-initialized, 3 build message info, 4 new mutable instance,
// 5 new builder, 6 default instance), register their default instance, and build their message info
// from the info string and field objects they hold.
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class configureFromArraySettings {
    private static final Map<Class<?>, configureFromArraySettings> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    protected abstract Object write(int method, Object arg0, Object arg1);

    /** Registers the default instance of a message type. */
    protected static <T extends configureFromArraySettings> void read(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The default instance registered for the type, or null when none is. */
    static configureFromArraySettings defaultInstanceOf(Class<?> type) {
        return DEFAULT_INSTANCES.get(type);
    }

    /** The message info of a message type: its default instance, info string and field objects. */
    protected static Object IconCompatParcelizer(configureFromArraySettings defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    /** A new builder of this message (method 5). */
    protected final Object ComponentActivity4() {
        return write(5, null, null);
    }

    /** What IconCompatParcelizer builds: the raw message info of a generated message. */
    public static final class MessageInfo {
        public final configureFromArraySettings defaultInstance;
        public final String info;
        public final Object[] objects;

        MessageInfo(configureFromArraySettings defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }
}
