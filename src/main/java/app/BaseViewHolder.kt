package app

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the list rows bound through a data binding ([dataBinding]): it keeps the item and the
 * position it was last bound to, the listener it was built with, and the colour ("#RRGGBB") of
 * the divider drawn under its row (none: no divider).
 */
abstract class BaseViewHolder(
    private val context: Context?,
    binding: ViewDataBinding,
    protected val holderListener: Any?
) : RecyclerView.ViewHolder(binding.root) {

    var item: ListItem? = null
        private set

    var boundPosition: Int = RecyclerView.NO_POSITION
        private set

    /** The colour of the divider under this row; null draws none. */
    var dividerColor: String? = null

    abstract fun dataBinding(): ViewDataBinding

    fun context(): Context? = context

    /** Keeps the item and its position; subclasses then set their views from it. */
    open fun bind(item: ListItem?, position: Int) {
        this.item = item
        this.boundPosition = position
    }
}
