package common

import app.Action

/** The screen host a picker runs in: it runs the action of the item the user picks. */
typealias PickerContext = AEContext

/** The model of an element that publishes its value on a channel of its own ("": none). */
interface ChannelValueModel : InteractiveValueModel {
    val channelName: String
}

/** The model of a picker: its items are paged, one of them (by key) is the selection. */
interface PickerModel : ChannelValueModel {
    var selectedKey: String?
}

/**
 * An item of a picker: its id (its key unless the item says otherwise), its text, the id of the
 * item it sits under in a tree (null: top level), the value it writes when chosen, the action run
 * when it is tapped and the values it adds to its picker's values.
 */
open class PickerItem(
    @JvmField val id: String,
    @JvmField val label: String? = null,
    @JvmField val parentId: String? = null,
    @JvmField val icon: AEValue? = null,
    @JvmField val selection: Action? = null,
    @JvmField val extraValues: List<AEValue>? = null
) {
    open val key: String? get() = id
}

/** The values a picker hands its screen: its own, its selected item's extras and what decorators add. */
class PickerValues : ArrayList<AEValue>()

/** Adds to a picker's values what its item's decoration stands for. */
interface PickerDecorator {
    fun decorate(values: PickerValues)
}

/** A decorator that also hears when the picker's values change. */
interface ExtendedItemCallback : PickerDecorator {
    fun onValuesChanged(refreshing: Boolean, excludedChannels: Array<String>?)
}

/** The adapter that makes the pages of a picker's items. */
interface PickerAdapter<ITEM : PickerItem, HOLDER> {
    fun notifyRemoved(position: Int)
}

/**
 * The pager that shows a picker's items one page each: VIEW is its view, HOLDER the page holder,
 * STATE what it saves.
 */
interface PickerPager<ADAPTER : PickerAdapter<ITEM, *>, ITEM : PickerItem, VIEW, HOLDER, STATE> {
    fun setAdapter(adapter: ADAPTER)
    fun setPosition(position: Int)
    fun selectedPosition(): Int
    fun notifyChanged()
    fun addListener(listener: PagerListener)

    /** Hears the pager's page changes. */
    interface PagerListener {
        fun onPageSelected(position: Int)
        fun onPageScrolled(position: Int, offset: Float)
        fun onPageScrollStateChanged(state: Int)
    }
}

/** The view around a pager (its indicator), redrawn when the page changes. */
interface PickerView {
    fun setViewPagerWrapper(pager: PickerPager<*, *, *, *, *>)
    fun invalidate()
}
