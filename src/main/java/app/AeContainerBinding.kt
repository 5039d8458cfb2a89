/*
 * Data binding for a container with one onboarding action button. Each setter stores its variable,
 * sets a dirty bit and calls the base's MediaBrowserCompatSearchResultReceiver. read() then takes
 * and clears the dirty bits under the lock. It applies view-state visibility and attaches the
 * click listener only on the first pass. Clicks come back through onCallbackClick, which passes
 * the current presentation state to the action listener.
 */
package app

import o.ActionButton
import o.ClickCallback
import o.BindingAdapters

import o.getCurrentName

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The bindings array is indexed by the ids in sViewsWithIds and the mapping call. Index 2 holds
 * the aeContainer FrameLayout, 0 the root CoordinatorLayout and 1 the ActionButton.
 */
class AeContainerBinding private constructor(
    bindingComponent: getCurrentName?,
    root: View,
    bindings: Array<Any>
) : AeContainerBindingBase(
        bindingComponent,
        root,
        bindings[2] as FrameLayout,
        bindings[0] as CoordinatorLayout,
        bindings[1] as ActionButton
    ), ClickCallback.Listener {
    private val clickListener: View.OnClickListener

    // Bit 0x1: view state, 0x2: action listener, 0x4: initial binding
    private var dirtyFlags: Long = -1

    constructor(bindingComponent: getCurrentName?, root: View) :
        this(bindingComponent, root, IJ_(bindingComponent, root, 3, null, sViewsWithIds))

    /**
     * Reports whether any dirty bit is still pending; read() clears them.
     */
    public override fun MediaMetadataCompat(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Variable id 10 is the view state and 3 is the action listener. Any other id is left unset
     * and returns false.
     */
    override fun read(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (10 == variableId) {
            setViewState(variable as ScanViewState?)
        } else if (3 == variableId) {
            setActionListener(variable as ScanActionListener?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewState(scanItfVS: ScanViewState?) {
        this.viewState = scanItfVS
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        write(10)
        super.MediaBrowserCompatSearchResultReceiver()
    }

    override fun setActionListener(requestActionListener: ScanActionListener?) {
        this.actionListener = requestActionListener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        write(3)
        super.MediaBrowserCompatSearchResultReceiver()
    }

    /**
     * The flags are copied and zeroed under the lock before any views are touched. A setter called
     * during this pass then marks a fresh bit instead of having it lost.
     */
    override fun read() {
        var change1 = 0L
        synchronized(this) {
            change1 = dirtyFlags
            dirtyFlags = 0
        }
        val scanItf = viewState
        val requestActionListener = actionListener
        var change3 = false
        // 0x5 selects the view-state bit and the initial-binding bit. Flags 0x2 give 0x2 and 0x5 =
        // 0, so a listener-only change updates no views. The listener is read only when a click
        // happens.
        val viewStateFlags = change1 and 0x5L
        var scanItfOVS: ViewContent? = null
        var presentationStateOVS: ViewContent? = null
        if (viewStateFlags != 0L) {
            var presentationState: PresentationState? = null
            if (scanItf != null) {
                presentationState = scanItf.presentationState
                scanItfOVS = scanItf.content
            }
            presentationStateOVS = presentationState?.buttonContent
            // The button is shown exactly when the view state has a non-null presentation state; a
            // null view state hides it.
            if (presentationState != null) {
                change3 = true
            }
        }
        if (viewStateFlags != 0L) {
            BindingAdapters.bindVisibility(rootLayout, scanItfOVS, null, null, null)
            BindingAdapters.bindVisible(buttonOnboarding, change3)
            BindingAdapters.bindVisibility(buttonOnboarding, presentationStateOVS, null, null, null)
        }
        // Only the initial binding (0x4, set in init) attaches the listener, so later passes do
        // not reattach it.
        if (change1 and 0x4L != 0L) {
            buttonOnboarding.setOnClickListener(clickListener)
        }
    }

    /**
     * sourceId is ignored; a click with either variable still null does nothing.
     */
    override fun onCallbackClick(sourceId: Int) {
        val scanItf = viewState
        val requestActionListener = actionListener
        if (requestActionListener != null && scanItf != null) {
            requestActionListener.onFinishPressed(scanItf.presentationState)
        }
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    override fun write(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.aeContainer, 2)
        }
    }

    /**
     * Property initializers run in declaration order, so dirtyFlags already holds -1 here. The
     * assignment below narrows it to the initial-binding bit.
     */
    init {
        rootLayout.tag = null
        buttonOnboarding.tag = null
        root.setTag(R.id.dataBinding, this)
        // The id 1 is the callback source id; onCallbackClick does not check it.
        clickListener = ClickCallback(this, 1)
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        MediaBrowserCompatSearchResultReceiver()
    }
}
