package app

import android.content.Context
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding

/**
 * A view around an inflated data binding: the binding's root is its content. [item] is the entry
 * it shows, null until one is given.
 */
abstract class BindingView<T>(context: Context?, binding: ViewDataBinding, var item: T?) : FrameLayout(context!!) {

    init {
        addView(binding.root)
    }

    /** The binding this view shows. */
    abstract fun getViewBinding(): ViewDataBinding
}
