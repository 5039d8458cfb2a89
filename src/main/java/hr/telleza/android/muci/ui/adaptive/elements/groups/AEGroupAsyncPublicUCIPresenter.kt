package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncPublicPresenter
import o.AsyncGroupBinding
import shared.AsyncGroupModel as AsyncPublicModel
import common.BindingInflater
import common.AEContext
/**
 * Attaches [AsyncPublicModel] to an adaptive element tree as a group of
 * any content, using [AsyncGroupBinding] for layout.
 *
 * @param host Element host that hosts the element tree
 * @param model Model that defines this element
 * @param parent Parent group into which this view will be attached
 */
class AEGroupAsyncPublicUCIPresenter(
    host: AEContext,
    model: AsyncPublicModel,
    parent: ViewGroup
) : AEGroupAsyncPublicPresenter(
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
     * The base handler runs first. INVISIBLE rather than GONE keeps the content's measured space,
     * so surrounding elements do not shift while pending.
     */
    override fun setPending(pending: Boolean) {
        super.setPending(pending)
        if (pending) {
            binding.rootLayout.visibility = View.INVISIBLE
            // With usesProgress set, the spinner keeps whatever visibility it already had.
            if (!model.usesProgress) {
                binding.progressView.visibility = View.VISIBLE
            }
        } else {
            // Leaving pending always restores the content and takes the spinner out of layout.
            binding.rootLayout.visibility = View.VISIBLE
            binding.progressView.visibility = View.GONE
        }
    }
}
