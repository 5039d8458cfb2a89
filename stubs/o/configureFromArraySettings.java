// Stand-in for protobuf-lite's GeneratedMessageLite under a second name the app carried it as
// (o.configureFromArraySettings): the same runtime as o.ProtoMessage, so it hands everything on to it.
// Its messages answer the numbered methods through write(method, arg0, arg1); read registers a default
// instance, IconCompatParcelizer builds the message info, ComponentActivity4 makes a new builder.
package o;

public abstract class configureFromArraySettings extends ProtoMessage {
    protected abstract Object write(int method, Object arg0, Object arg1);

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        return write(method, arg0, arg1);
    }

    protected static <T extends configureFromArraySettings> void read(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    protected static Object IconCompatParcelizer(configureFromArraySettings defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    protected final Object ComponentActivity4() {
        return createBuilder();
    }
}
