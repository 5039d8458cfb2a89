package o

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import common.BindingInflater
import java.lang.reflect.ParameterizedType

/**
 * Base of the dialogs whose content is a bound layout ([getLayoutId]): the layout is inflated with
 * the binding class of the type argument, the dialog shows [getTitleText] as its title and may be
 * cancelled by the user when [isUserCancelable]; the subclass completes the views in
 * [onBindingReady].
 */
abstract class BindingDialogFragment<LAYOUT_BINDING : ViewDataBinding> : AppCompatDialogFragment() {

    private var binding: LAYOUT_BINDING? = null

    abstract fun getLayoutId(): Int

    /** The dialog's title; none by default. */
    open fun getTitleText(): String? = null

    /** Whether back and a tap outside close the dialog. */
    open fun isUserCancelable(): Boolean = true

    /** Called once the binding exists, with the saved state. */
    protected open fun onBindingReady(savedInstanceState: Bundle?) = Unit

    /** Called after [onBindingReady], for the dialogs that complete their views in a second step. */
    protected open fun onBindingCreated(savedInstanceState: Bundle?) = Unit

    /** The field the dialog is about; none by default. */
    open fun getEditText(): EditText? = null

    /** Whether back and a tap outside close the dialog, set from the dialog itself. */
    fun setDialogCancelable(cancelable: Boolean) {
        isCancelable = cancelable
    }

    /** Closes the dialog. */
    fun dismissDialog() = dismiss()

    /** The binding of the layout; it exists from onCreateView on. */
    fun binding(): LAYOUT_BINDING =
        binding ?: throw IllegalStateException("The binding of ${javaClass.simpleName} is not created yet")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = isUserCancelable()
        return super.onCreateDialog(savedInstanceState).apply {
            setTitle(getTitleText())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = BindingInflater.inflate(bindingClass(), inflater, getLayoutId(), container, false)
        created.lifecycleOwner = viewLifecycleOwnerLiveData.value ?: this
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingReady(savedInstanceState)
        onBindingCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The binding class named as the type argument by the nearest generic superclass. */
    @Suppress("UNCHECKED_CAST")
    private fun bindingClass(): Class<LAYOUT_BINDING> {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType && generic.rawType == BindingDialogFragment::class.java) {
                return generic.actualTypeArguments[0] as Class<LAYOUT_BINDING>
            }
            type = type.superclass
        }
        return ViewDataBinding::class.java as Class<LAYOUT_BINDING>
    }
}
