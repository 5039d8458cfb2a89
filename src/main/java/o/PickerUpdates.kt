package o

import android.view.View
import common.PickerItem
import hr.telleza.android.muci.ui.adaptive.elements.AEPickerAbstractPresenter

// A picker presenter under the names a screen's picker update calls it by.

/** The picker's items, in page order; a replaced item is set in place. */
@Suppress("UNCHECKED_CAST")
fun AEPickerAbstractPresenter<*, *, *, *>.items(): MutableList<PickerItem> = itemPresenters as MutableList<PickerItem>

/** The holder of the page at index, when it is made. */
@Suppress("UNCHECKED_CAST")
fun AEPickerAbstractPresenter<*, *, *, *>.itemViewAt(index: Int): AEPickerAbstractPresenter.PickerHolder<PickerItem>? =
    holderAt(index) as AEPickerAbstractPresenter.PickerHolder<PickerItem>?

/** The key of the selected item. */
fun AEPickerAbstractPresenter<*, *, *, *>.selectedItemId(): String? = model.selectedKey

/** Publishes the picker's values again, as a change of them does. */
fun AEPickerAbstractPresenter<*, *, *, *>.notifyValueChanged(refreshing: Boolean, excludedChannels: Array<String>?) =
    onValuesChanged(refreshing, excludedChannels)

fun AEPickerAbstractPresenter<*, *, *, *>.removeItem(id: String) = removeItemByKey(id)

/** Hides the icon a page shows (the view its layout tags "pickerIcon"). */
fun AEPickerAbstractPresenter.PickerHolder<*>.hidePickerIcon() {
    binding()?.root?.findViewWithTag<View>("pickerIcon")?.visibility = View.GONE
}
