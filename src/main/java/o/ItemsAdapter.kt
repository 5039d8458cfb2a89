/*
 * Items adapter that keeps view holders and mirrors their views into a target adapter, notifying
 * it after each change.
 */
package o

import android.view.View

class ItemsAdapter<VIEW : View, ITEM> constructor(val target: TargetAdapter<VIEW>)
    : BaseItemsAdapter<ITEM, PagerAdapterWrapper.ViewItemHolder<VIEW, ITEM>>() {

    private var holders = emptyList<PagerAdapterWrapper.ViewItemHolder<VIEW, ITEM>>()

    fun setHolders(list: List<PagerAdapterWrapper.ViewItemHolder<VIEW, ITEM>>) {
        this.holders = list
        // Only each holder's view goes into target.items, while the items themselves stay in
        // holders.
        target.items.addAll(list.map { it.view })
        target.notifyDataSetChanged()
    }

    override fun removeAt(index: Int) {
        target.items.removeAt(index)
        target.notifyDataSetChanged()
    }
}
