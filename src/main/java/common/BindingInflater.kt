package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Inflates a layout and returns its binding: the one the data-binding mapper (o.BindingInflater,
 * which also asks ElementLayoutBindings) knows for the layout, else the binding class the caller
 * asks for, built on the inflated root.
 */
object BindingInflater {

    inline fun <reified T : ViewDataBinding> inflate(
        inflater: LayoutInflater,
        layoutId: Int,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): T = inflate(T::class.java, inflater, layoutId, parent, attachToParent)

    fun <T : ViewDataBinding> inflate(
        type: Class<T>,
        inflater: LayoutInflater,
        layoutId: Int,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): T {
        val root = inflater.inflate(layoutId, parent, false)
        val binding = o.BindingInflater.bind<ViewDataBinding>(null, root, layoutId)
            ?: if (type == ViewDataBinding::class.java) {
                InflatedLayoutBinding(root)
            } else {
                type.getConstructor(View::class.java).newInstance(root)
            }
        if (attachToParent && parent != null) {
            parent.addView(root)
        }
        return type.cast(binding)!!
    }
}

/**
 * The binding of a layout that declares no variables: it holds the root only.
 */
class InflatedLayoutBinding(root: View) : ViewDataBinding(null, root, 0)
