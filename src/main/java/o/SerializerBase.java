/*
 * Abstract base whose subclasses supply a descriptor, an encoded form and a long value.
 */
package o;

public abstract class SerializerBase {
    public abstract Descriptor getDescriptor();

    public abstract EncodedValue getEncoded();

    public abstract long getLongValue();
}
