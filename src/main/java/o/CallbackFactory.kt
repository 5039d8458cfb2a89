package o

/**
 * Ignores both arguments and returns a new BaseScanActivity on each call.
 */
internal object CallbackFactory : (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> GenericConsumer {
    override fun invoke(next: CyprusOldIdBackRecognizerTemplate, nextContinuation: CyprusIdFrontRecognizerTemplateResult): GenericConsumer =
    BaseScanActivity()
}
