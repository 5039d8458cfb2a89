package app

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of fragment_contact_verification_info: the title, the body, the note and the button that
 * goes on, which shows the handler's text, is enabled as the handler says and calls it.
 */
class FragmentContactVerificationInfoBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val titleText: TextView = ViewCompat.requireViewById(root, R.id.titleText)
    @JvmField val bodyText: TextView = ViewCompat.requireViewById(root, R.id.bodyText)
    @JvmField val noteText: TextView = ViewCompat.requireViewById(root, R.id.noteText)
    @JvmField val nextButton: Button = ViewCompat.requireViewById(root, R.id.nextButton)

    private var handler: InfoPageHandler? = null

    fun setHandler(handler: InfoPageHandler?) {
        this.handler = handler
        if (handler == null) {
            nextButton.setOnClickListener(null)
            return
        }
        nextButton.text = handler.getButtonText()
        nextButton.isEnabled = handler.isNextEnabled()
        nextButton.setOnClickListener { handler.onNextClick() }
    }

    companion object {
        @JvmStatic
        fun bind(root: View): FragmentContactVerificationInfoBinding = FragmentContactVerificationInfoBinding(null, root)
    }
}
