/*
 * Binds an AEProductStatePresenter's ProductStateModel and a nullable Boolean to seven views, and
 * routes clicks on the container to the presenter's action handler. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under a lock, then
 * refreshes only the views the bits affect. The Boolean picks between the model's true-state label
 * and subtitle and its default ones.
 */
package app

import o.StyledTextView
import o.StyledImageView
import o.ContainerLayout

import o.BindingAdapters
import o.ClickCallback

import o.getCurrentName

import android.view.View
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEProductStatePresenter

class ProductStateBindingImpl private constructor(
    bindingComponent: getCurrentName,
    root: View,
    bindings: Array<Any?>
) : ProductStateBinding(
    bindingComponent,
    root,
    bindings[0] as ContainerLayout?,
    bindings[5] as StyledTextView?,
    bindings[6] as StyledTextView?,
    bindings[1] as StyledImageView?,
    bindings[4] as StyledTextView?,
    bindings[3] as StyledTextView?,
    bindings[2] as StyledTextView?
), ClickCallback.Listener {

    // values
    // bit 0x1: presenter, bit 0x2: boolean variable, bit 0x4: initial binding
    private var mDirtyFlags = -1L
    // listeners
    private val mCallback: View.OnClickListener

    constructor(bindingComponent: getCurrentName, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null))

    init {
        container.setTag(null)
        labelView.setTag(null)
        subtitleView.setTag(null)
        iconView.setTag(null)
        noteView.setTag(null)
        detailView.setTag(null)
        titleView.setTag(null)
        // Registers this object under the dataBinding tag on the root, so the root view can be
        // mapped back to its binding.
        root.setTag(R.id.dataBinding, this)
        mCallback = ClickCallback(this, 1)
        // Only the initial-binding bit is set, so the first pass refreshes every view and attaches
        // the click listener.
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 20 is the presenter and id 16 is the Boolean. Any other id returns false to show it
        // was not handled.
        if (20 == variableId) {
            mPresenter = variable as AEProductStatePresenter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            if (16 != variableId) {
                return false
            }
            setBoolean(variable as Boolean?)
        }
        return true
    }

    override fun setBoolean(value: Boolean?) {
        mBoolean = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // marks bits for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val presenter = mPresenter
        val booleanVariable = mBoolean
        var model: ProductStateModel? = null
        var icon: IconData? = null
        var detail: TextData? = null
        var note: TextData? = null
        var minHeight = 0
        var subtitle: TextData? = null
        var title: TextData? = null
        var hasIcon = false
        var hasSubtitle = false
        var hasDetail = false
        var hasNote = false
        // Mask 0x5 means the presenter changed or this is the first pass. Model-backed texts, the
        // icon and the visibility flags are loaded only then.
        if ((dirtyFlags and 0x5L) != 0L) {
            if (presenter != null) {
                model = presenter.model as ProductStateModel?
            }
            if (model != null) {
                icon = model.icon
                subtitle = model.subtitle
                title = model.title
                detail = model.detail
                note = model.note
                minHeight = model.minHeight
            }
            hasIcon = icon != null
            hasSubtitle = subtitle != null
            hasDetail = detail != null
            hasNote = note != null
        }
        val dirtyFlags1 = dirtyFlags and 0x7L
        val hasBoolean: Boolean
        // Any of the three bits forces the Boolean to be re-evaluated, and 0x40 or 0x20 records
        // whether it is non-null.
        if (dirtyFlags1 != 0L) {
            hasBoolean = booleanVariable != null
            if (dirtyFlags1 != 0L) {
                dirtyFlags = dirtyFlags or if (hasBoolean) 0x40L else 0x20L
            }
        } else {
            hasBoolean = false
        }
        val dirtyFlags2 = dirtyFlags and 0x7L
        val isSet: Boolean
        if (dirtyFlags2 != 0L) {
            // A null Boolean counts as false. Example: true sets 0x110, selecting labelWhenTrue
            // (0x10) and subtitleWhenTrue (0x100), while false or null sets 0x88, selecting label
            // (0x8) and subtitle (0x80).
            isSet = if (hasBoolean) booleanVariable == true else false
            if (dirtyFlags2 != 0L) {
                dirtyFlags = dirtyFlags or if (isSet) 0x110L else 0x88L
            }
        } else {
            isSet = false
        }
        var subtitleText: TextData?
        var labelText: TextData?
        val label: TextData?
        if ((dirtyFlags and 0x198L) != 0L) {
            // The model is fetched again because a pass dirtied only by the Boolean skips the 0x5
            // block and leaves model null.
            if (presenter != null) {
                model = presenter.model as ProductStateModel?
            }
            subtitleText = if ((dirtyFlags and 0x100L) != 0L && model != null) model.subtitleWhenTrue else null
            labelText = if ((dirtyFlags and 0x10L) != 0L && model != null) model.labelWhenTrue else null
            if ((dirtyFlags and 0x80L) != 0L && model != null) {
                subtitle = model.subtitle
            }
            label = if ((dirtyFlags and 0x8L) != 0L && model != null) model.label else null
        } else {
            subtitleText = null
            labelText = null
            label = null
        }
        val dirtyFlags3 = dirtyFlags and 0x7L
        if (dirtyFlags3 != 0L) {
            // When the Boolean is not true, the default label and subtitle replace the true-state
            // values.
            if (!isSet) {
                labelText = label
            }
            if (!isSet) {
                subtitleText = subtitle
            }
        } else {
            subtitleText = null
            labelText = null
        }
        // Only the initial pass attaches the click listener.
        if ((dirtyFlags and 0x4L) != 0L) {
            container.setOnClickListener(mCallback)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            container.setMinHeight(minHeight)
            BindingAdapters.bindVisibility(subtitleView, hasSubtitle)
            BindingAdapters.bindVisibility(iconView, hasIcon)
            BindingAdapters.bindImage(iconView, icon, null, null, null)
            BindingAdapters.bindText(noteView, note)
            BindingAdapters.bindVisibility(noteView, hasNote)
            BindingAdapters.bindText(detailView, detail)
            BindingAdapters.bindVisibility(detailView, hasDetail)
            BindingAdapters.bindText(titleView, title)
        }
        // Label and subtitle texts are rebound on every pass with any of the three bits set,
        // because either input can change them.
        if (dirtyFlags3 != 0L) {
            BindingAdapters.bindText(labelView, labelText)
            BindingAdapters.bindText(subtitleView, subtitleText)
        }
    }

    // Listener Stub Implementations

    override fun onCallbackClick(sourceId: Int) {
        // A click before a presenter is set does nothing. Otherwise the model's action is passed
        // to the presenter's action handler.
        val presenter = mPresenter
        if (presenter != null) {
            val handler = presenter.actionHandler
            val action = (presenter.model as ProductStateModel).action
            handler.execute(action)
        }
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Returning false reports that no observed field change needs a rebind.
        return false
    }
}
