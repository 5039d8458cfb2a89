package common

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter

/**
 * The model of a promo banner that ends in a button (or, without one, in a gradient): the text
 * colour, the background colour and the opacity (percent) of the gradient.
 */
interface PromoWithButtonElement : PresenterModel {
    val button: String?
    val textColor: ElementColor
    val backgroundColor: String?
    val opacity: Number?
}

/**
 * A button drawn on a left-to-right gradient from startColor to endColor; gradientPosition is
 * where (0..1) the gradient starts, alpha its opacity (0..1).
 */
class GradientView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    fun setup(gradientPosition: Float, alpha: Double, startColor: Int, endColor: Int) {
        background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
            setGradientCenter(gradientPosition, 0.5f)
            this.alpha = (alpha * 255).toInt().coerceIn(0, 255)
        }
    }
}

/** Binding of layout_promo_with_gradient. */
class GradientBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val gradientView: GradientView = root.findViewById(R.id.gradientView)!!
}

/** Binding of layout_promo_with_button. Given its presenter (variable 20), it shows the button's text. */
class ButtonBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val button: GradientView = root.findViewById(R.id.button)!!

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 20) return false
        button.text = (value as AEPromoBannerWithButtonPresenter?)?.element?.button
        return true
    }
}
