package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the device activation screens in one container and walks the activation steps in order:
 * identity credentials, phone confirmation, activation code, security PIN, biometrics, risk
 * acceptance. The step screens and their callbacks move it on with continueActivation; after the
 * last step the end screen shows, whose OK finishes the activity with RESULT_OK.
 */
open class ActivationActivity : AppCompatActivity(), ActivationFragment.ActivationListener,
    ActivationEndFragment.Listener, FingerprintActivationFragment.ActivationCallback,
    o.ActivationStartFragment.ActivationListener {

    enum class Step { CREDENTIALS, PHONE, CODE, PIN, BIOMETRICS, RISK, DONE }

    var step: Step = Step.CREDENTIALS
        private set

    private var biometricsSelected = false

    private var biometricsSetupFinished = false

    private var consentGiven = false

    var fingerprintType: Int? = null
        private set

    /** The user id / activation key given on the start screen. */
    var activationKey: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = hr.telleza.android.jimba.mUCI.sme.rs.R.id.container })
        savedInstanceState?.let {
            step = Step.values()[it.getInt(KEY_STEP, 0)]
            activationKey = it.getString(KEY_ACTIVATION_KEY)
            biometricsSelected = it.getBoolean(KEY_BIOMETRICS, false)
            consentGiven = it.getBoolean(KEY_CONSENT, false)
        }
        // The privacy consent comes first; a recreated activity keeps the screen it had.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(hr.telleza.android.jimba.mUCI.sme.rs.R.id.container, ActivationFragment(), CONSENT_TAG)
                .commitNow()
        }
    }

    /**
     * Continue on the privacy-consent screen, which is only enabled once the consent box is
     * checked: the consent is recorded and the start screen of the credentials step replaces it.
     */
    override fun onActivationConfirmed() {
        consentGiven = true
        supportFragmentManager.beginTransaction()
            .replace(hr.telleza.android.jimba.mUCI.sme.rs.R.id.container, o.ActivationStartFragment(), START_TAG)
            .commit()
    }

    /**
     * Next on the start screen: the user id / activation key is kept and the activation goes on
     * to the phone confirmation.
     */
    override fun onActivate(key: String) {
        activationKey = key
        if (step == Step.CREDENTIALS) {
            continueActivation()
        }
    }

    fun isConsentGiven(): Boolean = consentGiven

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_STEP, step.ordinal)
        outState.putBoolean(KEY_BIOMETRICS, biometricsSelected)
        outState.putBoolean(KEY_CONSENT, consentGiven)
        outState.putString(KEY_ACTIVATION_KEY, activationKey)
    }

    /**
     * The user's answer on the biometrics screen.
     */
    fun selectBiometrics(selected: Boolean) {
        biometricsSelected = selected
    }

    fun isBiometricsSelected(): Boolean = biometricsSelected

    fun onBiometricsSetupFinished() {
        biometricsSetupFinished = true
    }

    fun isBiometricsSetupFinished(): Boolean = biometricsSetupFinished

    /**
     * Moves to the next step; past the last one the activation is complete.
     */
    fun continueActivation() {
        if (step == Step.DONE) return
        step = Step.values()[step.ordinal + 1]
        if (step == Step.BIOMETRICS) {
            // The biometric type is not known here, so the offer shows its layout's texts.
            supportFragmentManager.beginTransaction()
                .replace(
                    hr.telleza.android.jimba.mUCI.sme.rs.R.id.container,
                    FingerprintActivationFragment().apply {
                        arguments = Bundle().apply { putBoolean("isFromActivation", true) }
                    },
                    BIOMETRICS_TAG
                )
                .commit()
        }
        if (step == Step.DONE) {
            // The last screen confirms the activation; its OK ends it.
            supportFragmentManager.beginTransaction()
                .replace(hr.telleza.android.jimba.mUCI.sme.rs.R.id.container, ActivationEndFragment(), END_TAG)
                .commit()
        }
    }

    /**
     * Accept on the biometrics offer: biometrics are chosen, the settings written, and the
     * activation goes on.
     */
    override fun onActivationAction() {
        selectBiometrics(true)
        ActivationCheckBiometrics(this).invoke()
    }

    override fun onFingerprintTypeChanged(fingerprintType: Int) {
        this.fingerprintType = fingerprintType
    }

    override fun onActivationEnd() {
        // The device is activated from now on: the next login is the PIN login.
        (applicationContext as? AppInstance)?.setOnboarding(true)
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val KEY_STEP = "activationStep"
        private const val KEY_BIOMETRICS = "biometricsSelected"
        private const val KEY_CONSENT = "consentGiven"
        private const val KEY_ACTIVATION_KEY = "activationKey"
        private const val CONSENT_TAG = "ActivationFragment"
        private const val START_TAG = "ActivationStartFragment"
        private const val END_TAG = "ActivationEndFragment"
        private const val BIOMETRICS_TAG = "FingerprintActivationFragment"

        /**
         * The activation of this device; [registered] tells that the user is already registered
         * with the bank (another device of theirs was activated).
         */
        @JvmStatic
        fun createIntent(context: Context, registered: Boolean): Intent =
            Intent(context, ActivationActivity::class.java).putExtra("registered", registered)
    }
}
