/*
 * Binds an AEButtonPresenter's button configuration to an AdaptiveButton view. Setting variable 20
 * stores the presenter, sets the presenter-changed flag and requests a rebind. executeBindings
 * takes a snapshot of the flags under the lock and clears them. It then sets the button label from
 * the config's colors and applies background and text styling according to the style type. The
 * click listener is attached only on the initial pass. updateStyle separately pushes the config
 * colors into the presenter's colorHolder.
 */
package app

import o.getCurrentName

import android.view.View
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter

class ButtonBindingImpl private constructor(mModel: getCurrentName, root: View, bindings: Array<Any?>) :
    ButtonBinding(mModel, root, bindings[0] as AdaptiveButton), ButtonClickListener.Listener {

    // bit 0: presenter changed, bit 1: initial binding
    private var mDirtyFlags: Long = -1

    private val mAndroidViewViewOnClickListener: View.OnClickListener

    constructor(mModel: getCurrentName, root: View) : this(mModel, root, mapBindings(mModel, root, 1, null, null))

    init {
        this.button.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // listeners
        mAndroidViewViewOnClickListener = ButtonClickListener(this, 1)
        synchronized (this) {
            // Replaces the -1 from the field initializer so that only the initial-binding flag is
            // pending before the first rebind.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Bindings are pending while any flag bit is still set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariableValue(case: Int, part: Any?): Boolean {
        var variableSet = false
        // Only variable id 20 is accepted; any other id leaves the state unchanged and returns
        // false.
        if (20 == case) {
            mPresenter = part as AEButtonPresenter?
            synchronized (this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
            variableSet = true
        }
        return variableSet
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized (this) {
            dirtyFlags = mDirtyFlags
            // Flags are cleared while the lock is held, so a presenter change that arrives during
            // this pass sets them again and is picked up by the next rebind.
            mDirtyFlags = 0
        }
        val presenter = mPresenter
        var mModelConfigColorsLabel: String? = null
        // The mask covers both flags, so the presenter is also read on the initial pass. For
        // example, flags 2 give 2 and flags 1 give 1; both are nonzero.
        val presenterDirty = dirtyFlags and 0x3L
        var style: StyleDefinition? = null

        if (presenterDirty != 0L) {
            val presenterBinding = presenter?.binding as ButtonElement?
            val config = presenterBinding?.config
            var colors: ButtonContent? = null
            if (config != null) {
                style = config.style
                colors = config.colors
            }
            if (colors != null) {
                mModelConfigColorsLabel = colors.label
            }
        }
        // Only the initial flag attaches the listener. A later pass with flags 1 leaves it as it
        // is.
        if ((dirtyFlags and 0x2L) != 0L) {
            this.button.setOnClickListener(mAndroidViewViewOnClickListener)
        }
        if (presenterDirty != 0L) {
            TextBindingAdapters.setText(this.button, mModelConfigColorsLabel)
            val styledButton = this.button
            val buttonStyle = style!!
            // Style types other than these two leave the background and text style unchanged.
            when (buttonStyle.styleType()) {
                "RoundedButtonStyle" -> {
                    buttonStyle as RoundedButtonStyle
                    val applied = buttonStyle as ButtonStyle
                    ButtonStyler.applyBackground(styledButton, applied)
                    ButtonStyler.applyTextStyle(styledButton, applied)
                }
                "LinkButtonStyle" -> {
                    buttonStyle as LinkButtonStyle
                    val applied = buttonStyle as ButtonStyle
                    ButtonStyler.applyBackground(styledButton, applied)
                    ButtonStyler.applyTextStyle(styledButton, applied)
                }
            }
        }
    }

    /**
     * Has no effect until a presenter has been set.
     */
    override fun updateStyle(_index: Int) {
        val presenter = mPresenter
        if (presenter != null) {
            val colorHolder = presenter.colorHolder
            val presenterBinding = presenter.binding as ButtonElement
            colorHolder.applyColors(presenterBinding.config.colors)
        }
    }

    /**
     * No observable fields are tracked, so a field change never causes a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
