/*
 * Declares a label presenter whose binding getter reads the nullable labelBinding field through a
 * non-null assertion.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import shared.LabelItem as LabelElement

class AELabelPresenter protected constructor() : AEAbstractPresenter<LabelElement>(null!!, null!!, null!!) {
    private var labelBinding: ViewDataBinding? = null

    override val binding: ViewDataBinding
        get() = labelBinding!!
}
