/*
 * Binds a DataModel view model to a LinearLayout row, so the parser view's visibility follows the
 * account parser of the model's value, and a click on the row reaches onChanged through
 * ClickListener. setVariable stores the model, sets dirty bit 1 and requests a rebind, while init
 * sets bit 2 for the first pass. executeBindings takes and clears the flags under a lock, rebinds
 * visibility when either bit is set, and attaches the click listener only on the initial pass.
 */
package app

import o.ItemTextView

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import com.microblink.library.R

class LinearLayoutBinding private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    bindings: Array<Any?>
) : BaseLinearLayoutBinding(
    bindingComponent,
    root,
    bindings[1] as ParserView?,
    bindings[2] as ItemTextView?
), ClickListener.Listener {

    // bit 0: view model changed, bit 1: initial bind
    private var mDirtyFlags = -1L

    private val mboundView0: LinearLayout
    private val mCallback1: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
    )

    init {
        parserView.setTag(null)
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        root.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this)
        // listeners
        mCallback1 = ClickListener(this, 1)
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 24 is accepted; other ids return false and leave state untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (24 == variableId) {
            mViewModel = variable as DataModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(24)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Does nothing when no view model is set; otherwise the value is cast to a non-null
     * ParserGroup, which throws if it is null or of another type, and its owner is passed to the
     * live data's IconCompatParcelizer.
     */
    override fun onChanged(sender: Int) {
        // viewModel
        val viewModel = mViewModel
        if (viewModel != null) {
            // viewModel.liveData
            val viewModelLiveData = viewModel.liveData
            // viewModel.value.owner
            val output = (viewModel.value as ParserGroup).owner
            viewModelLiveData.IconCompatParcelizer(output)
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelValueAccountParser: AccountParser? = null
        val viewModel = mViewModel

        // A null view model or value leaves accountParser null, and null is then passed to
        // bindVisibility.
        if ((dirtyFlags and 3L) != 0L) {
            // read viewModel.value
            val viewModelValue = if (viewModel != null) viewModel.value as ParserGroup? else null

            if (viewModelValue != null) {
                // read viewModel.value.accountParser
                viewModelValueAccountParser = viewModelValue.accountParser
            }
        }
        if ((dirtyFlags and 3L) != 0L) {
            BindingAdapters.bindVisibility(parserView, viewModelValueAccountParser, null, null, null)
        }
        // The listener never changes, so it is set only on the initial bind and not on later
        // view-model changes.
        if ((dirtyFlags and 2L) != 0L) {
            mboundView0.setOnClickListener(mCallback1)
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.text, 2)
        }
    }
}
