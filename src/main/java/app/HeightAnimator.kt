/*
 * Animates a view's layout height open or shut with ValueAnimator, updating layoutParams.height
 * and requesting layout on each frame.
 */
package app

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

object HeightAnimator {

    @JvmStatic
    @JvmOverloads
    fun expand(v: View, duration: Long = 200) {
        v.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val targetHeight = v.measuredHeight

        // Height is zeroed before the view turns visible, so it starts shut instead of showing at
        // full size for a frame.
        v.layoutParams.height = 0
        v.visibility = View.VISIBLE
        if (duration == 0L) {
            v.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        } else {
            val valueAnimator = ValueAnimator.ofInt(0, targetHeight)
            // On the last frame the height becomes WRAP_CONTENT rather than the measured pixel
            // value, so the view can still resize with its content afterward.
            valueAnimator.addUpdateListener { animation ->
                val height: Int = if (animation.animatedFraction == 1f) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    animation.animatedValue as Int
                }

                v.layoutParams.height = height
                v.requestLayout()
            }
            valueAnimator.duration = duration
            valueAnimator.start()
        }
    }

    /**
     * Value animator for collapsing a view.
     */
    @JvmStatic
    fun collapse(v: View) {
        val valueAnimator = ValueAnimator.ofInt(v.measuredHeight, 0)
        // The final frame hides the view with GONE instead of setting its height to 0.
        valueAnimator.addUpdateListener { animation ->
            if (animation.animatedFraction == 1f) {
                v.visibility = View.GONE
            } else {
                v.layoutParams.height = animation.animatedValue as Int
                v.requestLayout()
            }
        }
        valueAnimator.duration = 200
        valueAnimator.start()
    }
}
