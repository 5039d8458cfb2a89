// Stand-in for the scanning SDK's parser set handed to the analytics registrar (an internal of the Koin module that
// o/IdBackRecognizerDefinitions.kt spells out), under the name the app carried it as.
package o;

public interface SetParsers {
}
