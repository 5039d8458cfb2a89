/*
 * Binds a notification-badge presenter's element to a header text view, setting its text and line
 * limit. setVariable stores the presenter, sets dirty bit 1 and requests a rebind, while init sets
 * bit 2 so that the first pass binds everything. executeBindings takes and clears the flags under
 * a lock, reads the presenter's BadgeData, and applies text and maxLines only when bit 1 or bit 2
 * was set. The flag field is shared by these methods and is always accessed inside
 * synchronized(this).
 */
package app

import android.util.SparseIntArray
import androidx.databinding.DataBindingComponent
import o.BindingAdapters
import o.LabelText
import android.view.View
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AELabelNotificationBadgePresenter

class HeaderBinding private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    bindings: Array<Any?>
) : BaseViewDataBinding(
    bindingComponent,
    root,
    bindings[0] as HeaderLayout?,
    bindings[2] as IconBadgeView?,
    bindings[1] as HeaderTextView?
) {

    // bit 0: presenter changed, bit 1: initial bind
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
    )

    /**
     * The dirty flag is set under the lock before requestRebind, so the scheduled executeBindings
     * sees the initial-bind bit.
     */
    init {
        headerLayout.setTag(null)
        headerText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * True from construction or setVariable until executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 20 is accepted; any other id returns false and leaves state untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (20 == variableId) {
            mPresenter = variable as AELabelNotificationBadgePresenter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        // Copying and resetting the flags in one locked step means a setVariable that arrives
        // mid-bind sets a fresh bit and triggers another pass.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var textViewMaxLinesMPresenterTextViewMaxLinesJavaLangIntegerBooleanTrueBooleanFalse = 0
        var mPresenterTextViewMaxLinesJavaLangIntegerBoolean = false
        var mPresenterTextTextJavaLangObjectNull: LabelText? = null
        var mPresenterTextViewMaxLines: Int? = null
        var mPresenterText: BadgeData? = null
        val mPresenter = this.mPresenter

        if ((dirtyFlags and 3L) != 0L) {
            // read mPresenter.element
            mPresenterText = if (mPresenter != null) mPresenter.element as BadgeData? else null

            if (mPresenterText != null) {
                // read mPresenter.element.viewMaxLines
                mPresenterTextViewMaxLines = mPresenterText.viewMaxLines
                // read mPresenter.element.text
                mPresenterTextTextJavaLangObjectNull = mPresenterText.text
            }
            mPresenterTextViewMaxLinesJavaLangIntegerBoolean = mPresenterTextViewMaxLines != null
            // Records which branch applies: bit 8 when viewMaxLines is non-null, bit 4 when it is
            // null; only bit 8 is read below.
            if ((dirtyFlags and 3L) != 0L) {
                if (mPresenterTextViewMaxLinesJavaLangIntegerBoolean) {
                    dirtyFlags = dirtyFlags or 8L
                } else {
                    dirtyFlags = dirtyFlags or 4L
                }
            }

            // read (mPresenter.element.viewMaxLines) != (null)
            textViewMaxLinesMPresenterTextViewMaxLinesJavaLangIntegerBooleanTrueBooleanFalse =
                if (mPresenterTextViewMaxLinesJavaLangIntegerBoolean) 1 else 0
        }

        var javaLangStringMPresenterTextViewMaxLines = 0
        if ((dirtyFlags and 8L) != 0L) {
            // read mPresenter.element.viewMaxLines.intValue()
            javaLangStringMPresenterTextViewMaxLines = mPresenterTextViewMaxLines ?: 0
        }
        var mPresenterTextViewMaxLinesJavaLangIntegerJavaLangIntegerMAXVALUE = 0
        // For example, viewMaxLines 3 sets bit 8, unboxes to 3 and gives maxLines 3, while a null
        // viewMaxLines, element or presenter gives Int.MAX_VALUE, so the text is not capped.
        if ((dirtyFlags and 3L) != 0L) {
            // read (mPresenter.element.viewMaxLines) != (null) ? mPresenter.element.viewMaxLines : Integer.MAX_VALUE
            mPresenterTextViewMaxLinesJavaLangIntegerJavaLangIntegerMAXVALUE =
                if (textViewMaxLinesMPresenterTextViewMaxLinesJavaLangIntegerBooleanTrueBooleanFalse != 0) javaLangStringMPresenterTextViewMaxLines else Int.MAX_VALUE
        }
        if ((dirtyFlags and 3L) != 0L) {
            headerText.setMaxLines(mPresenterTextViewMaxLinesJavaLangIntegerJavaLangIntegerMAXVALUE)
            BindingAdapters.bindText(headerText, mPresenterTextTextJavaLangObjectNull)
        }
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind here.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Maps the icon badge view id to binding slot 2, which the constructor casts to
         * IconBadgeView.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.iconBadge, 2)
        }
    }
}
