package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The PIN reset's note that its code went to the user's e-mail address; OK goes back to the
 * screen before it.
 */
class SetSecurityPinVerificationInfoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_result_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<TextView>(R.id.resultTitle).setText(R.string.reset_pin_email_info_title)
        view.requireViewById<TextView>(R.id.resultMessage).setText(R.string.reset_pin_email_info_message)
        view.requireViewById<Button>(R.id.resultButton).apply {
            setText(android.R.string.ok)
            setOnClickListener { parentFragmentManager.popBackStack() }
        }
    }
}
