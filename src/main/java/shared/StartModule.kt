package shared

import app.RouterActivity
import hr.telleza.android.muci.ae.prelogin.SplashScreenActivity
import android.content.Context
import org.koin.dsl.module

/**
 * What the start path resolves from the container: the splash settings and model, and the registry
 * of the screens it opens: the routing screen is the main screen.
 */
val startModule = module {
    single { SplashSettings(get<Context>()) }
    factory { SplashViewModel(get()) }
    single { ModuleRegistry(ModuleRegistry.Screens(RouterActivity::class.java, SplashScreenActivity::class.java)) }
}
