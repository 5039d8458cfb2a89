/*
 * Binds a list row whose text switches the visibility of every hideable item inside the owning
 * bubble item. The label shows the alternate text while all of them are visible. A click sets one
 * shared visibility on all of them and then asks the bubble to refresh.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding

class ToggleAllViewHolder(context: Context?, protected val dataBinding: ToggleAllItemBinding, private val itemData: BubbleItem?) : BindingViewHolder(context, dataBinding, null) {
    override val binding: ViewDataBinding
        get() = dataBinding

    override fun bind(listItem: ListItem?, position: Int) {
        val toggleItem = listItem as ToggleItem?
        super.bind(toggleItem, position)
        val currentItem = item as ToggleItem?
        TextBinder.bindText(dataBinding.toggleText as TextView,
            if (currentItem?.alternateText != null && allVisible()) currentItem.alternateText else currentItem?.text)
        // The click listener is set only when there is an alternate text to switch to. It reads
        // allVisible when the click happens, not when the row is bound.
        if (toggleItem?.alternateText != null) {
            ClickHelper.setClickListener(dataBinding.toggleText as View, 1001L) {
                refresh(this@ToggleAllViewHolder, allVisible())
            }
        }
    }

    private fun allVisible(): Boolean {
        // True when no HideableItem has visible set to false, including when the bubble, its
        // content or its item list is missing. For items A visible and B hidden, it returns false.
        return (itemData?.content?.items?.find { o -> o is HideableItem && o.visible == false }) == null
    }

    companion object {
        fun create(context: Context?, parent: ViewGroup, item: BubbleItem?): ToggleAllViewHolder {
            val binding = ToggleAllItemBinding.inflate(LayoutInflater.from(context), parent)
            return ToggleAllViewHolder(context, binding, item)
        }

        // Hides every hideable item when all are visible, otherwise shows them all.
        private fun refresh(holder: ToggleAllViewHolder, allVisible: Boolean) {
            // The toggle action runs before any visibility changes. notifyChanged and update are
            // called only after every hideable item has been set.
            ItemActions.onToggle(holder.host(), holder.listener)
            holder.itemData?.let { bubbleItem ->
                bubbleItem.content?.items?.forEach {
                    if (it is HideableItem) {
                        it.visible = !allVisible
                    }
                }
                bubbleItem.changes.notifyChanged()
                bubbleItem.update()
            }

        }
    }
}
