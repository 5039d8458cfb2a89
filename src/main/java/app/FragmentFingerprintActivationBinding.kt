/*
 * Looks up the offer's views once, and each setHandler replaces the accept button's listener with
 * one bound to the handler given in that call.
 */
package app

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the biometrics offer of the activation: title, description, image, and the accept
 * button, whose click goes to the handler.
 */
class FragmentFingerprintActivationBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val title: TextView = ViewCompat.requireViewById(root, R.id.title)
    @JvmField val description: TextView = ViewCompat.requireViewById(root, R.id.description)
    @JvmField val image: ImageView = ViewCompat.requireViewById(root, R.id.image)
    @JvmField val primaryButton: Button = ViewCompat.requireViewById(root, R.id.primaryButton)

    /**
     * Kept only for getHandler; clicks use the captured parameter instead of this field.
     */
    private var handler: FingerprintActivationHandler? = null

    fun getHandler(): FingerprintActivationHandler? = handler

    fun setHandler(handler: FingerprintActivationHandler?) {
        this.handler = handler
        // The lambda captures the handler passed here, and with null it stays set but does nothing
        // on click.
        primaryButton.setOnClickListener { handler?.onPrimaryClick() }
    }

    companion object {
        @JvmStatic
        fun bind(root: View): FragmentFingerprintActivationBinding = FragmentFingerprintActivationBinding(null, root)
    }
}
