package app

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of fragment_loading: the title, the description and the continue button of
 * LoadingFragment, which the layout is given as its variable.
 */
class FragmentLoadingBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val tvTitle: TextView = ViewCompat.requireViewById(root, R.id.tvTitle)
    @JvmField val tvDisclaimerText: TextView = ViewCompat.requireViewById(root, R.id.tvDisclaimerText)
    @JvmField val bContinue: Button = ViewCompat.requireViewById(root, R.id.bContinue)

    private var fragment: LoadingFragment? = null

    fun setFragment(fragment: LoadingFragment?) {
        this.fragment = fragment
    }

    companion object {
        @JvmStatic
        fun bind(root: View): FragmentLoadingBinding = FragmentLoadingBinding(null, root)
    }
}
