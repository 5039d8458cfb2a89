package o;

/**
 * The context from which a SerializerProvider yields a SerializationConfig.
 */
public interface RuntimeJsonMappingException {
}
