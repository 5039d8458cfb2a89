/*
 * Binds a layout that has a back button and a next button to a PinInputHandler. A back click calls
 * the handler's onBackClicked, and a next click submits the text of inputPin. Bit 0x1 of
 * mDirtyFlags records a handler change, and bit 0x2 requests the first bind. read() takes and
 * clears the flags under a lock, and it attaches the two click callbacks only when 0x2 is set, so
 * that happens once. The handler is looked up when a click happens, not at bind time.
 */
package o

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sme.rs.R

class BatteryState private constructor(
        bindingComponent: getCurrentName,
        root: View,
        bindings: Array<Any?>)
    : DisabledBreadcrumbSource(bindingComponent, root,
        bindings[1] as setTransitioning?,
        bindings[9] as PinInputView?,
        bindings[2] as DetectionMode?,
        bindings[4] as JsonManagedReference?,
        bindings[8] as Space?,
        bindings[6] as Space?,
        bindings[7] as setTransitioning?,
        bindings[5] as setTransitioning?,
        bindings[3] as setProvider?), OnClickListener.Listener {
    /**
     * Starts at -1, but init narrows it to 0x2 so that the first read() attaches the click
     * listeners.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mCallback2: View.OnClickListener
    private val mCallback1: View.OnClickListener

    /**
     * Ten binding slots are filled using the view-to-slot table in sViewsWithIds; slot 0 is the
     * root LinearLayout.
     */
    constructor(bindingComponent: getCurrentName, root: View)
            : this(bindingComponent, root, IJ_(bindingComponent, root, 10, null, sViewsWithIds))

    init {
        this.backButton.setTag(null)
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.nextButton.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick
        // dispatches on.
        mCallback2 = OnClickListener(this, 2)
        mCallback1 = OnClickListener(this, 1)
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        MediaBrowserCompatSearchResultReceiver()
    }

    /**
     * True while any dirty bit is still waiting for read() to process it.
     */
    override fun MediaMetadataCompat(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0.toLong()
        }
    }

    /**
     * Only variable id 20 is accepted, and it sets the handler; any other id returns false and
     * changes nothing.
     */
    override fun read(localFieldId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (localFieldId) {
            20 -> {
                setHandler(variable as PinInputHandler?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setHandler(variable: PinInputHandler?) {
        this.handler = variable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or ( 0x1.toLong())
        }
        // Bit 0x1 is set, but read() acts only on 0x2, so a new handler takes effect through the
        // click-time lookup.
        write(20)
        super.MediaBrowserCompatSearchResultReceiver()
    }

    public override fun read() {
        var dirtyFlags = 0L
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a bit set concurrently by
            // setHandler is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val buttonListener = this.handler
        // batch finished
        if ((dirtyFlags and 0x2L) != 0L) {
            this.backButton.setOnClickListener(this.mCallback1)
            this.nextButton.setOnClickListener(this.mCallback2)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val buttonListener = handler
                val buttonListenerOnBackClicked = buttonListener?.onBackClicked
                if (buttonListenerOnBackClicked != null) {
                    buttonListenerOnBackClicked.invoke()
                }
            }
            2 -> {
                // localize variables for thread safety
                val buttonListener = handler
                if (buttonListener != null) {
                    // only submit the entered PIN while the button is enabled
                    if ((buttonListener.binding as DisabledBreadcrumbSource).nextButton.isEnabled) {
                        val buttonListenerOnPinEntered = buttonListener.onPinEntered
                        if (buttonListenerOnPinEntered != null) {
                            buttonListenerOnPinEntered.invoke(
                                (buttonListener.binding as DisabledBreadcrumbSource).inputPin.text!!
                            )
                        }
                        buttonListener.u_()
                    }
                }
            }
        }
    }

    public override fun write(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false
    }

    companion object {

        /**
         * Maps each non-root view id to its slot in the bindings array, from 3 through 9.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.toolbar, 3)
            sViewsWithIds.put(R.id.rootView, 4)
            sViewsWithIds.put(com.microblink.library.R.id.title, 5)
            sViewsWithIds.put(R.id.spacerTop, 6)
            sViewsWithIds.put(R.id.textAboveInputInfo, 7)
            sViewsWithIds.put(R.id.spacerBottom, 8)
            sViewsWithIds.put(R.id.inputPin, 9)
        }
    }

}
