package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the screens that offer a choice in a radio group: the layout is inflated through the
 * binding class of the type argument (its static inflate(LayoutInflater, ViewGroup, boolean)); once
 * the view stands the subclass wires its binding in [setupBinding]. [container] is the group the
 * choices stand in.
 */
abstract class BaseRadioGroupFragment<B : ViewDataBinding> : Fragment() {

    private var binding: B? = null

    abstract val container: RadioGroup

    /** Wires the binding (its listener) once the view stands. */
    abstract fun setupBinding()

    fun requireBinding(): B =
        binding ?: throw IllegalStateException("Binding of ${javaClass.simpleName} is not available")

    /** The id of the checked choice; -1 when none is checked. */
    val checkedId: Int
        get() = container.checkedRadioButtonId

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = bindingClassOf(this, ViewDataBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as B
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
