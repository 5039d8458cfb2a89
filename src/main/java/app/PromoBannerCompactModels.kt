package app

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.ImageViewCompat

/** The layout that holds a compact banner's icon and texts. */
open class BannerContainerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

/** The card of a compact banner; a tap on it runs the banner's action. */
open class BannerCardLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs)

/** An icon a banner shows, loaded from its url. */
class IconModel(val url: String)

/**
 * The compact promo banner as its binding reads it: its icons, title, subtitle, the action a tap
 * on the banner runs and the one its button runs.
 */
interface PromoBannerCompactElement {
    val icon: IconModel?
    val secondaryIcon: IconModel?
    val title: TextModel?
    val subtitle: TextModel?
    val action: ActionModel?
    val buttonAction: ActionModel?
}

/** Adapters of the compact banner binding. */
object BannerBindingAdapters {

    /** Shows the view when [visible], else takes it out of the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Loads the icon into the view (tinted when a tint is given); a null icon hides the view. */
    @JvmStatic
    fun setIcon(view: ImageView, icon: IconModel?, placeholder: Drawable?, error: Drawable?, tint: ColorStateList?) {
        view.visibility = if (icon != null) View.VISIBLE else View.GONE
        ImageBindingAdapters.bindImageUrl(view, icon?.url)
        if (tint != null) {
            ImageViewCompat.setImageTintList(view, tint)
        }
    }

    /** Puts the text into the view; a null text clears it. */
    @JvmStatic
    fun setStyledText(view: TextView, text: TextModel?) {
        view.text = text?.text
    }
}
