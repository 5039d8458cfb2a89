package app

import android.view.View
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the last activation screen: its OK button goes to the screen that shows it.
 */
class ActivationEndViewModel(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val okButton: Button = ViewCompat.requireViewById(root, R.id.okButton)

    init {
        okButton.setOnClickListener { (FragmentManager.findFragment<Fragment>(it) as? TrackedScreen)?.onOkClicked() }
    }

    companion object {
        @JvmStatic
        fun bind(root: View): ActivationEndViewModel = ActivationEndViewModel(null, root)
    }
}
