// Stand-in for protobuf-lite's GeneratedMessageLite under a second name the app carried it as
// (o.configureFromArraySettings): the same runtime as o.ProtoMessage, so it hands everything on to it.
// Its messages answer the numbered methods through write(method, arg0, arg1); read registers a default
// instance, IconCompatParcelizer builds the message info, ComponentActivity4 makes a new builder; the
// repeated-field lists start empty and immutable, and write(list) makes a changeable copy.
package o;

import java.util.ArrayList;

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

    protected static <E> StringArrayDeserializer<E> removeOnTrimMemoryListener() {
        return new StringArrayDeserializer<>(new ArrayList<E>(0), false);
    }

    protected static wrapAsJsonMappingException removeOnPictureInPictureModeChangedListener() {
        return new wrapAsJsonMappingException(new ArrayList<Long>(0), false);
    }

    protected static <E> StringArrayDeserializer<E> write(StringArrayDeserializer<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    protected static wrapAsJsonMappingException write(wrapAsJsonMappingException list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
}
