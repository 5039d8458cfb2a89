package app

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The biometrics setting: a switch, and when it is turned on the user's PIN (checked by the back
 * end before the prompt). A device without usable biometrics is reported to the host instead.
 */
class FingerprintSetupFragment : BaseBindingFragment<FragmentFingerprintSetupBinding>() {

    /** What the host does with the user's choices. */
    interface Listener {
        fun onBiometricsToggled(enabled: Boolean)

        fun onInfoRequested()

        fun onPasswordConfirmed(value: String)

        fun onHelpClicked()

        fun onBiometricsUnavailable()
    }

    private val listener: Listener? get() = activity as? Listener

    override fun getLayoutId(): Int = R.layout.fragment_fingerprint_setup

    override fun onBindingReady(savedInstanceState: Bundle?) {
        val binding = requireBinding()
        binding.checkBox.isChecked = requireArguments().getBoolean(ARG_ENABLED)
        // Clicks only: the host may reset the switch without it counting as the user's choice.
        binding.checkBox.setOnClickListener {
            when {
                !binding.checkBox.isChecked -> {
                    binding.passwordGroup.visibility = View.GONE
                    listener?.onBiometricsToggled(false)
                }
                BiometricManager.from(requireContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) !=
                    BiometricManager.BIOMETRIC_SUCCESS -> listener?.onBiometricsUnavailable()
                else -> binding.passwordGroup.visibility = View.VISIBLE
            }
        }
        binding.confirmButton.setOnClickListener {
            val value = binding.passwordInput.text.toString()
            if (value.isNotEmpty()) listener?.onPasswordConfirmed(value)
        }
        binding.infoButton.setOnClickListener { listener?.onInfoRequested() }
        binding.helpButton.setOnClickListener { listener?.onHelpClicked() }
    }

    companion object {
        private const val ARG_ENABLED = "enabled"

        @JvmStatic
        fun newInstance(enabled: Boolean): FingerprintSetupFragment = FingerprintSetupFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_ENABLED, enabled) }
        }
    }
}
