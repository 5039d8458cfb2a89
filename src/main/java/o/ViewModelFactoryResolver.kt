package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * The DI container's view-model factory as the factory lambdas of o ask for it: their parameter
 * producer is untyped, and what it produces is the ParametersHolder of the view model's definition.
 */
object ViewModelFactoryResolver {
    @JvmStatic
    fun <T : ViewModel> resolve(
        owner: ViewModelStoreOwner,
        viewModelClass: KClass<T>,
        qualifier: Qualifier?,
        parameters: () -> Any,
        scope: Scope
    ): ViewModelProvider.Factory =
        isDateOfExpiryPermanent.read(owner, viewModelClass, qualifier, { parameters() as ParametersHolder }, scope)
}
