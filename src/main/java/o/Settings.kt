/*
 * Data-binding class for a contact screen row that sets the root layout's click listener and
 * visibility from a fragment. It keeps a dirty-flag bitmask: flag 2 is set at construction and
 * makes the first executeBindings attach the click listener, and flag 1 is set by setFragment.
 * executeBindings reads and clears the flags under a lock and then applies only the work they call
 * for. Visibility comes from a Boolean returned by MainApplication.callMethod. A tap tracks the
 * contact click and opens EntityTemplate with IS_PUBLIC_SCREEN set to true.
 */
package o

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout

import hr.telleza.android.jimba.mUCI.sme.rs.R

class Settings private constructor(bindingComponent: getCurrentName?, root: View, os: Array<Any?>) : ContactScreenBinding(bindingComponent, root, os[5] as LinearLayout?, (os[2] as LinearLayout?), (os[4] as AppImageView?), (os[0] as RootContainerView?), (os[3] as AppTextView?)), ClickCallback.Listener {
    private var dirtyFlags: Long = -1
    /**
     * The source id 1 is passed back to onCallbackClick, which ignores it.
     */
    private val clickListener: View.OnClickListener = ClickCallback(this, 1)

    companion object {
        // Maps view ids to slots in the array filled by mapBindings. Slots 0 and 1 are not listed
        // here; the constructors read them as the RootContainerView and the root LinearLayout.
        private val viewIdIndexes = SparseIntArray().apply {
            put(R.id.containerRoot, 2)
            put(com.microblink.library.R.id.title, 3)
            put(com.microblink.library.R.id.image, 4)
            put(R.id.containerContactOptions, 5)
        }
    }

    private val rootLayout: LinearLayout

    init {
        rootLayout = os[1] as LinearLayout
        rootLayout.tag = null
        contentRoot.tag = null
        root.setTag(R.id.dataBinding, this)
        // Replaces the initial -1 with only flag 2, so the first pass attaches the listener even
        // before any fragment is set.
        synchronized(this@Settings) { dirtyFlags = 2 }
        requestRebind()
    }

    /**
     * The array size 6 covers slots 0 through 5, the highest index read by the primary
     * constructor.
     */
    constructor(bindingComponent: getCurrentName?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexes))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        // Only variable id 20 (the fragment) is accepted; any other id returns false and changes
        // nothing.
        if (20 == variableId) {
            setFragment(variable as CrashlyticsReportFilesPayloadBuilder?)
            variableSet = true
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setFragment(fragment: CrashlyticsReportFilesPayloadBuilder?) {
        this.fragment = fragment
        // OR-ing keeps flag 2 if the first bind is still pending.
        synchronized(this@Settings) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) { dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val fragment = this.fragment
        var isVisible = false
        // Example: after only setFragment, the flags are 1, so visibility is recomputed but the
        // listener is not reattached. On the first pass with no fragment, isVisible stays false
        // and the layout is hidden.
        if (dirtyFlags and 3L != 0L && fragment != null) {
            val context = fragment.context
            if (context != null) {
                val application = context.applicationContext as MainApplication
                // Without a context, the default false is kept.
                isVisible = MainApplication.callMethod(arrayOf<Any>(application), -1856759418, 1856759421, System.identityHashCode(application)) as Boolean
            }
        }
        if (dirtyFlags and 2L != 0L) {
            rootLayout.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 3L != 0L) {
            BindingAdapters.setVisible(this.rootLayout, isVisible)
        }
    }

    /**
     * Does nothing when no fragment is bound.
     */
    override fun onCallbackClick(sourceId: Int) {
        val fragment = this.fragment
        if (fragment != null) {
            (fragment.contactTrackerLazy.value as RecognitionProcessTemplate).trackContactClick((fragment.enabledLazy.value as Boolean), fragment.isFeatureEnabled())
            val intent = Intent(fragment.context, EntityTemplate::class.java)
            intent.putExtra("IS_PUBLIC_SCREEN", true)
            fragment.startActivity(intent)
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
