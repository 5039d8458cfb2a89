package o

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the PIN reset screen ([app.PinResetActivity], layout activity_security_pin_reset): the
 * progress shown while a step's call runs.
 */
class ActivitySecurityPinResetBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val progress: ProgressBar = ViewCompat.requireViewById(root, R.id.resetProgress)

    /** The container the reset's steps are shown in. */
    @JvmField val fragmentContainer: FrameLayout = ViewCompat.requireViewById(root, R.id.container)

    companion object {
        @JvmStatic
        fun bind(root: View): ActivitySecurityPinResetBinding = ActivitySecurityPinResetBinding(null, root)

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySecurityPinResetBinding =
            bind(inflater.inflate(R.layout.activity_security_pin_reset, null, false))
    }
}
