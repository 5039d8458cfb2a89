/*
 * A view for an element of unknown kind that has no layout of its own, as binding returns null;
 * once the inherited setup has returned, it has its model prepare itself.
 */
package hr.telleza.android.ae.core.elementsvm

import androidx.databinding.ViewDataBinding
import common.ElementModel
import common.ElementView
import common.ElementViewModel
import common.UnknownElementHandler

class AEUnknownView protected constructor() :
    AEAbstractView<ElementModel, ElementViewModel<ElementModel>>(null!!, null!!) {

    lateinit var initCount: Lazy<*>

    lateinit var handler: UnknownElementHandler

    override fun setup() {
        super.setup()
        model.prepare()
    }

    override fun delegateView(): ElementView? {
        throw NullPointerException()
    }

    override fun viewModel(): ElementViewModel<ElementModel> {
        throw NullPointerException()
    }

    override fun binding(): ViewDataBinding? = null

}
