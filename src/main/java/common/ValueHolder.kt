package common

import android.view.View
import androidx.databinding.ViewDataBinding

/** The model of a value holder: a value with no view of its own that its screen's store fills. */
interface ValueHolderValue : InteractiveValueModel

/** Binding of element_value_holder: an empty view. */
class ValueHolderBinding(root: View) : ViewDataBinding(null, root, 0)
