package o

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.BindListener
import app.ListItem

/**
 * A list row bound through its own typed binding, which the subclass hands by [dataBinding]
 * (app.BindingViewHolder keeps the binding in a property of its own instead, under the name the
 * rows of o give their typed binding, so those rows stand on this one).
 */
abstract class BindingViewHolder(
    protected val context: Context?,
    binding: ViewDataBinding,
    protected val listener: BindListener?
) : RecyclerView.ViewHolder(binding.root) {

    var item: ListItem? = null
    private var position: Int = 0
    var label: String? = null

    /** The binding of this row. */
    abstract fun dataBinding(): ViewDataBinding

    /**
     * Keeps the position, item and label together and hands this holder to the row's layout as
     * binding variable 11, as app.BindingViewHolder does.
     */
    open fun bind(item: ListItem?, i: Int) {
        this.position = i
        this.item = item
        this.label = item?.label
        val binding = dataBinding()
        binding.setVariable(11, this)
        binding.write()
    }
}
