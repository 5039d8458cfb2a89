package app

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import org.koin.dsl.module

/**
 * The routing screen's view model, with the application's device state and the launch extras.
 */
val routeModule = module {
    factory { params -> RouteViewModel(get<Context>() as AppInstance, params.get<SavedStateHandle>()) }
}
