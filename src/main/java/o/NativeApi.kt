/*
 * Data binding that shows values from a setScanInverse view model in three views and the root
 * CoordinatorLayout. dirtyFlags uses bit 0x1 for a new view model and bit 0x2 for the initial
 * bind, and it is read and written under a lock on this. setViewModel sets its bit and requests a
 * rebind. executeBindings takes the flags, clears them, and, if either bit was set, pushes text
 * and shown state to each view through setShowMotionSpecResource.
 */
package o

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * mapBindings returns the root at index 0 and the three views at indices 1 to 3; the views go to
 * the superclass.
 */
class NativeApi private constructor(_bindingComponent: getCurrentName, _root: View, _bindables: Array<Any?>) : SessionFiles1(_bindingComponent, _root, _bindables[1] as setTransitioning?, _bindables[2] as setTransitioning?, _bindables[3] as setTransitioning?)  {
    /**
     * Replaced with 0x2 in init before any binding runs.
     */
    private var dirtyFlags : Long = -1
    private val rootLayout: CoordinatorLayout;

    /**
     * 4 is the number of views mapped from the layout.
     */
    constructor(bindingComponent: getCurrentName, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null))

    init {
        this.asNfcView.setTag(null)
        this.asKeyView.setTag(null)
        this.connectCard3View.setTag(null)
        this.rootLayout = _bindables[0] as CoordinatorLayout
        this.rootLayout.setTag(null)
        // The binding is stored on the root under R.id.dataBinding, so it can be found from the
        // view.
        _root.setTag(R.id.dataBinding, this)
        // Bit 0x2 forces the first executeBindings to run its full block even if no view model was
        // ever set.
        synchronized(this) {
                dirtyFlags = 0x2
        }
        requestRebind()
    }
    /**
     * Pending means at least one dirty bit is still waiting for executeBindings.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * Only variable id 10 is taken; any other id leaves the binding unchanged and returns false.
     */
    public override fun setVariable(variableId : Int, variable : Any?): Boolean  {
        var variableSet = true
        // 10 is the id of the view model variable
        if (10 == variableId) {
            setViewModel(variable as setScanInverse?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }
    override fun setViewModel(value: setScanInverse?) {
        viewModel = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x01L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Flags are copied and cleared inside the lock, so changes made during binding set new bits
     * for the next pass and are not lost.
     */
    public override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        var scanInverseViewModelConnectCard3 : SerbiaReferenceParserResult1? = null
        var scanInverseViewModelAsNfc : SerbiaReferenceParserResult1? = null
        var scanInverseViewModelTitleValue : MontenegroAccountParser1? = null
        var scanInverseViewModelConnectCard3Key : SerbiaReferenceParserResult1? = null
        var scanInverseViewModelConnectCard2Visible = false
        var scanInverseViewModelHelpVisible = false
        var connectCard3Visible = false
        var method_argument = viewModel
        // The mask 0x3 covers both a new view model and the initial bind.
        if ((dirtyFlagsLocal and 0x3L) != 0L) {
            // With a null view model all values stay null and every visibility flag stays false,
            // which hides all three views.
            if (method_argument != null) {
                // read method_argument.connectCard3
                scanInverseViewModelConnectCard3 = method_argument.connectCard3
                // read method_argument.asNfc
                scanInverseViewModelAsNfc = method_argument.asNfc
                // read method_argument.titleValue
                scanInverseViewModelTitleValue = method_argument.titleValue
                // read method_argument.asKey
                scanInverseViewModelConnectCard3Key = method_argument.asKey
            }
            // Each view is shown only when its matching value is non-null.
            connectCard3Visible = scanInverseViewModelConnectCard3 != null
            scanInverseViewModelConnectCard2Visible = scanInverseViewModelAsNfc != null
            scanInverseViewModelHelpVisible = scanInverseViewModelConnectCard3Key != null
        }
        if ((dirtyFlagsLocal and 0x3L) != 0L) {
            setShowMotionSpecResource.bindText(this.asKeyView, scanInverseViewModelConnectCard3Key)
            setShowMotionSpecResource.bindShown(this.asKeyView, scanInverseViewModelHelpVisible)
            setShowMotionSpecResource.bindText(this.asNfcView, scanInverseViewModelAsNfc)
            setShowMotionSpecResource.bindShown(this.asNfcView, scanInverseViewModelConnectCard2Visible)
            setShowMotionSpecResource.bindText(this.connectCard3View, scanInverseViewModelConnectCard3)
            setShowMotionSpecResource.bindShown(this.connectCard3View, connectCard3Visible)
            // The root gets titleValue, with null for the three remaining arguments.
            setShowMotionSpecResource.bindVisibility(this.rootLayout, scanInverseViewModelTitleValue, null, null, null)
        }
    }
    /**
     * Returning false means no observable field change causes a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
