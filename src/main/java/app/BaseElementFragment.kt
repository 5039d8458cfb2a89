package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import hr.telleza.android.ae.core.architecture.EventBus
import model.InputElement

/**
 * Base of the screens that show one element of a form: the element, the form's context (its bus
 * and the way to open another element), the screen's view model and its content view.
 */
abstract class BaseElementFragment : Fragment(), ToolbarActionHandler {

    var element: InputElement? = null

    var formContext: FormContext? = null

    /** Used only while the screen has no form context. */
    private val ownEventBus = EventBus()

    abstract fun provideViewModel(): ElementViewModel

    abstract fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View?

    /** The back stack of the manager that holds this screen (null while it is not added). */
    @get:JvmName("getFragmentStackManager")
    val fragmentManager: FragmentStackManager?
        get() = if (isAdded) FragmentStackManager.of(parentFragmentManager) else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createContentView(inflater, container)

    fun eventBus(): EventBus = formContext?.eventBus ?: ownEventBus

    /** Opens the element's screen through the form (nothing without a form context). */
    fun openElement(element: InputElement) {
        formContext?.openElement(element)
    }

    /** A toolbar action goes to the screen's view model. */
    override fun onActionClicked(action: Action) {
        provideViewModel().actionHandler.handle(action)
    }
}
