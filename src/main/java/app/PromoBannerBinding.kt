/*
 * Binds a promo banner presenter's model to a layout holding an icon, a title, a subtitle and a
 * clickable frame, and forwards frame clicks to the presenter's action handler. setVariable stores
 * the presenter and marks it dirty, and executeBindings later takes a snapshot of the dirty bits
 * and pushes the model's image, title and subtitle into the views. The click listener is attached
 * only on the first binding pass.
 */
package app

import o.StyledTextView

import o.getCurrentName

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerPresenter

class PromoBannerBinding : PromoBannerBindingBase, ClickListenerAdapter.Listener {

    // Bit 0: presenter changed, bit 1: initial binding pending
    private var dirtyFlags = -1L

    companion object {

        /**
         * Maps the container view id to slot 4 of the array built by mapBindings; the private
         * constructor casts that slot to LinearLayout for the base class and reads slots 0 to 3 as
         * frame, icon, title and subtitle.
         */
        private val viewIndices = SparseIntArray()

        init {
            viewIndices.put(R.id.container, 4)
        }

    }

    private val titleView: StyledTextView
    private val subtitleView: StyledTextView
    private val icon: ImageView
    private val frame: FrameLayout
    private val callback: View.OnClickListener

    constructor(name: getCurrentName, view: View) : this(name, view, mapBindings(name, view, 5, null, viewIndices))

    private constructor(name: getCurrentName, view: View, os: Array<Any?>) : super(name, view, os[4] as LinearLayout) {
        this.frame = os[0] as FrameLayout
        this.frame.tag = null
        this.icon = os[1] as ImageView
        this.icon.tag = null
        this.titleView = os[2] as StyledTextView
        this.titleView.tag = null
        this.subtitleView = os[3] as StyledTextView
        this.subtitleView.tag = null
        view.setTag(R.id.dataBinding, this)
        this.callback = ClickListenerAdapter(this, 1)
        synchronized(this) {
            // Replaces the initial -1 with only the initial-binding bit, so the first
            // executeBindings attaches the click listener and binds whatever model is present.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Variable id of the presenter
            20 -> {
                mPresenter = variable as AEPromoBannerPresenter?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(20)
                super.requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    override fun onCallbackClick(callbackId: Int) {
        // Does nothing when no presenter is set or its model has no action; callbackId is not
        // checked, so every callback from this adapter runs the same action.
        val presenter = mPresenter
        presenter?.let {
            (presenter.model as PromoBannerModel).action?.let {
                presenter.actionHandler.handleAction(it)
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlagsLocal = 0L
        // Reads and clears the bits under the lock, so a change that arrives while this pass runs
        // sets its bit again and is picked up by the next pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        var imageRead: ImageModel? = null
        var titleRead: TextModel? = null
        var subtitleRead: TextModel? = null
        // With flags 0x2 (first pass) or 0x1 (presenter changed) the model is read; with a null
        // presenter or model the views get nulls.
        if (dirtyFlagsLocal and 0x3L != 0L) {
            val presenter = mPresenter
            val model = if (presenter != null) presenter.model as PromoBannerModel? else null
            if (model != null) {
                imageRead = model.image
                titleRead = model.title
                subtitleRead = model.subtitle
            }
        }
        // Only set on the first pass; a later 0x1-only pass skips it and rebinds just the icon and
        // texts.
        if (dirtyFlagsLocal and 0x2L != 0L) {
            this.frame.setOnClickListener(callback)
        }
        if (dirtyFlagsLocal and 0x3L != 0L) {
            BindingAdapters.bindVisibility(icon, imageRead, null, null, null)
            BindingAdapters.bindText(titleView, titleRead)
            BindingAdapters.bindText(subtitleView, subtitleRead)
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false
    }
}
