package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncPresenter
import o.AsyncGroupBinding
import shared.AsyncGroupModel as AsyncModel
import common.BindingInflater
import common.AEContext
/**
 * Attaches [AsyncModel] to an adaptive element tree as a group of any
 * content, using [AsyncGroupBinding] for layout.
 *
 * @param host Element host that hosts the element tree
 * @param model Model that defines this element
 * @param parent Parent group into which this view will be attached
 */
class AEGroupAsyncUCIPresenter(
    host: AEContext,
    model: AsyncModel,
    parent: ViewGroup
) : AEGroupAsyncPresenter(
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
     * The base handler runs before the views change. Hiding content as INVISIBLE keeps its size,
     * so the group does not shrink while pending.
     */
    override fun setPending(pending: Boolean) {
        super.setPending(pending)
        if (pending) {
            binding.rootLayout.visibility = View.INVISIBLE
            // The spinner appears only when the model does not use progress.
            if (!model.usesProgress) {
                binding.progressView.visibility = View.VISIBLE
            }
        } else {
            // Once not pending, content is always visible again and the spinner no longer takes
            // space.
            binding.rootLayout.visibility = View.VISIBLE
            binding.progressView.visibility = View.GONE
        }
    }
}
