package common

import android.view.View
import androidx.databinding.ViewDataBinding

/** Binding of layout_square_promo. */
open class LayoutSquarePromoBinding(root: View) : ViewDataBinding(null, root, 0)
