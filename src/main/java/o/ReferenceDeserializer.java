/*
 * Declares a public final class that has no fields or methods.
 */
package o;

public final class ReferenceDeserializer {
}
