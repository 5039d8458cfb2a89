package app

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Binding of the biometrics settings screen: the frame its steps show in. */
class ActivityBiometricsBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val frameLayout: FrameLayout = ViewCompat.requireViewById(root, R.id.frameLayout)

    companion object {
        @JvmStatic
        fun bind(root: View): ActivityBiometricsBinding = ActivityBiometricsBinding(null, root)
    }
}
