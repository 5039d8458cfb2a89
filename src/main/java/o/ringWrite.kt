/*
 * Carries three flags, a template and a listener as read-only values, with two singleton objects
 * nested in its companion.
 */
package o

class ringWrite(
    val read: Boolean,
    val enabled: Boolean,
    val write: Boolean,
    val template: RecognitionProcessTemplate,
    val listener: UserMetadataExternalSyntheticLambda0
) : AutoValue_CrashlyticsReport_Session_User() {

    companion object {
        object read : withNdkPayload()

        object write : withNdkPayload()
    }
}
