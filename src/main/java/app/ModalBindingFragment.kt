package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import common.AEActionHandler

/**
 * Base of the modal screens whose layout has a binding class (the type argument, bound through its
 * static bind(View)): the layout ([layoutResource]) is inflated with the modal's theme
 * ([themeResource]) over the screen it opens on, the screen completes its views in
 * onBindingCreated, and its field ([getEditText]) takes the focus. The modal closes itself with
 * [closeScreen] and hands the actions it runs to the hosting activity ([performAction]).
 */
abstract class ModalBindingFragment<LAYOUT_BINDING : ViewDataBinding> : Fragment() {

    private var binding: LAYOUT_BINDING? = null

    abstract fun layoutResource(): Int

    abstract fun themeResource(): Int

    /** The field that takes the focus when the modal shows; none by default. */
    open fun getEditText(): EditText? = null

    /** Called once the binding exists, to complete the views. */
    open fun onBindingCreated(savedInstanceState: Bundle?) = Unit

    /** Throws when the view is not created (or already destroyed). */
    fun binding(): LAYOUT_BINDING =
        binding ?: throw IllegalStateException("Binding of ${javaClass.simpleName} is not available")

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        o.themedInflater(super.onGetLayoutInflater(savedInstanceState), themeResource())

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(layoutResource(), container, false)
        binding = bindingClassOf(this, ViewDataBinding::class.java).getMethod("bind", View::class.java)
            .invoke(null, root) as LAYOUT_BINDING
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().lifecycleOwner = viewLifecycleOwner
        onBindingCreated(savedInstanceState)
        getEditText()?.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Takes the modal away: its back-stack entry is popped when it was opened with one, else it is removed. */
    fun closeScreen() {
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            manager.beginTransaction().remove(this).commit()
        }
    }

    /** Runs an action of the modal: the hosting activity does, when it handles actions. */
    fun performAction(action: Action) {
        (activity as? AEActionHandler)?.handleAction(action)
    }
}
