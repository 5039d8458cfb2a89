package common

import android.view.View
import androidx.databinding.ViewDataBinding

/** Binding of layout_square_promo. */
class LayoutSquarePromoBinding(root: View) : ViewDataBinding(null, root, 0)
