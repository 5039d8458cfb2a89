/*
 * Presents a promo banner drawn with a GradientView, inflating a button layout when the element
 * has a button and a gradient layout otherwise. Configure finds the GradientView in whichever
 * binding was inflated and sets its text color and gradient from the config. The nested handler
 * and onImageClick route actions to the host.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.ButtonBinding
import common.GradientBinding
import common.GradientView
import common.AEContext
import common.PromoWithButtonElement
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.getCurrentTokenId

class AEPromoBannerWithButtonPresenter(
    context: AEContext,
    element: PromoWithButtonElement,
    parent: ViewGroup
) : AEAbstractPresenter<PromoWithButtonElement>(context, element, parent) {

    override val binding: ViewDataBinding = getCurrentTokenId.IE_<ViewDataBinding>(
        LayoutInflater.from(context.getContext()),
        if (element.button != null) R.layout.layout_promo_with_button else R.layout.layout_promo_with_gradient,
        parent,
        false
    )

    fun getViewBinding(): ViewDataBinding {
        return binding
    }

    override fun configure() {
        super.configure()

        // A binding that is neither a GradientBinding nor a ButtonBinding makes the cast throw.
        val progressButton: GradientView =
            (binding as? GradientBinding)?.gradientView
                ?: (binding as ButtonBinding).button

        // White text unless the given color is white itself or missing
        progressButton.setTextColor(
            if (config.textColor.hex?.equals("#FFFFFF", ignoreCase = true) == false) Color.WHITE
            else Color.BLACK
        )

        // Alpha turns a percent opacity into a fraction: 80 gives 0.8, and a missing opacity gives
        // 0.0. Both colors fall back to white when absent, and any string that is present must be
        // one that Color.parseColor accepts.
        progressButton.setup(
            gradientPosition = 0f,
            alpha = (config.opacity?.toDouble() ?: 0.0) / 100.0,
            startColor = config.textColor.hex?.let { Color.parseColor(it) } ?: Color.WHITE,
            endColor = config.backgroundColor?.let { Color.parseColor(it) } ?: Color.WHITE
        )
    }

    /** Runs the banner's actions through the host. */
    val actionHandler = ActionHandler()

    inner class ActionHandler {
        fun handle(action: app.Action) {
            host.handleAction(action)
        }
    }

    /** A tap on the banner's image runs its main button's action, as a tap on the button does. */
    fun onImageClick() {
        (model as? app.PromoBannerModel)?.buttonAction?.let { actionHandler.handle(it) }
    }

    /**
     * This uses the same textColor that configure reads for the gradient's start color.
     */
    fun applyTextColor() {
        tagManager.applyTextColor(config.textColor)
    }

}
