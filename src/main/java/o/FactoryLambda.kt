/*
 * Produces a ViewModelProvider factory for ModalScreenViewModel on each call. It takes the owner
 * from ownerProducer, which must be a ViewModelStoreOwner or the cast throws, and passes the
 * qualifier, parameter producer and the fragment's resolved scope to ViewModelFactoryResolver.
 */
package o

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelProvider as ModelProvider
import androidx.lifecycle.ViewModelStoreOwner as StoreOwner
import org.koin.core.qualifier.Qualifier
import shared.ScopeResolver

class FactoryLambda(
    private val ownerProducer: () -> Any,
    private val qualifier: Qualifier?,
    private val parametersProducer: () -> Any,
    private val fragment : BaseFragment
) : () -> Any {
    override fun invoke(): Any {
        return createFactory()
    }

    fun createFactory(): ModelProvider.Factory {
        return ViewModelFactoryResolver.resolve(
            (ownerProducer.invoke() as StoreOwner),
            ModalScreenViewModel::class,
            qualifier,
            parametersProducer,
            ScopeResolver.scopeOf(fragment as ComponentCallbacks)
        )
    }
}
