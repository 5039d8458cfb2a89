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
     * Throws a NullPointerException until dataBinding is assigned, not the lateinit read's error.
     */
    override val binding: ViewDataBinding
        get() = if (::dataBinding.isInitialized) dataBinding else null!!

    override val element: AEElement
        get() = null!!
    override val dataSource: AEDataSource
        get() = null!!
}
