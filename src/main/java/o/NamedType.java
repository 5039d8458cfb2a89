/*
 * Stateless singleton factory: the private constructor limits use to the shared write instance,
 * and create returns whatever AnnotatedConstructorSerialization.newInstance produces.
 */
package o;

public final class NamedType implements ObjectFactory {
    public static final NamedType write = new NamedType();

    @Override // o.ObjectFactory
    public final Object create() {
        AsWrapperTypeDeserializer deserializer = AsPropertyTypeSerializer.deserializer;
        return AnnotatedConstructorSerialization.newInstance();
    }

    private NamedType() {
    }
}
