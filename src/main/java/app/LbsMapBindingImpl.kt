/*
 * Binds a map screen layout with a search and filter panel to a template object and a filter view
 * model, and tracks what needs refreshing in a bit mask. Setters and the variable dispatcher set
 * bits under a lock. read() takes a snapshot of the mask, clears it, and rebinds only the views
 * whose bits were set. Bit 0x8 is set once at construction, so the first pass attaches the two
 * click listeners and binds the search indicator. Clicks on the back and filter buttons arrive in
 * onChange with ids 1 and 2 and are passed on to the template or the view model.
 */
package app

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.LiveData
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.DetectionMode
import o.JsonManagedReference
import o.MRTDDetectorResult
import o.getCurrentName
import o.nativeCopy
import o.nativeGetMRZLocation
import o.setOnMenuItemClickListener
import o.setProvider
import o.setSupportProgressBarIndeterminate
import o.setUseCardDetector

class LbsMapBindingImpl private constructor(_bindingComponent: getCurrentName, _root: View, bindings: Array<Any?>) : LbsMapBinding(_bindingComponent, _root, bindings[15] as setSupportProgressBarIndeterminate?, bindings[11] as ImageView?, bindings[13] as View?, bindings[1] as View?, bindings[9] as FrameLayout?, bindings[8] as setUseCardDetector?, bindings[6] as nativeGetMRZLocation?, bindings[3] as DetectionMode?, bindings[2] as ProgressBar?, bindings[10] as LinearLayout?, bindings[14] as setOnMenuItemClickListener?, bindings[7] as MRTDDetectorResult?, bindings[5] as MRTDDetectorResult?, bindings[4] as setProvider?, bindings[12] as nativeCopy?), ClickListener.Listener {

    /**
     * Bits: 0x1 means the searchRequested LiveData changed, 0x2 the template, 0x4 the view model
     * and 0x8 the initial full bind; the starting -1 is replaced by 0x8 in init.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: JsonManagedReference
    private val mCallback2: View.OnClickListener
    private val mCallback1: View.OnClickListener

    /**
     * 16 is the length of the bindings array, matching the highest index, 15, cast in the primary
     * constructor; sViewsWithIds supplies the id-to-index entries.
     */
    constructor(_bindingComponent: getCurrentName, root: View) : this(_bindingComponent, root, IJ_(_bindingComponent, root, 16, null, sViewsWithIds))

    init {
        this.backButton.tag = null
        this.mboundView0 = bindings[0] as JsonManagedReference
        this.mboundView0.tag = null
        this.filterButton.tag = null
        this.searchIndicator.tag = null
        _root.setTag(R.id.dataBinding, this)
        // listeners
        mCallback2 = ClickListener(this, 2)
        // The ids 1 and 2 given to the listeners are the localFieldId values onChange switches on:
        // 1 for the back button, 2 for the filter button.
        mCallback1 = ClickListener(this, 1)
        synchronized(this) {
            // Only bit 0x8 is set here, so the first read() attaches the listeners and binds the
            // indicator while the template and view model are still null.
            mDirtyFlags = 0x8L
        }
        MediaBrowserCompatSearchResultReceiver()
    }

    /**
     * Reports whether any dirty bit is still pending.
     */
    public override fun MediaMetadataCompat(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Dispatches a variable by id: 4 is the template and 24 the view model; any other id returns
     * false without changing state, and a value of the wrong type throws ClassCastException at the
     * cast.
     */
    public override fun read(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            setTemplate(variable as LbsMapTemplate?)

        } else if (24 == variableId) {
            setViewModel(variable as FilterViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setTemplate(Template: LbsMapTemplate?) {
        this.mTemplate = Template
        synchronized(this) {
            // Bit 0x2 is not part of the 0xd mask in read(), so a template change alone rebinds
            // nothing; the template is read only when a click arrives.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        write(4)
        super.MediaBrowserCompatSearchResultReceiver()
    }

    override fun setViewModel(ViewModel: FilterViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        write(24)
        super.MediaBrowserCompatSearchResultReceiver()
    }

    /**
     * Only local field 0, the searchRequested LiveData, is handled; any other id reports no
     * change.
     */
    public override fun write(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                val data = `object` as LiveData<*>?
                return updateField(fieldId)
            }
        }
        return false
    }

    /**
     * Field id 0 marks bit 0x1 and returns true so the change is reported; other field ids leave
     * the mask alone and return false.
     */
    private fun updateField(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    public override fun read() {
        val dirtyFlags: Long
        // Copying and zeroing the mask in one locked block means bits set by another thread
        // afterwards are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Template = this.mTemplate
        val ViewModel = this.mViewModel
        var ViewModelMSearchRequested: Boolean? = null

        // 0xd combines bits 0x1, 0x4 and 0x8: the LiveData, the view model or the initial pass.
        // For example, a mask of 0x2 alone gives 0x2 and 0xd = 0 and skips this block.
        if (dirtyFlags and 0xdL != 0L) {

            var ViewModelMSearchRequested1: LiveData<Boolean>? = null
            if (ViewModel != null) {
                ViewModelMSearchRequested1 = ViewModel.searchRequested as LiveData<Boolean>?
            }
            // The LiveData is passed with local field id 0, the id write() handles; it is null
            // when there is no view model.
            MediaBrowserCompatCustomActionResultReceiver(0, ViewModelMSearchRequested1)

            if (ViewModelMSearchRequested1 != null) {
                ViewModelMSearchRequested = ViewModelMSearchRequested1.IconCompatParcelizer()
            }
        }
        // Listeners are attached only on the initial pass, because bit 0x8 is set only in init.
        if (dirtyFlags and 0x8L != 0L) {
            this.backButton.setOnClickListener(mCallback1)
            this.filterButton.setOnClickListener(mCallback2)
        }
        if (dirtyFlags and 0xdL != 0L) {
            // A null value is passed when the view model or its LiveData is missing.
            BindingAdapters.bindFlag(this.searchIndicator, ViewModelMSearchRequested)
        }
    }

    /**
     * Receives clicks by listener id; each branch does nothing when its target object is null.
     */
    override fun onChange(localFieldId: Int) {
        when (localFieldId) {
            1 -> {
                val Template = this.mTemplate
                if (Template != null)
                    Template.onBackClicked()

            }
            2 -> {
                val ViewModel = this.mViewModel
                if (ViewModel != null) {
                    var clearedFilter: FilterItem? = null

                    // With a non-null filters value, the option whose id matches selectedFilter is
                    // looked up in the current options and shown; with no selected filter, no
                    // options or no match, nothing is emitted.
                    if (ViewModel.filters.value != null) {
                        val selectedFilter = ViewModel.selectedFilter
                        if (selectedFilter != null) {
                            val filters = ViewModel.filterOptions.current()?.items
                            if (filters != null) {
                                clearedFilter = filters.find { item ->
                                    item.id == selectedFilter.id
                                }
                            }
                        }
                        if (clearedFilter != null) {
                            val newFilter = clearedFilter.filter
                            ViewModel.events.IconCompatParcelizer(FilterEvent.ShowFilter(newFilter))
                        }
                    } else {
                        // Without filters, the dialog state is reset before a confirmation dialog
                        // is emitted, and its positive action is a FilterDialogAction built on the
                        // view model.
                        ViewModel.filterDialogState.reset()
                        val events = ViewModel.events
                        val action = FilterDialogAction(ViewModel)
                        val dialogData = DialogData(
                                titleRes = 2131887017,
                                messageRes = 2131887015,
                                positiveTextRes = 2131886526,
                                onPositive = action,
                                negativeTextRes = 2131886999
                        )
                        events.IconCompatParcelizer(FilterEvent.ShowDialog(dialogData))
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Maps layout view ids to bindings-array indices 4 through 15; indices 0 to 3 are not in
         * this table.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 4)
            sViewsWithIds.put(R.id.slidingSearchLayout, 5)
            sViewsWithIds.put(R.id.lbsSearch, 6)
            sViewsWithIds.put(R.id.slidingDetailsLayout, 7)
            sViewsWithIds.put(R.id.lbsDetails, 8)
            sViewsWithIds.put(R.id.floatButton, 9)
            sViewsWithIds.put(R.id.searchFiltersScreen, 10)
            sViewsWithIds.put(R.id.closeFiltersButton, 11)
            sViewsWithIds.put(R.id.typeList, 12)
            sViewsWithIds.put(R.id.divider_only_open_top, 13)
            sViewsWithIds.put(R.id.showOnlyOpen, 14)
            sViewsWithIds.put(R.id.applyFiltersButton, 15)
        }
    }
}
