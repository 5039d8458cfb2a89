/*
 * Binds a HeaderItemViewModel's HeaderItemData to a title, subtitle, icon and colour bar.
 * setVariable stores the item, sets dirty bit 1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock, then pushes the data into the views if either bit is set. The
 * init block sets bit 2, so the first pass binds even before any item is given.
 */
package o

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingComponent
import hr.telleza.android.jimba.mUCI.sme.rs.R

class ColoredHeaderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ColoredHeaderBinding(
    bindingComponent,
    root,
    bindings[3] as LocalizedTextView?,
    bindings[1] as IconImageView?,
    bindings[2] as LocalizedTextView?
) {
    // 0x1: item changed, 0x2: full rebind requested
    private var dirtyFlags: Long = -1L
    /**
     * Taken from bindings[0]. Unlike the other three views, it is not passed to the superclass.
     */
    private val colorView: ColorBarView

    init {
        this.title.setTag(null)
        colorView = bindings[0] as ColorBarView
        this.colorView.setTag(null)
        this.icon.setTag(null)
        this.subtitle.setTag(null)
        // Registers this binding on the root view under the dataBinding tag. The init block then
        // requests the first full bind.
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 4, null, null)
    )

    public override fun executeBindings() {
        // The flags are read and reset in one locked step. A setVariable call that arrives during
        // binding therefore sets a fresh bit and causes another pass instead of being lost.
        val dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val viewModel = this.item
        var iconVisible = false
        // Mask 3 covers both bits. For example, right after construction dirty is 2, so changed is
        // 2: with a null item the texts are bound to null and the icon is hidden.
        val changed = dirty and 3L
        var backgroundColor: String? = null
        var subtitleText: LocalizedText? = null
        var titleText: LocalizedText? = null
        var iconData: IconData? = null
        if (changed != 0L) {
            val data = viewModel?.data as HeaderItemData?
            if (data != null) {
                subtitleText = data.subtitle
                titleText = data.title
                iconData = data.icon
                backgroundColor = data.backgroundColor
            }
            if (iconData != null) {
                iconVisible = true
            }
        }
        if (changed != 0L) {
            BindingAdapters.bindText(title, titleText)
            val view: View = colorView
            // A null colour leaves the previous background in place. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            if (backgroundColor != null) {
                view.setBackgroundColor(Color.parseColor(backgroundColor))
            }
            BindingAdapters.bindVisibility(icon, iconVisible)
            BindingAdapters.bindIcon(icon, iconData, null, null, null)
            BindingAdapters.bindText(subtitle, subtitleText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        // Only variable id 11 is accepted. Any other id returns false and changes nothing.
        if (11 == variableId) {
            this.item = variable as HeaderItemViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(11)
            super.requestRebind()
            handled = true
        } else {
            handled = false
        }
        return handled
    }
}
