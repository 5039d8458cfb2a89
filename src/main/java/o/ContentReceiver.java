/*
 * Declares one callback that takes a JsonGenerationException payload and returns one.
 */
package o;

public interface ContentReceiver {

    JsonGenerationException onReceiveContent(JsonGenerationException payload);
}
