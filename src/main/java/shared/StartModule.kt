package shared

import hr.telleza.android.muci.ae.prelogin.SplashScreenActivity
import android.content.Context
import org.koin.dsl.module

/**
 * What the start path resolves from the container: the splash settings and model, and the registry
 * of the screens it opens. The entry screen stands as main screen until the routing screen is built.
 */
val startModule = module {
    single { SplashSettings(get<Context>()) }
    factory { SplashViewModel(get()) }
    single { ModuleRegistry(ModuleRegistry.Screens(EntryActivity::class.java, SplashScreenActivity::class.java)) }
}
