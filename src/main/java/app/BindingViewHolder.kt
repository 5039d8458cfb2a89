/*
 * Holds one RecyclerView row backed by a data-binding layout. bind stores the item, its position
 * and its label, hands this holder to the layout, and then calls write on the binding.
 */
package app

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<LIST_ELEMENT : ListItem>(
    protected val context: Context?,
    binding: ViewDataBinding,
    private val listener: BindListener?
) : RecyclerView.ViewHolder(binding.root) {

    var item: LIST_ELEMENT? = null
    private var position: Int = 0
    protected open val binding: ViewDataBinding = binding
    var label: String? = null
    var eventBuilder: EventBuilder? = null

    open fun bind(item: LIST_ELEMENT?, position: Int) {
        this.position = position
        this.item = item
        // The label is copied from the item, and it becomes null when the item is null.
        this.label = (item)?.label
        // expose this holder to the layout as binding variable 11
        binding.setVariable(11, this)
        binding.write()
    }

}
