// Stand-in for the scanning SDK's image-return result an analytics subscription follows (an internal of the Koin module that
// o/IdBackRecognizerDefinitions.kt spells out), under the name the app carried it as.
package o;

public interface ImageReturnTemplateResult {
}
