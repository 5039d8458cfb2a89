package o

import org.koin.dsl.module

/**
 * What a server-driven screen resolves from the container: the plugin it hands itself to once set
 * up, and what its web elements use (their link client and web view settings).
 */
val adaptiveScreenModule = module {
    factory<ScreenPlugin> { ScreenTrackingPlugin() }
    // The link rules of a web element and the screen that runs their actions.
    factory { (rules: List<UrlRule>, handler: common.AEContext) ->
        hr.telleza.android.muci.ui.adaptive.elements.AEWebViewPresenter.UrlInterceptingWebViewClient(rules, handler)
    }
    single<WebViewConfigurer> { WebViewConfigurer(WebViewSetup::configure) }
    // The view model of an animation element, for its screen and element.
    factory { (host: common.AEContext, item: shared.AnimationItem) -> shared.AnimationViewModel(host, item) }
    // The view model of a simple list selector, for its screen and element.
    factory { (host: common.AEContext, data: shared.ElementDescriptor) -> shared.SelectorViewModel(host, data) }
    // The presenters of a screen's elements, built by type.
    single { common.AEComponents(adaptive.AdaptivePresenterFactory) }
    single<common.TabFactory> { adaptive.AdaptivePresenterFactory }
    // The screens of the logged-in home (app.DashboardActivity) and the factory their elements ask.
    single<app.ScreenServices> { app.AdaptiveScreenServices }
    single { ui.ElementRegistry(get(), app.AdaptiveScreenServices) }
}
