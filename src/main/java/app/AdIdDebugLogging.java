/*
 * Pairs an InfoStore with a DebugLogBuffer, both newly created in the constructor.
 */
package app;

final class AdIdDebugLogging {
    private final InfoStore info;
    private final DebugLogBuffer debugLogBuffer;

    AdIdDebugLogging() {
        this.info = new InfoStore();
        this.debugLogBuffer = new DebugLogBuffer();
    }
}
