/*
 * Binds an exchange-rate presenter to a flag image, a clickable rate view and an expandable
 * layout. Pending work is kept as bits in mDirtyFlags under a lock: 4 for the initial bind, 2 when
 * the presenter is set, and 1 when its expand state reports field 0. executeBindings takes and
 * clears the bits and applies only the updates they select. onClick passes the element's header to
 * the presenter's handler, or toggles the expand state when there is no header.
 */
package app

import o.ClickCallback

import o.getCurrentName

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEExchangeRatePresenter

class ExchangeRateBindingImpl : ExchangeRateBinding, ClickCallback.Listener {

    private var mDirtyFlags = -1L

    private val mActualCallback1: View.OnClickListener

    constructor(bindingComponent: getCurrentName?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null))

    private constructor(bindingComponent: getCurrentName?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, bindings[2] as ExchangeRateRootView?, bindings[1] as ImageView?, bindings[3] as LinearLayout?, bindings[0] as RateHeaderView?) {
        rateValue.tag = null
        flagImage.tag = null
        rootLayout.tag = null
        rootView.tag = null
        root.setTag(R.id.dataBinding, this)
        mActualCallback1 = ClickCallback(this, 1)
        synchronized(this) {
            // Starting with the flags at 4 makes the first executeBindings attach the click
            // listener, load the flag image and apply the expand state.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only variable id 20 is accepted; any other id returns false and leaves the binding
     * untouched.
     */
    override fun setVariableValue(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (20 == variableId) {
            mPresenter = variable as AEExchangeRatePresenter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChanged(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only local field 0 is handled, and onPresenterChanged marks bit 1 only for fieldId 0,
        // returning whether a rebind is needed.
        if(localFieldId != 0) return false
        val expandState = `object` as ExpandState?
        return onPresenterChanged(fieldId)
    }

    private fun onPresenterChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Copying and clearing the flags under the lock lets changes made during binding set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val presenter = mPresenter
        var presenterExpanded = false
        var presenterFlag: ImageSource? = null
        // Example: after only setVariableValue the flags are 2, so 2 and 7 and 2 and 6 are nonzero
        // but 2 and 4 is zero; the flag image and expand state update, and the click listener is
        // not reattached.
        if ((dirtyFlags and 7L) != 0L) {
            val presenterExpandState = presenter?.expandState
            updateRegistration(presenterExpandState)

            if (presenterExpandState != null) {
                presenterExpanded = presenterExpandState.expanded
            }

            if ((dirtyFlags and 6L) != 0L) {
                val presenterElement = presenter?.element as ExchangeRateElement?
                if (presenterElement != null) {
                    presenterFlag = presenterElement.flag
                }
            }
        }

        if ((dirtyFlags and 4L) != 0L) {
            rateValue.setOnClickListener(mActualCallback1)
        }
        if ((dirtyFlags and 6L) != 0L) {
            ImageBindings.loadImage(flagImage, presenterFlag, null, null, null)
        }
        if ((dirtyFlags and 7L) != 0L) {
            // With no presenter or no expand state, presenterExpanded stays false and the layout
            // collapses.
            if (presenterExpanded) {
                ExpandAnimator.expand(rootLayout)
                return
            }
            ExpandAnimator.collapse(rootLayout)
        }
    }

    override fun onClick(sourceId: Int) {
        val presenter = mPresenter
        if (presenter != null) {
            val header = (presenter.element as ExchangeRateElement).header
            if (header != null) {
                presenter.handler.handle(header)
            } else {
                // Without a header to handle, a click toggles the expanded state
                val expandState = presenter.expandState
                val expanded = !expandState.expanded
                if (expanded != expandState.expanded) {
                    expandState.expanded = expanded
                    expandState.notifyChange()
                }
            }
        }
    }

}
