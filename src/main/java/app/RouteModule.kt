package app

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import org.koin.dsl.module
import shared.ModuleRegistry

/**
 * The routing screen's view model, with the application's device state and the launch extras; the
 * main screen that outside entries (a tapped notification) open, as the module registry names it.
 */
val routeModule = module {
    factory { params -> RouteViewModel(get<Context>() as AppInstance, params.get<SavedStateHandle>()) }
    single<ActivityProvider> { ActivityProvider { get<ModuleRegistry>().screens().mainActivity() } }
}
