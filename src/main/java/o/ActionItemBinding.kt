package o

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * The binding of one row of the action menu (action_item): it holds the action the row stands for.
 */
class ActionItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    var item: ResponseItem? = null
        private set

    fun setItem(item: ResponseItem?) {
        this.item = item
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (value !is ResponseItem) return false
        setItem(value)
        return true
    }
}
