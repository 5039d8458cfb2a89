// Stand-in for protobuf-lite's MessageInfoFactory interface (not served), under the name the app carried
// it as: gives the message info of a message class it supports.
package o;

public interface SchemaFactory {
    ProtoMessage.MessageInfo messageInfoFor(Class<?> clazz);

    boolean isSupported(Class<?> clazz);
}
