package app;

/**
 * Stand-in for the serialisation library's descriptor of a message field (outside code, not served),
 * carried under this name: whether the field repeats.
 */
interface FieldDescriptor {
    boolean isRepeated();
}
