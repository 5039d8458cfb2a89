/*
 * Horizontal group whose initialization first runs the shared group setup. It then applies the
 * model's gravity to the holder's linear layout, passing 16 as the third argument.
 */
package hr.telleza.android.ae.core.elementsvm.groups

import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding

import o.AEDataSource
import o.AEElement
import o.AEGroupViewModel
import o.AEHorizontalHolder
import o.AEHorizontalModel
import o.AELayoutUtils

/**
 * Horizontal group entry.
 */
class AEGroupHorizontalView<MODEL : AEHorizontalModel> :
    AEGroupAbstractView<MODEL, AEGroupViewModel<MODEL>>() {

    lateinit var lazyItem: Lazy<*>
    lateinit var holder: AEHorizontalHolder

    override fun onInit() {
        super.onInit()
        // holder must be assigned before onInit reaches this line, because reading an unassigned
        // lateinit property throws.
        val layout: LinearLayout = holder.layout
        AELayoutUtils.applyGravity(layout, model.gravity, 16)
    }

    override val element: AEElement
        get() = null!!
    override val dataSource: AEDataSource
        get() = null!!

    override val binding: ViewDataBinding
        get() = null!!
}
