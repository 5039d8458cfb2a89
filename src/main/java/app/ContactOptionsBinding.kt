package app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the contact options screen ([ContactOptionsFragment]): its title, the container its
 * option rows go into, and the click listener its close view takes.
 */
class ContactOptionsBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val title: TextView = ViewCompat.requireViewById(root, R.id.contactOptionsTitle)
    @JvmField val optionsContainer: ViewGroup = ViewCompat.requireViewById(root, R.id.optionsContainer)
    @JvmField val closeView: View = ViewCompat.requireViewById(root, R.id.contactOptionsClose)

    fun setClickListener(listener: View.OnClickListener?) {
        closeView.setOnClickListener(listener)
    }

    companion object {
        @JvmStatic
        fun bind(root: View): ContactOptionsBinding = ContactOptionsBinding(null, root)
    }
}
