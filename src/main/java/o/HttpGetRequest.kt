/*
 * Binds an item action presenter to four views: two image views passed to bindVisibility, a
 * container whose content description comes from the text, and a title that shows that text.
 * setVariable stores the presenter and sets a dirty bit. executeBindings takes and clears the bits
 * under a lock and, if any bit is set, reads the presenter's element as an ItemActionModel and
 * applies every value at once.
 */
package o

import android.view.View
import android.widget.ImageView
import app.BindingAdapters
import app.getCurrentName
import app.ItemActionBinding
import app.ItemActionModel
import app.LabelView
import app.MontenegroAccountParser1
import app.SerbiaReferenceParserResult1
import app.SpannedText
import app.TextFormatter
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEItemActionPresenter

/**
 * The four views come from mapBindings by index, and each cast must match the view found at that
 * index or construction fails.
 */
class HttpGetRequest private constructor(_bindingComponent: getCurrentName, _root: View, _bindables: Array<Any?>) : ItemActionBinding(_bindingComponent, _root, _bindables[3] as ImageView?, _bindables[0] as JsonManagedReference?, _bindables[1] as ImageView?, _bindables[2] as LabelView?) {
    // Bit 0: presenter changed, bit 1: all bindings invalidated
    private var mDirtyFlags = -1L

    constructor(_bindingComponent: getCurrentName, _root: View) : this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, null, null))

    init {
        actionIcon.tag = null
        container.tag = null
        icon.tag = null
        title.tag = null
        _root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Starting with the invalidate-all bit makes the first executeBindings apply every
            // view.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Returning false means no observed field change triggers a rebind; only setVariable does.
     */
    public override fun onFieldChange(localFieldId: Int, variable: Any, fieldId: Int): Boolean {
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 20 holds the item action presenter
        if (20 == variableId) {
            presenter = variable as AEItemActionPresenter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            // Any other id is rejected, so the caller knows this binding has no such variable.
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        val viewModel: ItemActionModel?
        val item: AEAbstractPresenter?
        val dirtyFlags: Long = synchronized(this) {
            val dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
            dirtyFlags
        }
        item = presenter
        val state: SerbiaReferenceParserResult1?
        var label: MontenegroAccountParser1? = null
        var image: MontenegroAccountParser1? = null
        // For example, after setVariable the flags are 0x1, and 0x1 and 0x3 is nonzero, so the
        // model is read. A null presenter gives all-null values, while an element of another type
        // fails the cast.
        if (dirtyFlags and 0x3L != 0L) {
            viewModel = item?.element as ItemActionModel?
            if (viewModel != null) {
                image = viewModel.icon
                state = viewModel.text
                label = viewModel.action.icon
            } else {
                state = null
            }
        } else {
            state = null
        }
        if (dirtyFlags and 0x3L != 0L) {

            BindingAdapters.bindVisibility(
                    actionIcon,
                    label,
                    null,
                    null,
                    null
            )
            // A SpannedText is flattened directly, any other text goes through HTML parsing, and
            // null text clears the description.
            container.contentDescription = (state?.let {
                if (it is SpannedText) {
                    it.toSpanned()
                } else {
                    TextFormatter.getInstance().parseHtml(it)
                }
            }?.toString())

            BindingAdapters.bindVisibility(
                    icon,
                    image,
                    null,
                    null,
                    null
            )
            BindingAdapters.bindText(title, state)
        }
    }
}
