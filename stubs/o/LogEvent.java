// Stand-in for the scanning SDK's analytics log event (an internal of the Koin module that
// o/IdBackRecognizerDefinitions.kt spells out), under the name the app carried it as: built from its input.
package o;

public final class LogEvent {
    final LogEventInput input;

    public LogEvent(LogEventInput input) {
        this.input = input;
    }
}
