/*
 * Looks up the page's views once. setHandler copies the button text and enabled state from the
 * handler at that moment and routes clicks through the handler field.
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
 * Binding of the activation hint page (fragment_activation_hint) of [ActivationHintFragment]:
 * picture, texts and the button that goes on, which the handler labels, enables and hears.
 */
class FragmentActivationHintBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val titleText: TextView = ViewCompat.requireViewById(root, R.id.activationHintTitle)
    @JvmField val subtitleText: TextView = ViewCompat.requireViewById(root, R.id.activationHintSubtitle)
    @JvmField val hintImage: ImageView = ViewCompat.requireViewById(root, R.id.activationHintImage)
    @JvmField val hintText: TextView = ViewCompat.requireViewById(root, R.id.activationHintText)
    @JvmField val bodyText: TextView = ViewCompat.requireViewById(root, R.id.activationHintBody)
    @JvmField val descriptionExtraText: TextView = ViewCompat.requireViewById(root, R.id.activationHintDescriptionExtra)
    @JvmField val footerText: TextView = ViewCompat.requireViewById(root, R.id.activationHintFooter)
    @JvmField val nextButton: Button = ViewCompat.requireViewById(root, R.id.activationHintNext)

    var handler: InfoPageHandler? = null
        private set

    /**
     * Text and enabled state are read only here, so a later change in the handler shows only after
     * setHandler is called again.
     */
    fun setHandler(handler: InfoPageHandler?) {
        this.handler = handler
        nextButton.text = handler?.getButtonText()
        // With a null handler the button is disabled and its text is set to null, which shows as
        // empty.
        nextButton.isEnabled = handler?.isNextEnabled() ?: false
        // The click reads the handler field when it happens, so it reaches the latest handler;
        // after setHandler(null) a click does nothing.
        nextButton.setOnClickListener { this.handler?.onNextClick() }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentActivationHintBinding = FragmentActivationHintBinding(view)
    }
}
