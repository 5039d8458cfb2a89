/*
 * Defines resourceProviderModule, an object built with a false flag that receives one factory. The
 * factory's definition lambda creates a DefaultResourceProvider from the scope's application
 * context, cast to MainApplication, and from its resources. The factory is passed to write. When
 * IconCompatParcelizer is true, it is also added to RemoteActionCompatParcelizer.
 */
package app

import o.CroatiaIdBackRecognizerResult1
import o.CroatiaIdFrontRecognizerResult
import o.CyprusIdFrontRecognizer1
import o.CyprusIdFrontRecognizerTemplateResult
import o.CyprusOldIdBackRecognizer
import o.CyprusOldIdBackRecognizerResult
import o.CyprusOldIdBackRecognizerTemplate
import o.getCitizenship
import o.IconCompatParcelizer
import o.RemoteActionCompatParcelizer
import o.ResourceProvider
import o.write

val resourceProviderModule: CyprusOldIdBackRecognizer = CyprusOldIdBackRecognizer(false).also {
    // Builds the provider from the application and the context's resources.
    val definition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> ResourceProvider = { scope, _ ->
        val application = getCitizenship.awA_(scope).applicationContext as MainApplication
        DefaultResourceProvider(application, getCitizenship.awA_(scope).resources)
    }
    val instanceFactory = CyprusIdFrontRecognizer1(
        CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.write.read(),
            ResourceProvider::class,
            null,
            definition,
            CroatiaIdFrontRecognizerResult.Singleton,
            emptyList()
        )
    )
    it.write(instanceFactory)
    if (it.IconCompatParcelizer) {
        it.RemoteActionCompatParcelizer.add(instanceFactory)
    }
    Pair(it, instanceFactory)
}
