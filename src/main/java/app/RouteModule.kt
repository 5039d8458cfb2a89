package app

import android.content.Context
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The routing screen's view model, with the application's device state and the launch extras.
 */
val routeModule = module {
    viewModel { RouteViewModel(get<Context>() as AppInstance, get()) }
}
