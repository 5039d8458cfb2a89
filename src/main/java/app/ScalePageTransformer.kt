package app

import android.view.View

import kotlin.math.abs

import androidx.viewpager.widget.ViewPager

class ScalePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(
        page: View,
        position: Float,
    ) {
        // pages outside [-1, 1] keep the minimum scale, the others shrink with their distance from the center
        if (!(position >= -1 && position <= 1)) {
            page.scaleX = MIN_SCALE
            page.scaleY = MIN_SCALE
        } else {
            // Example: position 0.5 gives 1 - 0.5 * 0.2 = 0.9; position ±1 gives 0.8, matching
            // pages outside the range.
            page.scaleX = (1 - (abs(position) * (1 - MIN_SCALE)))
            page.scaleY = (1 - (abs(position) * (1 - MIN_SCALE)))
        }
    }

    companion object {
        private const val MIN_SCALE = 0.8f
    }
}
