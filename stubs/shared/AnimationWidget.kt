// Stand-in for Lottie's LottieAnimationView, whose drawable, layer refresh and play-when-shown flag
// (private in the served library) AEAnimationView reads: an image view that draws the served
// LottieDrawable, loads asset animations through the served LottieCompositionFactory, and starts a
// playback asked for while hidden once it is shown.
package shared

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

open class AnimationWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /** The drawable that plays the animation. */
    val renderer = LottieDrawable()

    /** Play once the view is shown (set while it is hidden). */
    var playWhenShown = false

    var composition: LottieComposition? = null
        private set

    fun setRepeatCount(count: Int) {
        renderer.repeatCount = count
    }

    /** Loads an animation from the app's assets by file name. */
    fun setAnimation(assetName: String) {
        LottieCompositionFactory.fromAsset(context, assetName).addListener { setComposition(it) }
    }

    fun setComposition(composition: LottieComposition) {
        this.composition = composition
        renderer.callback = this
        renderer.setComposition(composition)
        // Set again so the view takes the drawable's new size.
        setImageDrawable(null)
        setImageDrawable(renderer)
        refreshLayer()
        requestLayout()
    }

    /** A hardware layer, unless the composition has more masks and mattes than it draws well. */
    fun refreshLayer() {
        val software = (composition?.maskAndMatteCount ?: 0) > 4
        val type = if (software) View.LAYER_TYPE_SOFTWARE else View.LAYER_TYPE_HARDWARE
        if (layerType != type) setLayerType(type, null)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (playWhenShown && isShown) {
            playWhenShown = false
            renderer.start()
            refreshLayer()
        }
    }
}
