/*
 * Lazily supplies a ViewModelProvider.Factory for ActivationViewModel. On each call it resolves
 * the owner's scope and passes the store owner, the optional parameter definition and that scope
 * to ViewModelFactories.create, with null as the third argument.
 */
package app

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import o.ActivationViewModel
import org.koin.core.parameter.ParametersDefinition
import shared.ScopeResolver
import shared.ViewModelFactories

class ActivationViewModelFactory(
    private val delegate: ViewModelStoreOwner,
    private val function: ParametersDefinition?,
    private val owner: LifecycleActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return create()
    }

    fun create(): ViewModelProvider.Factory {
        // The scope is not cached, so each invoke performs the lookup again.
        val scope = ScopeResolver.scopeOf(owner)
        return ViewModelFactories.create(
            delegate,
            ActivationViewModel::class,
            null,
            function,
            scope
        )
    }

}
