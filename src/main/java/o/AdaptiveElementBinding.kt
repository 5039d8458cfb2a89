/*
 * Binds an AEHelperPresenter.ItemHolder's data to a card's views and sends the card's two clicks
 * back to the holder's presenter. setItem stores the holder, sets flag 0x1 and requests a rebind.
 * executeBindings later reads title, subtitle, icon, image and background color and pushes them to
 * the views. Flag 0x2, set once at construction, also attaches the ClickCallback listeners, which
 * call back into onCallbackClick with ids 1 and 2.
 */
package o

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageView

import androidx.databinding.ViewDataBinding

import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEHelperPresenter

/**
 * mapBindings fills six slots: indices 0, 2, 3, 4 and 5 go to the base class views, and index 1 is
 * the clickable container.
 */
class AdaptiveElementBinding private constructor(
    component: getCurrentName?,
    root: View,
    bindings: Array<Any?>
) : ElementBinding(component, root, bindings[5] as ImageView, bindings[0] as ElementCardView, bindings[2] as ImageView, bindings[4] as ElementTextView, bindings[3] as ElementTextView), ClickCallback.Listener {

    /**
     * Bit 0x1 marks a new item and 0x2 marks the initial bind. Bits 0x4 to 0x20 are only set on
     * the local copy in executeBindings. init replaces the -1 start value with 0x2.
     */
    private var mDirtyFlags: Long = -1
    private val _all: ElementContainerView = bindings[1] as ElementContainerView
    private val mCallback2: View.OnClickListener
    private val mCallback1: View.OnClickListener

    constructor(component: getCurrentName?, root: View) : this(component, root, mapBindings(component, root, 6, null, null))

    init {
        contentImage.tag = null
        card.tag = null
        icon.tag = null
        _all.tag = null
        titleText.tag = null
        subtitleText.tag = null
        root.setTag(R.id.dataBinding, this)
        mCallback2 = ClickCallback(this, 2)
        mCallback1 = ClickCallback(this, 1)
        // After construction only 0x2 is pending, so the first pass binds from a null item and
        // attaches the listeners.
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only variable id 20 is handled; any other id changes nothing and returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (20 == variableId) {
            setItem(value as AEHelperPresenter.ItemHolder?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The views are not updated here; they change on a later executeBindings call.
     */
    override fun setItem(Item: AEHelperPresenter.ItemHolder?) {
        this.item = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing the flags under the lock keeps a setItem that arrives during the
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Item = item
        var title: TextState? = null
        var icon: IconState? = null
        var backgroundcolor: String? = null
        var subtitle: TextState? = null
        var image: ElementAction? = null
        var visibility: IconState? = null
        var hasimage = false
        var hasbackgroundcolor = false
        var contentDescription: String? = null

        if ((dirtyFlags and 0x3L) != 0L) {
            val Data = Item?.data
            if (Data != null) {
                title = Data.title
                icon = Data.icon
                backgroundcolor = Data.backgroundColor
                subtitle = Data.subtitle
                image = Data.image
            }
            if (image != null) {
                visibility = image.visibility
            }
            hasimage = image != null
            hasbackgroundcolor = backgroundcolor != null
            // For example, setItem alone gives flags 0x1. An item with an image and no background
            // color adds 0x8 and 0x10, giving 0x19, so parseColor is skipped and the resource
            // color is used.
            dirtyFlags = dirtyFlags or (if (hasimage) 0x8L else 0x4L)
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = if (hasbackgroundcolor) {
                    dirtyFlags or 0x20L
                } else {
                    dirtyFlags or 0x10L
                }
            }
            if (visibility != null) contentDescription = visibility.contentDescription
        }
        // The image's visibility state is applied only when an image exists; otherwise
        // contentImage gets null.
        if ((dirtyFlags and 0x3L) == 0L || !hasimage) {
            visibility = null
        }
        // 0x20 is set only when backgroundcolor is non-null, but a malformed string still makes
        // parseColor throw.
        var backgroundCardColor = if ((dirtyFlags and 0x20L) != 0L) Color.parseColor(backgroundcolor) else 0
        if ((dirtyFlags and 0x3L) != 0L) {
            // Without a background color of its own the card falls back to the default item color
            if (!hasbackgroundcolor) {
                // Context.getColor exists only from API 23, so older versions use the Resources
                // method.
                backgroundCardColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    card.context.getColor(2131099699)
                } else {
                    card.resources.getColor(2131099699)
                }
            }
        } else {
            backgroundCardColor = 0
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                contentImage.contentDescription = contentDescription
            }
            bindVisibility(contentImage, visibility, null, null, null)
            this.card.setCardBackgroundColor(backgroundCardColor)
            bindVisibility(this.icon, icon, null, null, null)
            bindText(titleText, title)
            bindText(subtitleText, subtitle)
        }
        // Later passes carry only 0x1, so the listeners are attached once.
        if ((dirtyFlags and 0x2L) != 0L) {
            contentImage.setOnClickListener(this.mCallback2)
            _all.setOnClickListener(this.mCallback1)
        }
    }

    /**
     * Id 1 comes from the container, id 2 from the content image. With a null item, either click
     * does nothing.
     */
    override fun onCallbackClick(listener: Int) {
        when (listener) {
            1 -> {
                val item = this.item
                if (item != null) {
                    val clickAction = item.data.clickAction
                    if (clickAction != null) {
                        item.presenter.iconHelper.unbindIcon(clickAction)
                    }
                }
            }
            // The image action goes to iconHelper, then this item is removed from the adapter's
            // views and the adapter is refreshed.
            2 -> {
                val item = this.item
                if (item != null) {
                    val image = item.data.image
                    if (image != null) {
                        item.presenter.iconHelper.unbindIcon(image)
                    }
                    val presenter = item.presenter
                    val adapter = presenter.adapter
                    val view = item as View
                    adapter.views.remove(view)
                    adapter.notifyDataSetChanged()
                    // If no entries remain, emptyAction is passed to iconHelper and the container
                    // is hidden. One remaining entry also hides the container; two or more leave
                    // it shown.
                    when (presenter.adapter.count) {
                        0 -> {
                            val emptyAction = (presenter.element as HelperElement).emptyAction
                            if (emptyAction != null) {
                                presenter.iconHelper.unbindIcon(emptyAction)
                            }
                            presenter.binding.container.visibility = View.GONE
                        }
                        1 -> presenter.binding.container.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
