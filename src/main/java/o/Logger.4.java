/*
 * Receives a logged event as three strings: target, event and parameters.
 */
package o;

public interface Logger {

    void log(String target, String event, String params);
}
