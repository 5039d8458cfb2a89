package o

import org.koin.dsl.module

/** What a server-driven screen resolves from the container: the plugin it hands itself to once set up. */
val adaptiveScreenModule = module {
    factory<ScreenPlugin> { ScreenTrackingPlugin() }
}
