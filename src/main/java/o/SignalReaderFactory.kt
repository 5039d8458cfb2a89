/*
 * Creates writeKeyData by passing the getIntentDataTransferMode dependency read from the bundle to
 * readUserId.
 */
package o

internal object SignalReaderFactory : Function2<CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult, writeKeyData> {

    override fun invoke(
        bundle: CyprusOldIdBackRecognizerTemplate,
        bind: CyprusIdFrontRecognizerTemplateResult,
    ): writeKeyData =
        readUserId(bundle.read(getIntentDataTransferMode::class, null, null))
}
