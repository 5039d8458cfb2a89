// Stand-in for the scanning SDK's analytics subscription (an internal of the Koin module that
// o/IdBackRecognizerDefinitions.kt spells out), under the name the app carried it as.
package o;

public final class AnalyticsSubscription {
    final ImageReturnTemplateResult result;

    public AnalyticsSubscription(ImageReturnTemplateResult result) {
        this.result = result;
    }
}
