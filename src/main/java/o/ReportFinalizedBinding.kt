/*
 * Binds a separator view by painting its root's background with a colour read from the presenter's
 * model. Bit flags in dirtyFlags record pending work: construction marks an initial bind, and
 * setting the presenter marks a presenter change. executeBindings takes and clears those flags
 * under the lock, then recomputes the colour if either bit is set.
 */
package o

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter

class ReportFinalizedBinding private constructor(bindingComponent: getCurrentName?, view: View, bindings: Array<Any>) :
    SeparatorBinding(bindingComponent, view) {

    private val root: View;
    /**
     * Bit 1 means the presenter changed and bit 2 means the initial bind is pending; zero means
     * nothing is pending.
     */
    private var dirtyFlags: Long = -1;

    init {
        root = bindings[0] as View;
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Setting 2 lets the first executeBindings apply the colour even before any presenter is
        // assigned.
        synchronized(this) {
            dirtyFlags = 2L
        }

        requestRebind();
    }

    constructor(bindingComponent: getCurrentName?, view: View): this(
        bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0uL.toLong();
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // Only variable id 20 is handled; any other id returns false and changes no state.
        if (20 == variableId) {
            this.presenter = variable as AESeparatorPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and zeroing the flags under the lock means flags set during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0uL.toLong()
        }
        var separatorPresenter: AESeparatorPresenter? = this.presenter
        var viewColor: Int? = 0
        val separatorPresenterConfig: ParserGroupProcessor?
        val separatorConfig: String?
        if ((dirtyFlags and 3L) != 0uL.toLong()) {
            // execute the code to process changes
            separatorPresenterConfig = separatorPresenter?.model as ParserGroupProcessor?
            separatorConfig = separatorPresenterConfig?.color
            viewColor = Color.parseColor(separatorConfig);
        }
        if ((dirtyFlags and 3L) != 0uL.toLong()) {
            this.root.setBackground(ColorDrawable(viewColor!!))
        }
    }

    /**
     * Returns false for every field change, so no change here ever triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
