/*
 * Binds a user-status screen to a UserStatusViewModel. Each rebind picks every text and drawable
 * from one of two sets, chosen by whether the model reports blocked. Clicks on the button go
 * through a ClickCallback to the model's onActionClick. mDirtyFlags, guarded by
 * synchronized(this), records pending work, and executeBindings consumes it.
 */
package app

import o.StyledTextView
import o.StyledButton
import o.StyledImageView
import o.StyledLayout
import o.TextBindings

import o.ClickCallback

import o.getCurrentName

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View

import com.microblink.library.R

/**
 * The casts take views from fixed positions in the array filled by mapBindings; positions 6, 7 and
 * 8 come from IDS.
 */
class UserStatusBindingImpl private constructor(
    bindingComponent: getCurrentName?,
    root: View,
    bindings: Array<Any?>
) : UserStatusBinding(
    bindingComponent,
    root,
    (bindings[7] as StyledImageView?),
    bindings[1] as StyledImageView?,
    (bindings[5] as StyledButton?),
    bindings[0] as StyledLayout?,
    bindings[2] as StyledTextView?,
    bindings[4] as StyledTextView?,
    bindings[3] as StyledTextView?,
    bindings[8] as StyledTextView?,
    bindings[6] as StyledTextView?
), ClickCallback.Listener {
    // Bit 0: view model changed, bit 1: initial binding still pending.
    private var mDirtyFlags = -1L
    private val mCallback: View.OnClickListener

    /**
     * Collects nine views from the root, which is the size the index casts above depend on.
     */
    constructor(bindingComponent: getCurrentName?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 9, null, IDS)
    )

    /**
     * Registers this binding on the root, then marks only the initial pass pending before the
     * first rebind.
     */
    init {
        mImageView.setTag(null)
        mButton.setTag(null)
        mContainer.setTag(null)
        mTitleView.setTag(null)
        mSubtitleView.setTag(null)
        mStatusView.setTag(null)
        root.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this)
        // The listener gets source id 1, which onCallbackClick ignores.
        mCallback = ClickCallback(this, 1)
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Reads the current model at click time, so a click with no model does nothing.
     */
    override fun onCallbackClick(sourceId: Int, callbackArg: View?) {
        val viewModel = mViewModel
        viewModel?.onActionClick()
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, fieldObject: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun executeBindings() {
        // Snapshotting and clearing under the lock means bits set meanwhile by setViewModel
        // survive for the next pass.
        var dirtyFlags = synchronized(this) {
            val pending = mDirtyFlags
            mDirtyFlags = 0L
            pending
        }
        val viewModel = mViewModel
        // After init this is 2, so the first pass fills every view even when no model is set.
        val viewModelFlags = dirtyFlags and 3L
        var titleText: String? = null
        var subtitleText: String? = null
        var statusDrawable: Drawable? = null
        var statusText: String? = null
        var buttonText: String? = null
        var buttonBackground: Drawable? = null
        if (viewModelFlags != 0L) {
            // A null model is treated as not blocked, so the green icon and the not-blocked
            // strings appear.
            val blocked = if (viewModel != null) viewModel.isBlocked() else false
            if (viewModelFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (blocked) 10920L else 5460L)
            }
            titleText = mTitleView.resources.getString(if (blocked) 2131887621 else 2131887620)
            statusDrawable = ResourceHelper.getDrawable(
                mImageView.context,
                if (blocked) hr.telleza.android.jimba.mUCI.sme.rs.R.drawable.ic_circle_red
                else hr.telleza.android.jimba.mUCI.sme.rs.R.drawable.ic_circle_green
            )
            statusText = mStatusView.resources.getString(if (blocked) 2131887625 else 2131887624)
            buttonText = mButton.resources.getString(if (blocked) 2131887580 else 2131887579)
            buttonBackground = ResourceHelper.getDrawable(
                mButton.context,
                if (blocked) hr.telleza.android.jimba.mUCI.sme.rs.R.drawable.bg_button_blue
                else hr.telleza.android.jimba.mUCI.sme.rs.R.drawable.bg_button_red
            )
            subtitleText = mSubtitleView.resources.getString(if (blocked) 2131887623 else 2131887622)
        }
        if ((3L and dirtyFlags) != 0L) {
            mImageView.setImageDrawable(statusDrawable)
            mButton.setBackground(buttonBackground)
            TextBindings.setText(mButton, buttonText)
            TextBindings.setText(mTitleView, titleText)
            TextBindings.setText(mSubtitleView, subtitleText)
            TextBindings.setText(mStatusView, statusText)
        }
        // Bit 1 is only set by init, so the click listener is attached once, on the first pass.
        if ((dirtyFlags and 2L) != 0L) {
            mButton.setOnClickListener(mCallback)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = true
        // Only variable id 20 is handled; a value of the wrong type fails the cast.
        if (20 == variableId) {
            setViewModel(variable as UserStatusViewModel?)
        } else {
            handled = false
        }
        return handled
    }

    /**
     * The flag must be set before the rebind is requested, or the pass would find nothing to do.
     */
    override fun setViewModel(viewModel: UserStatusViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = 0x1L or mDirtyFlags
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    companion object {
        // Views without binding expressions, mapped to their index in the bindings array.
        private val IDS = SparseIntArray()

        /**
         * Maps three view ids to their array slots, matching the constructor's casts at 6, 7 and
         * 8.
         */
        init {
            IDS.put(R.id.title, 6)
            IDS.put(R.id.image, 7)
            IDS.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.textUserStatus, 8)
        }
    }
}
