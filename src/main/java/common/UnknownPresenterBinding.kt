package common

import android.view.View
import o.UnknownElementLayoutBinding

/** Binding of the layout shown for an element type that has no presenter. */
class UnknownPresenterBinding(root: View) : UnknownElementLayoutBinding(null, root)
