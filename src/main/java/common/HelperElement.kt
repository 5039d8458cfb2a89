package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import app.DotsIndicator
import hr.telleza.android.muci.R

/** The model of a helper element: cards shown one page each, with optional top and bottom padding. */
interface HelperElement : PresenterModel {
    val items: List<HelperItem>
    val hasTopPadding: Boolean
    val hasBottomPadding: Boolean
}

/** One card of a helper element: its title, text and background colour ("#RRGGBB", or none). */
interface HelperItem {
    val title: String?
    val subtitle: String?
    val backgroundColor: String?
}

/** Binding of the helper element's layout: the card pager, its page indicator and the container. */
class HelperBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val helperContainer: LinearLayout = root.findViewById<LinearLayout>(R.id.helperContainer)!!

    @JvmField
    val pager: ViewPager = root.findViewById<ViewPager>(R.id.pager)!!

    @JvmField
    val pageIndicator: DotsIndicator = root.findViewById<DotsIndicator>(R.id.pageIndicator)!!

    companion object {
        /** Inflates the layout for [parent], which adds the view itself. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): HelperBinding =
            HelperBinding(inflater.inflate(R.layout.element_ae_helper, parent, false))
    }
}
