/*
 * Data-binding class for a settings layout that maps a root LinearLayout plus four FrameLayout
 * slots and colors the root from the bound item's appearance. setListItem marks the item dirty and
 * requests a rebind. executeBindings then takes and clears the dirty flags under the lock and
 * applies the color when the item changed or on the first bind.
 */
package o

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sme.rs.R

class DefaultSettingsJsonTransform private constructor(
    bindingComponent: getCurrentName?,
    root: View,
    bindings: Array<Any?>
) : DefaultSettingsBinding(
    bindingComponent,
    root,
    bindings[3] as FrameLayout,
    bindings[4] as FrameLayout,
    bindings[1] as FrameLayout,
    bindings[2] as FrameLayout
) {
    // dirty flags
    private var dirtyFlags: Long = -1L
    /**
     * Index 0 is the root from mapBindings. Indices 1 to 4 come from the ids in sViewsWithIds and
     * are passed to the superclass in the order container, footer, header, search container.
     */
    private val rootLayout: LinearLayout = bindings[0] as LinearLayout

    constructor(
        bindingComponent: getCurrentName?,
        root: View
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    override fun executeBindings() {
        var flags: Long = synchronized(this) {
            dirtyFlags.also { dirtyFlags = 0L }
        }
        val item = listItem
        var appearance: ItemAppearance? = null
        var imageMissing = false
        var backgroundColor: String? = null
        if ((flags and 0x3L) != 0L) {
            if (item != null) {
                // read the item's appearance through its property delegate
                appearance = (item.appearanceDelegate as ValueDelegate).getValue(
                    item,
                    SettingsItem.delegatedProperties[0]
                ) as ImageReturnProcessorResult1
            }
            // Bits 0x8 and 0x4 record locally whether the image is absent or present, and 0x8
            // gates the color read below. A null item also counts as image absent, but then no
            // color is read.
            if (appearance?.image == null) {
                flags = flags or 0x8L
                imageMissing = true
            } else {
                flags = flags or 0x4L
            }
        }
        if ((flags and 0x8L) != 0L && appearance != null) {
            backgroundColor = appearance.backgroundColor
        }
        if ((flags and 0x3L) != 0L) {
            // the background color is only applied when there is no image
            val color = if (imageMissing) backgroundColor else null
            if (color != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                // When an image is present nothing is set, so any earlier background color
                // remains.
                rootLayout.setBackgroundColor(Color.parseColor(color))
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 20 is handled. Any other id returns false, so the caller knows it was
        // not applied.
        if (20 == variableId) {
            setListItem(variable as DefaultSettingsItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setListItem(
        listItem: DefaultSettingsItem?
    ) {
        this.listItem = listItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.header, 1)
            sViewsWithIds.put(R.id.searchViewContainer, 2)
            sViewsWithIds.put(R.id.container, 3)
            sViewsWithIds.put(R.id.footer, 4)
        }
    }

    init {
        rootLayout.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Replacing the initializer's -1 with 0x2 makes the first executeBindings run the color
        // logic even before any item is set.
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }
}
