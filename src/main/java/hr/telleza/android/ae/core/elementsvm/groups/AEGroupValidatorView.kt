package hr.telleza.android.ae.core.elementsvm.groups

import androidx.databinding.ViewDataBinding

import o.AEDataSource
import o.AEElement
import o.AEGroupModel
import o.AEGroupViewModel

/**
 * Group view used for validation.
 */
class AEGroupValidatorView : AEGroupAbstractView<AEGroupModel, AEGroupViewModel<AEGroupModel>>() {

    private lateinit var dataBinding: ViewDataBinding
    lateinit var lazyItem: Lazy<*>

    /**
     * Returns null until dataBinding is assigned, instead of throwing on the lateinit read.
     */
    override val binding: ViewDataBinding
        get() = if (::dataBinding.isInitialized) dataBinding else null!!

    override val element: AEElement
        get() = null!!
    override val dataSource: AEDataSource
        get() = null!!
}
