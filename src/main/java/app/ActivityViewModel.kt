package app

import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.parametersOf
import shared.ScopeResolver
import shared.ViewModelFactories
import shared.ViewModelLazyDelegate

/**
 * The screen's view model from the DI container, kept in the screen's view-model store; it gets
 * the launching intent's extras as its saved state. (Koin's own delegate needs a newer androidx
 * activity than the one this app builds with.)
 */
inline fun <reified T : ViewModel> ComponentActivity.viewModel(): Lazy<T> =
    ViewModelLazyDelegate(T::class, { viewModelStore }, {
        ViewModelFactories.create(
            this, T::class, null,
            { parametersOf(launchState(this)) },
            ScopeResolver.scopeOf(this),
        )
    })

/** The launching intent's extras as a saved state. */
fun launchState(activity: ComponentActivity): SavedStateHandle {
    val extras = activity.intent?.extras
    val values = HashMap<String, Any?>()
    extras?.keySet()?.forEach { values[it] = @Suppress("DEPRECATION") extras.get(it) }
    return SavedStateHandle(values)
}
