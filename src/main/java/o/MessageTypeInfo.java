package o;

/**
 * What a MessageTypeFactory knows about one message class.
 */
public interface MessageTypeInfo {
}
