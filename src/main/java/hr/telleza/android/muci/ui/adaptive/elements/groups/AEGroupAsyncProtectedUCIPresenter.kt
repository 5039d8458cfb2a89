package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncProtectedPresenter
import o.AsyncGroupBinding
import shared.AsyncGroupModel as AsyncProtectedModel
import common.BindingInflater
import common.AEContext
/**
 * Attaches [AsyncProtectedModel] to an adaptive element tree as a group of
 * any content, using [AsyncGroupBinding] for layout.
 *
 * @param host Element host that hosts the element tree
 * @param model Model that defines this element
 * @param parent Parent group into which this view will be attached
 */
class AEGroupAsyncProtectedUCIPresenter(
    host: AEContext,
    model: AsyncProtectedModel,
    parent: ViewGroup
) : AEGroupAsyncProtectedPresenter(
    host,
    model,
    parent
) {

    /**
     * This view's binding
     */
    override val binding: AsyncGroupBinding = BindingInflater.inflate(
        LayoutInflater.from(host.context),
        // layout resource of the async group
        2131558491,
        parent,
        false
    )

    override val elementView: ViewDataBinding
        get() = binding

    override val groupView: ViewGroup
        get() = binding.rootLayout

    /**
     * The base handler runs before the views change. While pending, content is INVISIBLE rather
     * than GONE, so it keeps its layout space and the group does not resize.
     */
    override fun setPending(pending: Boolean) {
        super.setPending(pending)
        if (pending) {
            binding.rootLayout.visibility = View.INVISIBLE
            // The spinner is shown only when the model does not use progress; otherwise its
            // visibility is left unchanged.
            if (!model.usesProgress) {
                binding.progressView.visibility = View.VISIBLE
            }
        } else {
            binding.rootLayout.visibility = View.VISIBLE
            binding.progressView.visibility = View.GONE
        }
    }
}
