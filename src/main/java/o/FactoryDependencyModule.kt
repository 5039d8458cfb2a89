/*
 * Builds a second module with one Factory-kind entry. Its definition ignores both arguments and
 * returns a new FactoryDependency, wrapped the same way as the Factory entries of the app module.
 */
@file:JvmName("FactoryDependencyModule")

package o

val factoryDependencyModule: CyprusOldIdBackRecognizer = CyprusOldIdBackRecognizer(false).also { module ->
    // Factory definition: a new FactoryDependency on every lookup
    val definition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> FactoryDependency =
        { _, _ -> FactoryDependency() }
    val scopeQualifier: setExtractExpiresOn = CyprusOldIdBackRecognizerResult.IconCompatParcelizer.read()
    val beanDefinition = CroatiaIdBackRecognizerResult1(
        scopeQualifier,
        FactoryDependency::class,
        null,
        definition,
        CroatiaIdFrontRecognizerResult.Factory,
        emptyList()
    )
    // As with every Factory entry, no flag-gated add follows the write.
    val instanceFactory = CyprusIdBackRecognizer(beanDefinition)
    module.write(instanceFactory)
    Pair(module, instanceFactory)
}
