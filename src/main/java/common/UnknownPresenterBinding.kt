package common

import android.view.View
import androidx.databinding.ViewDataBinding

/** Binding of the layout shown for an element type that has no presenter. */
class UnknownPresenterBinding(root: View) : ViewDataBinding(null, root, 0)
