package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The note that the verification went to the user's e-mail, where it goes on; OK leaves the
 * activation screen.
 */
class EmailVerificationInfoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_result_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<TextView>(R.id.resultTitle).setText(R.string.activation_email_verification_title)
        view.requireViewById<TextView>(R.id.resultMessage).setText(R.string.activation_email_verification_message)
        view.requireViewById<Button>(R.id.resultButton).apply {
            setText(R.string.activation_ok)
            setOnClickListener { activity?.finish() }
        }
    }
}
