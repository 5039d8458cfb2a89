package app

import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the token screen (fragment_token): the header, the choices of token, the inputs, the
 * generate button and the shown code, which follows the handler's token output; the buttons'
 * clicks go to the handler.
 */
class TokenBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 1) {
    @JvmField val scrollView: ScrollView = ViewCompat.requireViewById(root, R.id.scrollView)
    @JvmField val headerText: TextView = ViewCompat.requireViewById(root, R.id.headerText)
    @JvmField val inputsLayout: InputsLayout = ViewCompat.requireViewById(root, R.id.inputsLayout)
    @JvmField val optionsGroup: RadioGroup = ViewCompat.requireViewById(root, R.id.optionsGroup)
    @JvmField val generateButton: Button = ViewCompat.requireViewById(root, R.id.generateButton)
    @JvmField val tokenContainer: View = ViewCompat.requireViewById(root, R.id.tokenContainer)
    @JvmField val tokenOutput: TextView = ViewCompat.requireViewById(root, R.id.tokenOutput)
    @JvmField val qrNotice: View = ViewCompat.requireViewById(root, R.id.qrNotice)
    @JvmField val findOutMore: TextView = ViewCompat.requireViewById(root, R.id.findOutMore)

    private var handler: TokenHandler? = null

    /** Whether the shown code must be set again at the next binding pass. */
    private var dirty = false

    fun setHandler(handler: TokenHandler?) {
        this.handler = handler
        generateButton.setOnClickListener { handler?.onGenerateClicked() }
        findOutMore.setOnClickListener { handler?.onFindOutMoreClicked() }
        updateLiveDataRegistration(0, handler?.observeTokenOutput())
        dirty = true
        requestRebind()
    }

    /** The token output changed: the shown code is set again. */
    override fun write(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) dirty = true
        return dirty
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun read() {
        dirty = false
        tokenOutput.text = handler?.observeTokenOutput()?.value
    }

    companion object {
        @JvmStatic
        fun bind(root: View): TokenBinding = TokenBinding(null, root)
    }
}
