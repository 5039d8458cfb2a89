package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import shared.ViewModelFactories
import kotlin.reflect.KClass

/**
 * The factory that builds a view model from the DI container (Koin's view-model factory): the
 * model's definition is resolved in the scope, with the qualifier and parameters given.
 */
object isDateOfExpiryPermanent {
    @JvmStatic
    fun <T : ViewModel> read(
        owner: ViewModelStoreOwner,
        viewModelClass: KClass<T>,
        qualifier: Qualifier?,
        parameters: (() -> ParametersHolder)?,
        scope: Scope
    ): ViewModelProvider.Factory = ViewModelFactories.create(owner, viewModelClass, qualifier, parameters, scope)
}
