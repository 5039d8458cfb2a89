package app

import androidx.lifecycle.ViewModel

/** A text that the view resolves from the app's resources when it shows it. */
typealias TextResource = BindableText

/** The action button of a form screen. */
typealias AppButton = androidx.appcompat.widget.AppCompatButton

/** The text input of a form screen. */
typealias AppTextInputLayout = com.google.android.material.textfield.TextInputLayout

/**
 * What a one-field form screen shows (title, message, link text) and what its action button
 * ([onAction]) and link do.
 */
abstract class BaseFormViewModel : ViewModel() {
    var title: TextResource? = null
    var message: String? = null
    var linkText: String? = null
    var onAction: (() -> Unit)? = null

    abstract fun onLinkClick()
}

/** A form screen's view model whose link runs the handler it is given ([onLink]; none: the link does nothing). */
open class FormViewModel : BaseFormViewModel() {
    var onLink: (() -> Unit)? = null

    override fun onLinkClick() {
        onLink?.invoke()
    }
}
