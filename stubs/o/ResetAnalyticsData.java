// Stand-in for the scanning SDK's analytics reset (an internal of the Koin module that
// o/IdBackRecognizerDefinitions.kt spells out), under the name the app carried it as.
package o;

public final class ResetAnalyticsData {
    final ImageReturnTemplate template;

    public ResetAnalyticsData(ImageReturnTemplate template) {
        this.template = template;
    }
}
