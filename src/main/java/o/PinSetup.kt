package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The step after a login that sets up the PIN login: whether biometrics log in from now on; its
 * continue hands the session on ([SessionListener.onBackToLogin]).
 */
class PinSetup : Fragment() {

    interface SessionListener {
        fun onBackToLogin()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pin_setup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val biometrics = view.requireViewById<CheckBox>(R.id.pinSetupBiometrics)
        biometrics.isChecked = requireArguments().getBoolean(ARG_BIOMETRICS)
        // The setup is open until it is continued.
        BankingApplication.from(requireContext()).sharedPreferences().flag = true
        view.requireViewById<Button>(R.id.pinSetupContinue).setOnClickListener {
            requireContext().getSharedPreferences("login", android.content.Context.MODE_PRIVATE).edit()
                .putBoolean("biometricLogin", biometrics.isChecked).apply()
            (activity as SessionListener).onBackToLogin()
        }
    }

    companion object {
        private const val ARG_BIOMETRICS = "biometricsEnabled"

        @JvmStatic
        fun newInstance(pinType: Int, fromLogin: Boolean, pinKey: String?, biometricsEnabled: Boolean) = PinSetup().apply {
            arguments = Bundle().apply {
                putInt("pinType", pinType)
                putBoolean("fromLogin", fromLogin)
                putString("pinKey", pinKey)
                putBoolean(ARG_BIOMETRICS, biometricsEnabled)
            }
        }
    }
}
