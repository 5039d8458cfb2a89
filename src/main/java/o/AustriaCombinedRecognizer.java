/*
 * Holds one POJOPropertyBuilder2, created with the object and never replaced.
 */
package o;

public final class AustriaCombinedRecognizer {
    public final POJOPropertyBuilder2 builder = new POJOPropertyBuilder2();
}
