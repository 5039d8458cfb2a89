// Stand-in for the scanning SDK's input of a log event (an internal of the Koin module that
// o/IdBackRecognizerDefinitions.kt spells out), under the name the app carried it as.
package o;

public interface LogEventInput {
}
