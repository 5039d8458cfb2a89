package o

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.ListenerLookup
import app.PinResetActivity
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The step of the contact-data change that takes the new contact (an e-mail address or a phone
 * number, as the contact type names it) once the old one is verified: the entered value, trimmed,
 * goes to the host's [Listener]; a blank value is not sent.
 */
class EnterNewContactDataFragment : Fragment() {

    /** The host that takes the new contact. */
    interface Listener {
        fun onNewContactDataEntered(contactType: String?, value: String)
    }

    private val contactType: String? by lazy { arguments?.getString(ARG_CONTACT_TYPE) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.o_fragment_enter_new_contact_data, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.requireViewById<EditText>(R.id.newContactDataInput)
        input.inputType = if (contactType == PinResetActivity.METHOD_EMAIL) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        } else {
            InputType.TYPE_CLASS_PHONE
        }
        view.requireViewById<Button>(R.id.newContactDataConfirm).setOnClickListener {
            val value = input.text.toString().trim()
            if (value.isNotEmpty()) {
                ListenerLookup.findListener(this, null, Listener::class.java)?.onNewContactDataEntered(contactType, value)
            }
        }
    }

    companion object {
        private const val ARG_CONTACT_TYPE = "contactType"

        /** The step for the given contact type (a verificationMethodType value), kept in the arguments. */
        @JvmStatic
        fun newInstance(contactType: String?): Fragment = EnterNewContactDataFragment().apply {
            arguments = Bundle().apply { putString(ARG_CONTACT_TYPE, contactType) }
        }
    }
}
