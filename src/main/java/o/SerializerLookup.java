/*
 * Looks up a serializer provider by its name.
 */
package o;

public interface SerializerLookup {
    SerializerProvider findSerializer(String name);
}
