/*
 * Lists the two deserializers in a fixed order, standard first.
 */
package app;

final class DeserializerTable {
    static final Deserializer[] deserializers = {Deserializers.STANDARD, Deserializers.ALTERNATE};
}
