/*
 * Renders a separator element by inflating view_element_separator into its binding, with no
 * element-specific state or behaviour. componentView returns that same binding, created once when
 * the presenter is constructed.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import common.AEContext
import common.PresenterModel
import o.getCurrentTokenId

class AESeparatorPresenter(
    host: AEContext,
    model: PresenterModel,
    parent: ViewGroup
) : AEAbstractPresenter<PresenterModel>(host, model, parent) {

    override val binding: ViewDataBinding =
        getCurrentTokenId.IE_(LayoutInflater.from(host.context), R.layout.view_element_separator, parent, false)

    fun componentView(): ViewDataBinding {
        return binding
    }
}
