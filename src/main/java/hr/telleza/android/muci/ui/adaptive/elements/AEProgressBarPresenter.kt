/*
 * Renders a progress value in one of two layouts, picked by the element's style when the presenter
 * is built. The binding is created once at construction. Configure then rounds the configured
 * progress to a whole number and sends it, with the track and indicator colors, to the
 * ProgressBarView held by whichever binding type was inflated.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.AEContext
import common.ProgressBarElement
import o.ProgressBarView
import common.ProgressBinding
import o.ReferenceBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import app.parseColorOr
import hr.telleza.android.jimba.mUCI.sme.rs.R
import kotlin.math.roundToInt
import o.getCurrentTokenId

class AEProgressBarPresenter(
    context: AEContext,
    element: ProgressBarElement,
    parent: ViewGroup
) : AEAbstractPresenter<ProgressBarElement>(context, element, parent) {

    override val binding: ViewDataBinding = getCurrentTokenId.IE_<ViewDataBinding>(
        LayoutInflater.from(context.getContext()),
        when (element.style) {
            "progressBarStyle/thick" -> R.layout.layout_progress_bar
            else -> R.layout.layout_circular_progress_bar
        },
        parent, false
    )

    override fun configure() {
        super.configure()
        // This rounds to the nearest whole number: 2.6 gives 3, and 0.4 gives 0, which the check
        // below lifts to 1. Zero and negative values are never lifted.
        var progress = config.progress.roundToInt()
        // A small positive value that rounds down to zero is still shown as 1
        if (progress == 0 && config.progress > 0.0) {
            progress = 1
        }
        // Any binding other than ReferenceBinding is cast to ProgressBinding, so a binding of a
        // third type throws ClassCastException.
        val progressBarView: ProgressBarView = when (binding) {
            is ReferenceBinding -> binding.reference
            else -> (binding as ProgressBinding).progressBar
        }
        progressBarView.apply {
            trackColor = config.trackColor.parseColorOr(0)
            setProgress(progress)
            indicatorColor = config.indicatorColor.parseColorOr(0)
        }
    }
}
