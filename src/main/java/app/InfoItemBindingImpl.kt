/*
 * Binds an InfoItem to a card with an icon, three text views and a clickable title. _dirtyFlags
 * records what needs rebinding: bit 0x1 is set when the item changes, and bit 0x2 is set only
 * during construction. executeBindings consumes the flags under a lock before touching any views.
 * The title's click listener is a ClickCallback built with this object and id 1, and
 * onCallbackClick calls reset on the current item if one is set.
 */
package app

import o.ItemCardLayout
import o.ClickCallback

import o.getCurrentName

import android.view.View
import hr.telleza.android.jimba.mUCI.sme.rs.R

class InfoItemBindingImpl private constructor(
    bindingComponent: getCurrentName,
    root: View,
    bindings: Array<Any?>
) : InfoItemCardBinding(
    bindingComponent,
    root,
    bindings[3] as BodyTextView?,
    bindings[2] as IconImageView?,
    bindings[4] as LinkTextView?,
    bindings[0] as ItemCardLayout?,
    bindings[1] as BodyTextView?
), ClickCallback.Listener {

  private var _dirtyFlags:Long = -1

    private val callback:android.view.View.OnClickListener

    constructor(bindingComponent: getCurrentName, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null))

    init {
        this.descriptionView.setTag(null)
        this.iconView.setTag(null)
        this.titleView.setTag(null)
        this.container.setTag(null)
        this.actionView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        callback = ClickCallback(this, 1)
        // invalidate all bindings
        synchronized(this) {
            // Only 0x2 is set here. The first pass therefore wires the click listener and, because
            // the 0x3 mask includes 0x2, also pushes item values, which are null ones if no item
            // is set yet.
            _dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (_dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean
        // Only variable id 20 is handled; any other id returns false, so the caller knows the
        // variable was not set.
        if (20 == variableId) {
            setItem(variable as InfoItem?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(item: InfoItem?) {
        this.item = item
        synchronized(this) {
            // Adds bit 0x1 without clearing other bits, so an item set before the first rebind
            // yields 0x3 and both branches of executeBindings run.
            _dirtyFlags = _dirtyFlags or 0x1
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun onCallbackClick(triggerId: kotlin.Int, classobject: android.view.View?) {
        val element:InfoItem? = this.item
        if (element != null) {
            element.reset()
        }
    }

    override fun executeBindings() {
        var dirtyFlags:Long = 0
        synchronized(this) {
            dirtyFlags = this._dirtyFlags
            // Flags are copied and cleared under the lock, so changes made while views update set
            // fresh bits for another pass instead of being lost.
            this._dirtyFlags = 0
        }
        val element:InfoItem? = this.item
        var itemActionText:String? = null
        var itemIconRes:Int = 0
        var itemDescription:String? = null
        var itemLabel:String? = null
        // With no item, the texts are bound as null and the icon resource as 0.
        if ((dirtyFlags and 0x3L) != 0L && element != null) {
            itemActionText = element.getActionText()
            itemIconRes = element.getIconRes()
            itemLabel = element.getLabel()
            itemDescription = element.getDescription()
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            TextBindingAdapters.bindText(this.descriptionView, itemLabel)
            this.iconView.setImageResource(itemIconRes)
            TextBindingAdapters.bindText(this.titleView, itemActionText)
            TextBindingAdapters.bindText(this.actionView, itemDescription)
        }
        // Bit 0x2 is set only in init, so the click listener is attached once; later item changes
        // rebind only the content.
        if ((dirtyFlags and 0x2L) != 0L) {
            this.titleView.setOnClickListener(this.callback)
        }
    }

    override fun onFieldChange(localFieldId: kotlin.Int, `object`: kotlin.Any?, fieldId: kotlin.Int): kotlin.Boolean {
        return false
    }
}
