package app;

/**
 * Supplies a serializer for string values to callers that ask for one.
 */
public interface StringSerializerSource {
    ValueSerializer<String> serializer();

}
