// Stand-in for the scanning SDK's analytics registrar (an internal of the Koin module that
// o/IdBackRecognizerDefinitions.kt spells out), under the name the app carried it as: built from the
// caller's parser set and the recognition template resolved from the container.
package o;

public final class AnalyticsRegistrar {
    final SetParsers parsers;
    final Object template;

    public AnalyticsRegistrar(SetParsers parsers, Object template) {
        this.parsers = parsers;
        this.template = template;
    }
}
