package shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Factories that build view models from the DI container: the model's definition is resolved in the
 * given scope, with the qualifier and the parameters the caller passes.
 */
object ViewModelFactories {
    @JvmStatic
    fun <T : ViewModel> create(
        owner: ViewModelStoreOwner,
        viewModelClass: KClass<T>,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?,
        scope: Scope
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            scope.get<Any>(viewModelClass, qualifier, parameters) as VM
    }
}
