/*
 * Binds one contact row: the item's title goes to the first text view and its contact's details go
 * to the second. A click on the image container calls the click handler with the contact and the
 * title. Setters record which inputs changed in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those flags under the same lock and updates only the views the changed
 * bits affect. The click listener is attached once, on the first binding, and reads the current
 * handler and item only when clicked.
 */
package app

import o.ClickCallback

import o.getCurrentName

import android.util.SparseIntArray
import android.view.View

import hr.telleza.android.jimba.mUCI.sme.rs.R

class ContactItemBindingImpl : ContactItemBinding, ClickCallback.Listener {
    private val clickListener: View.OnClickListener

    // Bit 1: click handler, bit 2: item, bit 4: initial binding.
    private var dirtyFlags: Long = -1
    private val imageContainer: ContactLayout

    /**
     * Variable id 14 selects the click handler and 8 selects the item; any other id is left unset
     * and returns false.
     */
    public override fun setVariable(i: Int, any: Any?): Boolean {
        if (14 == i) {
            setClickHandler(any as ContactActions.ClickHandler?)
        } else if (8 != i) {
            return false
        } else {
            setItem(any as ContactList.Item?)
        }
        return true
    }

    /**
     * Setting the handler sets only bit 1, which no view update in executeBindings tests, because
     * the handler is read at click time.
     */
    public override fun setClickHandler(handler: ContactActions.ClickHandler?) {
        this.clickHandler = handler
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    public override fun setItem(item: ContactList.Item?) {
        this.item = item
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    /**
     * The id argument is not checked. Nothing happens unless the handler, the item and its entry
     * are all present.
     */
    override fun onCallbackClick(i: Int) {
        val handler = this.clickHandler
        val currentItem = this.item
        if (handler != null && currentItem != null) {
            val entry = currentItem.entry
            if (entry != null) {
                handler.onContactClick(entry.contact, currentItem.title)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    override fun executeBindings() {
        // Reading and clearing the flags in one locked step means a setter running meanwhile
        // either lands in this pass or leaves its bit for the next one.
        val dirty = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val handler = this.clickHandler
        val currentItem = this.item
        var iconUri2: String? = null
        val iconUri: String?
        if (6L and dirty != 0L) {
            val defaultIcon: String?
            val entry: ContactEntry?
            if (currentItem != null) {
                defaultIcon = currentItem.title
                entry = currentItem.entry
            } else {
                entry = null
                defaultIcon = null
            }
            val category: Contact? = entry?.contact
            if (category != null) {
                iconUri2 = category.details
            }
            iconUri = iconUri2
            // The variable is reused: from here it holds the title for the first text view, while
            // iconUri holds the contact details for the second.
            iconUri2 = defaultIcon
        } else {
            iconUri = null
        }
        if (6L and dirty != 0L) {
            TextBindingAdapters.setText(this.titleText, iconUri2)
            TextBindingAdapters.setText(this.subtitleText, iconUri)
        }
        if (4L and dirty != 0L) {
            this.imageContainer.setOnClickListener(this.clickListener)
        }
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    constructor(bindingComponent: getCurrentName?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 7, null, sViewsWithIds)
    )

    /**
     * The seven-slot array is indexed as in sViewsWithIds for slots 3 to 6. Slot 0 is the root
     * container, and slots 1 and 2 are the title and subtitle views.
     */
    private constructor(bindingComponent: getCurrentName?, view: View, bindings: Array<Any?>) : super(
        bindingComponent,
        view,
        bindings[1] as BindingTextView?,
        bindings[2] as BindingTextView?,
        bindings[4] as ContactImageView?,
        bindings[6] as IconView?,
        bindings[3] as ContactLayout?,
        bindings[5] as IconView?
    ) {
        this.titleText.setTag(null as Any?)
        this.subtitleText.setTag(null as Any?)
        this.imageContainer = bindings[0] as ContactLayout
        this.imageContainer.setTag(null as Any?)
        view.setTag(R.id.dataBinding, this)
        this.clickListener = ClickCallback(this, 1)
        // Starting with only bit 4 makes the first pass attach the click listener. Because mask 6
        // includes 4, that pass also sets both texts, which stay null until an item is given.
        synchronized(this) {
            this.dirtyFlags = 4L
        }
        requestRebind()
    }

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.image_container, 3)
            sViewsWithIds.put(R.id.image_contact, 4)
            sViewsWithIds.put(R.id.image_placeholder, 5)
            sViewsWithIds.put(R.id.image_contact_end, 6)
        }
    }
}
