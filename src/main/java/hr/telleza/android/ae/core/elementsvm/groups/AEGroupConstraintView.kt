package hr.telleza.android.ae.core.elementsvm.groups

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import o.AEConstraintGroupModel
import o.AEConstraintHolder
import o.AEDataSource
import o.AEElement
import o.AEGroupModel
import o.AEGroupViewModel

/**
 * Group view whose container is the layout held inside the [holder].
 */
class AEGroupConstraintView<MODEL : AEConstraintGroupModel> :
    AEGroupAbstractView<AEGroupModel, AEGroupViewModel<AEGroupModel>>() {

    lateinit var lazyItem: Lazy<*>
    lateinit var holder: AEConstraintHolder

    /**
     * The container comes from the holder's layout, not the base view. holder must be set before
     * this is read, and the cast throws if that layout is not a ViewGroup.
     */
    override val container: ViewGroup
        get() {
            val layout = holder.view
            return layout as ViewGroup
        }

    override val element: AEElement
        get() = null!!
    override val dataSource: AEDataSource
        get() = null!!

    /**
     * This group has no data binding: reading it throws.
     */
    override val binding: ViewDataBinding
        get() = null!!
}
