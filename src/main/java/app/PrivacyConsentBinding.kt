package app

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the privacy-consent layout of the activation: the terms page, the consent box and the
 * continue button, whose changes and clicks go to the listener.
 */
class PrivacyConsentBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val webView: WebView = ViewCompat.requireViewById(root, R.id.webView)
    @JvmField val consentCheckBox: CheckBox = ViewCompat.requireViewById(root, R.id.consentCheckBox)
    @JvmField val continueButton: Button = ViewCompat.requireViewById(root, R.id.continueButton)

    private var listener: PrivacyConsentListener? = null

    fun getListener(): PrivacyConsentListener? = listener

    fun setListener(listener: PrivacyConsentListener?) {
        this.listener = listener
        consentCheckBox.setOnCheckedChangeListener { _, checked -> listener?.onConsentCheckedChanged(checked) }
        continueButton.setOnClickListener { listener?.onContinueClicked() }
    }

    companion object {
        @JvmStatic
        fun bind(root: View): PrivacyConsentBinding = PrivacyConsentBinding(null, root)
    }
}
