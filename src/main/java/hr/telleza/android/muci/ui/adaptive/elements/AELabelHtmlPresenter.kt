/*
 * Creates the presenter for an HTML label by inflating the ae_label_html layout into a data
 * binding that is built with the parent context's inflater.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import o.getCurrentTokenId
import common.AEContext
import common.PresenterModel

class AELabelHtmlPresenter(
    parent: AEContext,
    item: PresenterModel,
    container: ViewGroup
) : AEAbstractPresenter<PresenterModel>(
    parent, item, container

) {
    /**
     * Passing false leaves the inflated view unattached to container, which the presenter receives
     * separately through the base constructor.
     */
    override val binding: ViewDataBinding =
        getCurrentTokenId.IE_(LayoutInflater.from(parent.context), R.layout.ae_label_html, container, false)
}
