package o

import android.content.Context
import androidx.databinding.ViewDataBinding

/**
 * A view around an inflated data binding (app.BindingView) whose subclasses give their binding
 * as getBinding().
 */
abstract class BaseBindingView<T>(context: Context?, binding: ViewDataBinding, item: T?) :
    app.BindingView<T>(context, binding, item) {

    abstract fun getBinding(): ViewDataBinding

    override fun getViewBinding(): ViewDataBinding = getBinding()
}
