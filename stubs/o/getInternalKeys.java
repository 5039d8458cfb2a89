// Stand-in for the scanning SDK's signal metadata implementation (an internal of the Koin module that
// o.SignalSetup spells out), under the name the app carried it as: it keeps what it is built from.
package o;

public final class getInternalKeys implements UserMetadataExternalSyntheticLambda0 {
    final AutoValue_CrashlyticsReport_ApplicationExitInfo textHelper;
    final RecognizerRunner runner;
    final getImportance importance;
    final setSession session;
    final setSdkVersion sdkVersion;
    final setSuffixText application;

    public getInternalKeys(AutoValue_CrashlyticsReport_ApplicationExitInfo textHelper, RecognizerRunner runner,
            getImportance importance, setSession session, setSdkVersion sdkVersion, setSuffixText application) {
        this.textHelper = textHelper;
        this.runner = runner;
        this.importance = importance;
        this.session = session;
        this.sdkVersion = sdkVersion;
        this.application = application;
    }
}
