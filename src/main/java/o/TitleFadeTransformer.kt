/*
 * Page transformer that fades each page's title and content and slides the title left by up to
 * 39dp per page of distance from the center.
 */
package o

import android.util.TypedValue
import android.view.View

import com.microblink.library.R
import kotlin.math.max
import androidx.viewpager.widget.ViewPager as TargetView

class TitleFadeTransformer : TargetView.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pos = Math.abs(position)
        // Offset 0 gives 1.2, offset 0.5 gives 0.7, and offsets of 1.2 or more give 0.
        val progress = max(1 - pos + 0.2f, 0f)
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        view.findViewById<View?>(R.id.title)?.let {
            val context = view.context
            val translation = -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 39f, context.resources.displayMetrics).toInt()
            it.translationX = translation * pos
            it.alpha = progress
        }
        view.findViewById<View?>(R.id.content)?.let {
            it.alpha = progress
        }
    }
}
