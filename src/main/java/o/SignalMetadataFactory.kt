/*
 * Builds the metadata object for its singleton definition. It reads five dependencies from the
 * bundle by class and passes them to getInternalKeys. The sixth argument is the application
 * context cast to setSuffixText, and bind is not used.
 */
package o

import android.content.Context

internal object SignalMetadataFactory : (CyprusOldIdBackRecognizerTemplate,
CyprusIdFrontRecognizerTemplateResult) -> UserMetadataExternalSyntheticLambda0 {
    override fun invoke(
        bundle: CyprusOldIdBackRecognizerTemplate,
        bind: CyprusIdFrontRecognizerTemplateResult,
    ): UserMetadataExternalSyntheticLambda0 {
        return getInternalKeys(
            bundle.read(AutoValue_CrashlyticsReport_ApplicationExitInfo::class, null, null),
            bundle.read(RecognizerRunner::class, null, null),
            bundle.read(getImportance::class, null, null),
            bundle.read(setSession::class, null, null),
            bundle.read(setSdkVersion::class, null, null),
            (getCitizenship.androidContext(bundle) as Context).applicationContext as setSuffixText,
        )
    }
}
