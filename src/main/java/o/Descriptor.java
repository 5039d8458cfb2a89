package o;

/**
 * What a SerializerBase describes itself by.
 */
public interface Descriptor {
}
