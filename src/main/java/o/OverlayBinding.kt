/*
 * Binds a promo banner presenter's model to an overlay view: the icon's visibility, the title and
 * subtitle text, and a click that passes the model's action to the presenter's host. Setting the
 * presenter raises a dirty bit and requests a rebind. executeBindings later takes the pending bits
 * and applies only the parts they select. The constructor maps the views, registers the binding on
 * the root view and schedules the first bind.
 */
package o

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import common.ExpandedBinding as PromoBannerExpandedBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerExpandedPresenter

class OverlayBinding : PromoBannerExpandedBinding, ClickCallback.Listener {

    private val overlay: FrameLayout

    private val icon: ImageView

    private val clickListener: View.OnClickListener
    /**
     * Bit 0x1 means the presenter changed and bit 0x2 marks the first bind scheduled by the
     * constructor; every read and write happens under the lock on this binding.
     */
    private var dirtyFlags = -1L
    override fun executeBindings() {
        var dirtyFlags: Long
        // The bits are copied and cleared in one locked step, so a presenter set while this pass
        // runs raises a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val presenter: AEAbstractPresenter<*>? = this.presenter
        var titleModel: TextModel? = null
        var iconModel: ImageModel? = null
        var subtitleModel: TextModel? = null
        // Either bit (mask 0x3) reloads the models; with no presenter or a null model they stay
        // null and are still handed to the adapters below.
        if (dirtyFlags and 0x3L != 0L) {
            val template = presenter?.model as PresenterTemplate?
            if (template != null) {
                iconModel = template.iconModel
                subtitleModel = template.subtitleModel
                titleModel = template.titleModel
            }
        }
        // Only the first bind (bit 0x2) installs the listener; later presenter changes keep the
        // same one.
        if (dirtyFlags and 0x2L != 0L) {
            overlay.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 0x3L != 0L) {
            BindingAdapters.bindVisibility(icon, iconModel, null, null, null)
            BindingAdapters.bindText(title, titleModel)
            BindingAdapters.bindText(subtitle, subtitleModel)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 20 is the id of the presenter variable
        if (20 == variableId) {
            // Any other id leaves everything unchanged and returns false.
            presenter = variable as AEPromoBannerExpandedPresenter?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The callback id is not used; nothing happens when the presenter or its model's action is
     * null, and the model is cast to PresenterTemplate unchecked.
     */
    override fun onCallbackClick(`object`: Int) {
        val presenter: AEAbstractPresenter<*>? = this.presenter
        val action =
            if (presenter == null) null else (presenter.model as PresenterTemplate).action
        if (presenter != null && action != null) {
            presenter.host.handleAction(action)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            // The overlay has no binding tag, so it is found by id and stored in slot 4 of the
            // mapped array.
            sViewsWithIds.put(R.id.overlay, 4)
        }
    }

    constructor(
        bindingComponent: DataBindingComponent?,
        view: View
    ) : this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds))

    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        view,
        bindings[4] as View?,
        bindings[3] as AppCompatTextView?,
        bindings[2] as AppCompatTextView?
    ) {
        // Tags on the mapped views are set to null once their references are held.
        overlay = bindings[0] as FrameLayout
        overlay.setTag(null)
        icon = bindings[1] as ImageView
        icon.setTag(null)
        title.setTag(null)
        subtitle.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this)
        // Created with this binding as its listener and callback id 1.
        clickListener = ClickCallback(
            this,
            1
        )
        // Replaces the -1 initial value so only the first-bind bit is pending.
        synchronized(this) { dirtyFlags = 2L }
        requestRebind()
    }
}
