package o

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Binding of the signal view's layout (signal_view): its root only, as o.SignalView binds no views
 * of it.
 */
class SignalBinding(root: View) : ViewDataBinding(null, root, 0)
