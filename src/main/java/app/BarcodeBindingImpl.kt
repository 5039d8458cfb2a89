/*
 * Binds a barcode layout's views and routes a share-button click to the bound AEBarcodePresenter.
 * The secondary constructor collects the views into a bindings array using the sViewsWithIds
 * table, and the primary constructor casts fixed slots of that array to typed view fields. A
 * dirty-flag bitmask, guarded by synchronizing on the instance, records pending work: bit 2
 * attaches the click listener and bit 1 marks a new model. On click, the presenter's code view is
 * drawn into a bitmap, and the bitmap and the activity are handed to a dialog.
 */
package app

import o.AppImageView

import o.AppTextView
import o.ClickCallback

import o.getCurrentName

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEBarcodePresenter
import hr.telleza.android.muci.ui.adaptive.elements.`AEBarcodePresenter$3`
import hr.telleza.android.muci.ui.adaptive.elements.`AEBarcodePresenter$4`

class BarcodeBindingImpl private constructor(
    name: getCurrentName?,
    view: View,
    bindings: Array<Any?>
) : BarcodeBinding(
    name,
    view,
    bindings[1] as AppTextView?,
    bindings[0] as LinearLayout?,
    bindings[2] as LinearLayout?,
    bindings[8] as View?,
    bindings[3] as AppImageView?,
    bindings[7] as Space?,
    bindings[4] as AppTextView?,
    bindings[6] as AppTextView?,
    bindings[5] as AppTextView?
), ClickCallback.Listener {
    /**
     * ClickCallback with source id 1 that forwards clicks to onCallbackClick. That handler ignores
     * the id because this binding has only one callback.
     */
    private val onShareClick: View.OnClickListener
    /**
     * Starts with all bits set (-1), and init narrows it to 2 so that the first executeBindings
     * attaches the share listener.
     */
    private var dirtyFlags: Long = -1

    /**
     * Nine slots are requested. sViewsWithIds supplies indices 2 to 8, so slots 0 and 1 do not
     * come from that table.
     */
    constructor(name: getCurrentName?, view: View) : this(name, view, mapBindings(name, view, 9, null, sViewsWithIds))

    init {
        shareButton.setTag(null)
        container.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding so that getTag with that key
        // returns it.
        view.setTag(R.id.dataBinding, this)
        onShareClick = ClickCallback(this, 1)
        /* this.invalidateAll */
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }

            return false
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        val model: AEBarcodePresenter?

        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while bindings run
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        model = mModel
        // The listener is attached only when bit 2 is set, which happens in init. A model change
        // alone (bit 1) does not re-attach it.
        if (dirtyFlags and 2L != 0L) {
            shareButton.setOnClickListener(onShareClick)
        }
    }

    override fun onFieldChange(index: Int, obj: Any?, sourceId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // model variable
            20 -> {
                // Variable id 20 is the only one accepted. Any other id returns false so the
                // caller knows this binding does not hold it.
                mModel = variable as AEBarcodePresenter?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                notifyPropertyChanged(20)
                super.requestRebind()
                return true
            }
            else -> return false
        }

    }

    override fun onCallbackClick(sourceId: Int) {
        // Does nothing if no model is set or if the presenter's fragment has no activity.
        mModel?.let {
            it.fragment.getActivity()?.let { activity ->
                val list = ActivityBridge.Handle.of(activity as Activity)

                // The bitmap takes the code view's current size. Bitmap.createBitmap throws if
                // either dimension is 0, as it is before layout.
                val tempBitmap = Bitmap.createBitmap(it.binding.codeView.width, it.binding.codeView.height, Bitmap.Config.ARGB_8888)

                val tempCanvas = Canvas(tempBitmap)

                it.binding.codeView.draw(tempCanvas)

                ActionDialog.newInstance(
                    `AEBarcodePresenter$3`(activity, tempBitmap) as () -> Unit,
                    `AEBarcodePresenter$4`(list, activity) as (Any?) -> Unit
                )
                    .show(activity.supportFragmentManager)
            }
        }
    }

    companion object {

        private var sViewsWithIds: SparseIntArray? = null

        init {
            // Maps each layout id to its fixed slot in the bindings array. These slot numbers must
            // match the indices cast in the primary constructor.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.containerCode, 2)
            sViewsWithIds!!.put(R.id.imgBarcode, 3)
            sViewsWithIds!!.put(R.id.textBarcode, 4)
            sViewsWithIds!!.put(R.id.textDescriptionTop, 5)
            sViewsWithIds!!.put(R.id.textDescriptionBottom, 6)
            sViewsWithIds!!.put(R.id.spaceBottom, 7)
            sViewsWithIds!!.put(R.id.dividerShare, 8)
        }
    }


}
