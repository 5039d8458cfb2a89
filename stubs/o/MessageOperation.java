// Stand-in for protobuf-lite's message operations (GeneratedMessageLite.MethodToInvoke), under the
// name the app carried it as; read() answers the constants, as values() does.
package o;

public enum MessageOperation {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER;

    public static MessageOperation[] read() {
        return values();
    }
}
