package common

import android.view.View
import androidx.databinding.ViewDataBinding

/** The model of a value holder: a value with no view of its own that its screen's store fills. */
interface ValueHolderValue : InteractiveValueModel

/**
 * Binding of element_ae_value_holder (element_value_holder is its other name): an empty view. The
 * mapper builds its implementation, o.SpaceBinding.
 */
abstract class ValueHolderBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0)
