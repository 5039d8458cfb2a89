package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Factory of a view model that the DI container defines: the model is resolved from the scope,
 * under the qualifier, with the parameters the definition gives.
 */
object isDateOfExpiryPermanent {

    @JvmStatic
    fun <VM : ViewModel> read(
        owner: ViewModelStoreOwner,
        viewModelClass: KClass<VM>,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?,
        scope: Scope,
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            scope.get<VM>(viewModelClass, qualifier, parameters) as T
    }
}
