/*
 * Builds a module object when the file loads and registers six entries in it. Each entry starts as
 * a lambda that produces an instance. The lambda is wrapped in a bean description holding a
 * qualifier, the bound type, the lambda, a kind and an empty list, and that bean is wrapped again
 * and passed to module.write. The component service and the crashlytics service are Singleton kind
 * and use the CyprusIdFrontRecognizer1 wrapper, while the other four are Factory kind and use
 * CyprusIdBackRecognizer. Only two definitions read their arguments: one reads the scope and one
 * reads the parameter holder.
 */
@file:JvmName("AppDependencyModule")

package o

import android.content.Context
import hr.telleza.android.muci.ui.adaptive.elements.AEWebViewPresenter

/**
 * The module is created with false and filled inside also, so this val already holds every entry
 * when it is first read.
 */
val appDependencyModule: CyprusOldIdBackRecognizer = CyprusOldIdBackRecognizer(false).also { module ->
    // Singleton: service built from the application's component
    val componentServiceDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> ComponentService =
        { scope, _ ->
            val context: Context = scope.awA_()
            val appComponent = (context.applicationContext as AppComponentProvider).appComponent()
            ComponentServiceImpl(appComponent)
        }
    // Resolving this entry casts the application context to AppComponentProvider, so the
    // application object must implement it or the cast throws ClassCastException.
    val componentServiceQualifier: setExtractExpiresOn = CyprusOldIdBackRecognizerResult.IconCompatParcelizer.read()
    // The bean fields are, in order: a fresh qualifier, the bound type, null, the definition, the
    // kind and an empty list. Every entry below keeps this layout and changes only the type, the
    // definition and the kind.
    val componentServiceBean = CroatiaIdBackRecognizerResult1(
        componentServiceQualifier,
        ComponentService::class,
        null,
        componentServiceDefinition,
        CroatiaIdFrontRecognizerResult.Singleton,
        emptyList()
    )
    val componentServiceFactory = CyprusIdFrontRecognizer1(componentServiceBean)
    module.write(componentServiceFactory)
    // A singleton wrapper is also added to RemoteActionCompatParcelizer, but only when the
    // module's flag is set.
    if (module.IconCompatParcelizer) {
        module.RemoteActionCompatParcelizer.add(componentServiceFactory)
    }
    Pair(module, componentServiceFactory)

    // Factory: report builder contract
    val reportBuilderDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> CrashlyticsReportBuilder.Contract =
        { _, _ -> CrashlyticsReportBuilderContractImpl() }
    val reportBuilderQualifier: setExtractExpiresOn = CyprusOldIdBackRecognizerResult.IconCompatParcelizer.read()
    val reportBuilderBean = CroatiaIdBackRecognizerResult1(
        reportBuilderQualifier,
        CrashlyticsReportBuilder.Contract::class,
        null,
        reportBuilderDefinition,
        CroatiaIdFrontRecognizerResult.Factory,
        emptyList()
    )
    // Factory-kind entries use the CyprusIdBackRecognizer wrapper and skip the flag-gated add that
    // singletons get.
    val reportBuilderFactory = CyprusIdBackRecognizer(reportBuilderBean)
    module.write(reportBuilderFactory)
    Pair(module, reportBuilderFactory)

    // Factory: web view presenter parameters taken from the injection parameters
    val presenterParamsDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> AEWebViewPresenter.Params =
        { _, parameters ->
            AEWebViewPresenter.Params(
                parameters.IconCompatParcelizer(0, List::class),
                parameters.IconCompatParcelizer(1, WebViewPresenterOptions::class)
            )
        }
    // The definition reads parameter 0 as a List and parameter 1 as WebViewPresenterOptions, so a
    // lookup of Params must pass both, in that order.
    val presenterParamsQualifier: setExtractExpiresOn = CyprusOldIdBackRecognizerResult.IconCompatParcelizer.read()
    val presenterParamsBean = CroatiaIdBackRecognizerResult1(
        presenterParamsQualifier,
        AEWebViewPresenter.Params::class,
        null,
        presenterParamsDefinition,
        CroatiaIdFrontRecognizerResult.Factory,
        emptyList()
    )
    val presenterParamsFactory = CyprusIdBackRecognizer(presenterParamsBean)
    module.write(presenterParamsFactory)
    Pair(module, presenterParamsFactory)

    // Factory: crash report
    val crashReportDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> CrashlyticsReport =
        { _, _ -> CrashlyticsReportImpl() }
    val crashReportQualifier: setExtractExpiresOn = CyprusOldIdBackRecognizerResult.IconCompatParcelizer.read()
    val crashReportBean = CroatiaIdBackRecognizerResult1(
        crashReportQualifier,
        CrashlyticsReport::class,
        null,
        crashReportDefinition,
        CroatiaIdFrontRecognizerResult.Factory,
        emptyList()
    )
    val crashReportFactory = CyprusIdBackRecognizer(crashReportBean)
    module.write(crashReportFactory)
    Pair(module, crashReportFactory)

    // Factory: native component
    val nativeComponentDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> NativeComponent =
        { _, _ -> CrashlyticsNativeComponent() }
    val nativeComponentQualifier: setExtractExpiresOn = CyprusOldIdBackRecognizerResult.IconCompatParcelizer.read()
    val nativeComponentBean = CroatiaIdBackRecognizerResult1(
        nativeComponentQualifier,
        NativeComponent::class,
        null,
        nativeComponentDefinition,
        CroatiaIdFrontRecognizerResult.Factory,
        emptyList()
    )
    val nativeComponentFactory = CyprusIdBackRecognizer(nativeComponentBean)
    module.write(nativeComponentFactory)
    Pair(module, nativeComponentFactory)

    // Singleton: crashlytics service
    val crashlyticsServiceDefinition: (CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult) -> CrashlyticsContracts.Service =
        { _, _ -> FirebaseCrashlytics2() }
    val crashlyticsServiceQualifier: setExtractExpiresOn = CyprusOldIdBackRecognizerResult.IconCompatParcelizer.read()
    val crashlyticsServiceBean = CroatiaIdBackRecognizerResult1(
        crashlyticsServiceQualifier,
        CrashlyticsContracts.Service::class,
        null,
        crashlyticsServiceDefinition,
        CroatiaIdFrontRecognizerResult.Singleton,
        emptyList()
    )
    // Follows the same singleton path as the component service: write first, then the flag-gated
    // add.
    val crashlyticsServiceFactory = CyprusIdFrontRecognizer1(crashlyticsServiceBean)
    module.write(crashlyticsServiceFactory)
    if (module.IconCompatParcelizer) {
        module.RemoteActionCompatParcelizer.add(crashlyticsServiceFactory)
    }
    Pair(module, crashlyticsServiceFactory)
}
