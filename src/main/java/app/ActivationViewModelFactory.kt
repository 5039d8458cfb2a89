package app

import kotlin.jvm.functions.Function0

class ActivationViewModelFactory(
    private val delegate: ViewModelSource,
    private val function: Function0<*>,
    private val owner: LifecycleActivity
) : Function0<ViewModelTypes.Base> {

    override fun invoke(): ViewModelTypes.Base {
        return create()
    }

    /**
     * Resolves ActivationViewModel through the delegate in the owner's default scope and passes
     * the supplied function on unchanged.
     */
    fun create(): ViewModelTypes.Base {
        val scope = ScopeProvider.defaultScope(owner)
        return ViewModelResolver.resolve(
            delegate,
            ActivationViewModel::class,
            null,
            function,
            scope
        )
    }

}
