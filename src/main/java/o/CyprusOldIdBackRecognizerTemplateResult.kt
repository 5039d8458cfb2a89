package o

object CyprusOldIdBackRecognizerTemplateResult {

    /**
     * Resolution runs at most once, on first access; SYNCHRONIZED makes concurrent first readers
     * wait for that single result.
     */
    @JvmStatic
    fun <T> lazyResolve(c: Class<*>): Lazy<T> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { resolve<T>(c, null, null) }

    @JvmStatic
    fun <T> resolve(
        c: Class<*>,
        qualifier: setExtractExpiresOn?,
        parameters: (() -> CyprusIdFrontRecognizerTemplateResult)?
    ): T {
        val kotlinClass = c.kotlin
        // No qualifier or parameters are passed through lazyResolve.
        val result = extractDocumentNumberNativeSet.IconCompatParcelizer().write()
        return result.RemoteActionCompatParcelizer.read.read(kotlinClass, qualifier, parameters)
    }

    @JvmStatic
    fun container(): CroatiaCombinedRecognizerTemplateResult =
        extractDocumentNumberNativeSet.IconCompatParcelizer().write()
}
