/*
 * Binds a point-of-interest list layout to a selection and a view model, using a dirty bit mask.
 * Setting either variable marks a bit under a lock. read() takes a snapshot of the mask, clears
 * it, and refreshes the detail, category, address and name views from the selected item. Bit 0x4,
 * set in init, makes the first pass attach the category click listener. The view model is used
 * only by onChange, where a click passes true to its backPressed.
 */
package app

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.JsonManagedReference
import o.getCurrentName
import o.getParsingContext
import o.setPopupCallback
import o.setProvider
import o.setSupportProgressBarIndeterminate
import o.setTransitioning
import o.withValueInclusion

class PoiListBindingImpl private constructor(_bindingComponent: getCurrentName, _root: View, bindings: Array<Any?>) : PoiListBinding(_bindingComponent, _root, bindings[7] as withValueInclusion?, bindings[5] as setSupportProgressBarIndeterminate?, bindings[10] as FrameLayout?, bindings[4] as setPopupCallback?, bindings[3] as setPopupCallback?, bindings[9] as RecyclerView?, bindings[8] as SearchView?, bindings[2] as setTransitioning?, bindings[1] as setTransitioning?, bindings[6] as setProvider?), ClickListener.Listener {

    /**
     * Bits: 0x1 means the selection changed, 0x2 the view model and 0x4 the initial full bind.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: JsonManagedReference
    private val mCallback1: View.OnClickListener

    /**
     * 11 is the length of the bindings array, covering indices 0 to 10 cast in the primary
     * constructor.
     */
    constructor(_bindingComponent: getCurrentName, root: View) : this(_bindingComponent, root, IJ_(_bindingComponent, root, 11, null, sViewsWithIds)) {
    }


    init {
        this.categoryView.tag = null
        this.primaryDetailView.tag = null
        this.secondaryDetailView.tag = null
        this.mboundView0 = bindings[0] as JsonManagedReference
        this.mboundView0.tag = null
        this.addressView.tag = null
        this.nameView.tag = null
        _root.setTag(R.id.dataBinding, this)
        // listeners
        mCallback1 = ClickListener(this, 1)
        // Only bit 0x4 is set, so the first read() attaches the listener and binds every view from
        // a null selection, which leaves all visibility flags false.
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        MediaBrowserCompatSearchResultReceiver()
    }

    public override fun MediaMetadataCompat(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Id 20 sets the selection through its setter and id 24 sets the view model inline with bit
     * 0x2; other ids return false.
     */
    public override fun read(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (20 == variableId) {
            setSelection(variable as PoiSelection?)

        } else if (24 == variableId) {
            this.mViewModel = variable as PoiListViewModel?
            synchronized(this) {
                // Bit 0x2 is outside the 0x5 mask in read(), so changing the view model rebinds no
                // views.
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            write(24)
            super.MediaBrowserCompatSearchResultReceiver()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setSelection(Selection: PoiSelection?) {
        this.mSelection = Selection
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        write(20)
        super.MediaBrowserCompatSearchResultReceiver()
    }

    public override fun read() {
        var itemPoiServiceName: String? = null
        var itemPoiServiceAddress: PoiAddress? = null
        var itemCategoryName: String? = null
        // These defaults stay false and null when neither bit 0x1 nor bit 0x4 is set, and in that
        // case the views are not touched.
        var itemCategoryNameIsVisible = false
        var itemPrimaryDetailIsVisible = false
        var itemSecondaryDetailIsVisible = false
        var itemAddressIsVisible = false
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Selection = this.mSelection
        val ViewModel = this.mViewModel

        // 0x5 covers a selection change or the initial pass.
        if (dirtyFlags and 0x5L != 0L) {
            var itemPrimaryDetail: PoiDetail? = null
            var itemSecondaryDetail: PoiDetail? = null

            // A null selection or null item leaves every value null, so each view gets a false
            // flag and null text.
            val item = Selection?.item
            if (item != null) {
                itemPrimaryDetail = item.primaryDetail
                itemPoiServiceName = item.name
                itemCategoryName = item.categoryName
                itemPoiServiceAddress = item.address
                itemSecondaryDetail = item.secondaryDetail
            }

            // Each flag is true only when its value is non-null; for example, a missing secondary
            // detail turns off only the secondary detail flag, whatever the other three values
            // are.
            itemPrimaryDetailIsVisible = itemPrimaryDetail != null
            itemCategoryNameIsVisible = itemCategoryName != null
            itemAddressIsVisible = itemPoiServiceAddress != null
            itemSecondaryDetailIsVisible = itemSecondaryDetail != null
        }
        if (dirtyFlags and 0x4L != 0L) {
            // Attached only on the initial pass, because bit 0x4 is set only in init.
            this.categoryView.setOnClickListener(mCallback1)
        }
        if (dirtyFlags and 0x5L != 0L) {
            getParsingContext.IL_(this.categoryView, itemCategoryName)
            BindingAdapters.bindFlag(this.categoryView, itemCategoryNameIsVisible)
            BindingAdapters.bindFlag(this.primaryDetailView, itemPrimaryDetailIsVisible)
            BindingAdapters.bindFlag(this.secondaryDetailView, itemSecondaryDetailIsVisible)
            BindingAdapters.bindText(this.addressView, itemPoiServiceAddress)
            BindingAdapters.bindFlag(this.addressView, itemAddressIsVisible)
            getParsingContext.IL_(this.nameView, itemPoiServiceName)
        }
    }

    /**
     * The single listener created in init uses id 1, so localFieldId is not checked; nothing
     * happens when there is no view model.
     */
    override fun onChange(localFieldId: Int) {
        val ViewModel = this.mViewModel
        if (ViewModel != null) {
            val ViewModelBackPressed = ViewModel.backPressed
            ViewModelBackPressed.IconCompatParcelizer(true)
        }
    }

    /**
     * No observable fields are registered, so no field change is ever reported.
     */
    public override fun write(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {

        /**
         * Maps layout view ids to bindings-array indices 6 through 10.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 6)
            sViewsWithIds.put(R.id.barrier, 7)
            sViewsWithIds.put(R.id.searchView, 8)
            sViewsWithIds.put(R.id.list, 9)
            sViewsWithIds.put(R.id.emptyPlaceHolder, 10)
        }
    }
}
