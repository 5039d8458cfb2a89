package hr.telleza.android.muci.ui.commons

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConstrainedScrollBehaviorTest {

    @Test
    fun aShortContentIsStretchedToTheHeightTheAppBarLeaves() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val parent = CoordinatorLayout(context)
        val appBar = AppBarLayout(context).apply {
            addView(View(context), AppBarLayout.LayoutParams(MATCH_PARENT, 300))
        }
        parent.addView(appBar, CoordinatorLayout.LayoutParams(MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT))
        val content = FrameLayout(context).apply {
            addView(View(context), FrameLayout.LayoutParams(MATCH_PARENT, 500))
        }
        parent.addView(content, CoordinatorLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
            behavior = ConstrainedScrollBehavior(context, null)
        })

        parent.measure(
            MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY)
        )

        // 1000 available less the 300 px app bar: the 500 px content gets 700.
        assertEquals(700, content.measuredHeight)
    }
}
