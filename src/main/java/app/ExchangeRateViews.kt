package app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.BaseObservable

/** The root view of an exchange-rate element. */
open class ExchangeRateRootView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

/** The header row of an exchange-rate element; a tap on it expands or collapses the rates. */
open class RateHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** Whether an element's content is expanded; its binding watches it. */
class ExpandState(expanded: Boolean = false) : BaseObservable() {
    var expanded: Boolean = expanded
}

/** The exchange-rate element as its binding reads it: the flag image and the header's action. */
interface ExchangeRateElement {
    val flag: ImageSource?
    val header: Action?
}

/** An image the app loads from its url. */
typealias ImageSource = common.ImageSource

/** Image loading of the exchange-rate binding. */
object ImageBindings {

    /** Loads the image into the view; a null image clears it. */
    @JvmStatic
    fun loadImage(view: android.widget.ImageView, image: ImageSource?, placeholder: android.graphics.drawable.Drawable?,
                  error: android.graphics.drawable.Drawable?, tint: android.content.res.ColorStateList?) {
        ImageBindingAdapters.bindImageUrl(view, image)
        if (tint != null) {
            androidx.core.widget.ImageViewCompat.setImageTintList(view, tint)
        }
    }
}

/** Expands or collapses the rates' layout. */
object ExpandAnimator {

    @JvmStatic
    fun expand(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun collapse(view: View) {
        view.visibility = View.GONE
    }
}
