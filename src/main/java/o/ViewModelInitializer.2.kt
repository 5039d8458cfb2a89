/*
 * Makes the fragment both store owner and factory owner, then returns the ModalScreenViewModel
 * resolved through ViewModelLazyFactory, with no qualifier.
 */
package o

class ViewModelInitializer(private val fragment: BaseScreenFragment) {

    fun create(): ViewModelBase {
        val parameters = OwnerStateLambda(fragment)
        val owner = OwnerLambda(fragment)
        val factory = FactoryLambda(owner, null, parameters, fragment)
        return ViewModelLazyFactory.create(
            fragment,
            ModalScreenViewModel::class,
            StoreLambda(owner),
            factory
        ).value as ViewModelBase
    }
}
