// Stand-in for the scanning SDK's recognition template the analytics registrar is given (an internal of the Koin module that
// o/IdBackRecognizerDefinitions.kt spells out), under the name the app carried it as.
package o;

public interface RecognitionTemplate {
}
