package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.launch
import o.BankingApplication
import o.RequestRunner

/**
 * Hosts the device activation screens in one container and walks the activation steps in order:
 * identity credentials, phone confirmation, activation code, security PIN, biometrics, risk
 * acceptance. The step screens and their callbacks move it on with continueActivation; after the
 * last step the end screen shows, whose OK finishes the activity with RESULT_OK. The back end
 * checks the user id given (a code goes to the user's phone, [ActivationRouter] opens its entry),
 * confirms the phone with that code and sends an activation code, which activates the device
 * ("activateWithOTP"); the security PIN chosen registers it ("registerActivation"). A failed call
 * goes to [ActivationResultHandler], a wrong phone code shows on its entry.
 */
open class ActivationActivity : AppCompatActivity(), ActivationFragment.ActivationListener,
    ActivationEndFragment.Listener, FingerprintActivationFragment.ActivationCallback,
    o.ActivationStartFragment.ActivationListener, OtpCodeFragment.Listener, ActivationCodeFragment.Callback,
    PinSetupFragment.Listener, ResultMessageFragment.Listener, o.ActivationFragment.Navigator {

    enum class Step { CREDENTIALS, PHONE, CODE, PIN, BIOMETRICS, RISK, DONE }

    var step: Step = Step.CREDENTIALS
        private set

    private var biometricsSelected = false

    private var biometricsSetupFinished = false

    private var consentGiven = false

    /** The user chose to activate with an activation code got on another device. */
    var codeActivation = false
        private set

    var fingerprintType: Int? = null
        private set

    /** The user id / activation key given on the start screen. */
    var activationKey: String? = null
        private set

    /** The user's phone number as the back end shows it (masked), once it was given. */
    var maskedPhoneNumber: String? = null
        private set

    /** The id the back end registered this device's activation under. */
    var activationId: String? = null
        private set

    private val service: ActivationService by lazy { ActivationService(BankingApplication.from(this).apiClient()) }

    /** The view model the activation's screens share: how this activation goes. */
    private val hostViewModel: o.HostViewModel by androidx.lifecycle.ViewModelLazy(o.HostViewModel::class, { viewModelStore }, {
        shared.ViewModelFactories.create(this, o.HostViewModel::class, null, null, shared.ScopeResolver.scopeOf(this))
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = hr.telleza.android.jimba.mUCI.sme.rs.R.id.container })
        savedInstanceState?.let {
            step = Step.values()[it.getInt(KEY_STEP, 0)]
            activationKey = it.getString(KEY_ACTIVATION_KEY)
            biometricsSelected = it.getBoolean(KEY_BIOMETRICS, false)
            consentGiven = it.getBoolean(KEY_CONSENT, false)
            codeActivation = it.getBoolean(KEY_CODE_ACTIVATION, false)
        }
        // A user registered with the bank may also activate with a code got on another device.
        val registered = intent.getBooleanExtra("registered", false)
        hostViewModel.config = o.ActivationConfig(if (registered) o.ActivationConfig.MODE_REGISTERED else o.ActivationConfig.MODE_NEW_USER)
        // The privacy consent comes first; a recreated activity keeps the screen it had.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(hr.telleza.android.jimba.mUCI.sme.rs.R.id.container, ActivationFragment(), CONSENT_TAG)
                .commitNow()
        }
    }

    /**
     * Continue on the privacy-consent screen, which is only enabled once the consent box is
     * checked: the consent is recorded and the start screen of the credentials step replaces it;
     * a registered user first chooses how to activate.
     */
    override fun onActivationConfirmed() {
        consentGiven = true
        if (hostViewModel.config.activationMode == o.ActivationConfig.MODE_REGISTERED) {
            supportFragmentManager.beginTransaction()
                .replace(hr.telleza.android.jimba.mUCI.sme.rs.R.id.container, o.ActivationFragment(), CHOICE_TAG)
                .commit()
        } else {
            openStartScreen()
        }
    }

    private fun openStartScreen() {
        supportFragmentManager.beginTransaction()
            .replace(hr.telleza.android.jimba.mUCI.sme.rs.R.id.container, o.ActivationStartFragment(), START_TAG)
            .commit()
    }

    /** The user id, then the phone; the activation code is sent to the e-mail. */
    override fun openDefaultActivation() {
        codeActivation = false
        openStartScreen()
    }

    /** As the default way: the back end picks how the user is confirmed (phone or e-mail). */
    override fun openAlternativeActivation() {
        codeActivation = false
        openStartScreen()
    }

    /**
     * The user id, then the phone; then the activation code the user got on another device is
     * entered (no new code is sent).
     */
    override fun openCodeActivation() {
        codeActivation = true
        openStartScreen()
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
        if (step != Step.PHONE) return
        val call = RequestRunner.execute(service.checkOnboardingCredentials(key)) { result: JsonNode? ->
            val masked = result?.path("maskedPhoneNumber")?.textValue()
            masked?.let { showMaskedPhoneNumber(it) }
            ActivationRouter(result?.path("verificationMethodType")?.asText().orEmpty(), this).invoke(masked.orEmpty())
        }
        call.onError = { e -> ActivationResultHandler(this).invoke(ApiResult.Failure(e)) }
        call.attach(supportFragmentManager)
    }

    /**
     * The code sent to the phone confirms it; then the back end sends the activation code, whose
     * entry follows.
     */
    override fun onOtpCodeEntered(code: String) {
        val userId = activationKey ?: return
        if (step != Step.PHONE) return
        val confirm = RequestRunner.execute(service.confirmOnboardingPhone(userId, code)) {
            if (codeActivation) {
                continueActivation()
                FragmentNavigation.replaceFragment(this, hr.telleza.android.jimba.mUCI.sme.rs.R.id.container,
                    FragmentFactory.instance.create(this).activationComponent().activationFragment(), true, CODE_TAG)
                return@execute
            }
            val activationCode = RequestRunner.execute(service.getServiceActivationCodePublic(SERVICE_TYPE)) {
                continueActivation()
                FragmentNavigation.replaceFragment(this, hr.telleza.android.jimba.mUCI.sme.rs.R.id.container,
                    FragmentFactory.instance.create(this).activationComponent().activationFragment().apply {
                        arguments = bundleOf("isOnboarding" to true)
                    }, true, CODE_TAG)
            }
            activationCode.onError = { e -> ActivationResultHandler(this).invoke(ApiResult.Failure(e)) }
            activationCode.attach(supportFragmentManager)
        }
        confirm.onError = { e ->
            (supportFragmentManager.findFragmentById(hr.telleza.android.jimba.mUCI.sme.rs.R.id.container) as? OtpCodeFragment)?.showError(e.message)
        }
        confirm.attach(supportFragmentManager)
    }

    /** The activation code given activates the device; the security PIN is chosen next. */
    override fun onTextSubmitted(text: String) {
        val userId = activationKey ?: return
        if (step != Step.CODE) return
        val call = RequestRunner.execute(service.activateWithOTP(userId, text.replace(" ", ""))) {
            continueActivation()
            FragmentNavigation.replaceFragment(this, hr.telleza.android.jimba.mUCI.sme.rs.R.id.container,
                PinSetupFragment.newInstance(true, false, false, true), true, PIN_TAG)
        }
        call.onError = { e -> ActivationResultHandler(this).invoke(ApiResult.Failure(e)) }
        call.attach(supportFragmentManager)
    }

    /** The security PIN registers the device; the answer's message confirms it. */
    override fun onPinSet(pin: String) {
        if (step != Step.PIN) return
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val call = RequestRunner.execute(service.registerActivation(pin, deviceId)) { result: JsonNode? ->
            activationId = result?.path("activationId")?.textValue()
            ActivationSecurityPinLambda(this).invoke(ActionResponse.from(result))
        }
        call.onError = { e -> ActivationResultHandler(this).invoke(ApiResult.Failure(e)) }
        call.attach(supportFragmentManager)
    }

    /** OK on the security PIN's message: the biometrics are offered next. */
    override fun onResultConfirmed(tag: String?) {
        if (step == Step.PIN) {
            continueActivation()
        }
    }

    fun showMaskedPhoneNumber(phoneNumber: String) {
        maskedPhoneNumber = phoneNumber
        Toast.makeText(this, getString(hr.telleza.android.jimba.mUCI.sme.rs.R.string.activation_phone_number, phoneNumber), Toast.LENGTH_LONG).show()
    }

    /** The back end blocked this user's activation: the user is told, and OK leaves the activation. */
    fun handleBlockedActivation() {
        DialogHelper.showMessageDialog(this, getString(hr.telleza.android.jimba.mUCI.sme.rs.R.string.activation_blocked)) { cancelActivation() }
    }

    fun cancelActivation() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    fun isConsentGiven(): Boolean = consentGiven

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_STEP, step.ordinal)
        outState.putBoolean(KEY_BIOMETRICS, biometricsSelected)
        outState.putBoolean(KEY_CONSENT, consentGiven)
        outState.putString(KEY_ACTIVATION_KEY, activationKey)
        outState.putBoolean(KEY_CODE_ACTIVATION, codeActivation)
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
        if (step == Step.RISK) {
            // The acceptance of the risk is reported; the activation goes on once it is answered.
            lifecycleScope.launch {
                activationSaveUserRisk(this@ActivationActivity)
                continueActivation()
            }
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
        private const val KEY_CODE_ACTIVATION = "codeActivation"
        private const val CHOICE_TAG = "ActivationOptionsFragment"
        private const val CONSENT_TAG = "ActivationFragment"
        private const val START_TAG = "ActivationStartFragment"
        private const val END_TAG = "ActivationEndFragment"
        private const val BIOMETRICS_TAG = "FingerprintActivationFragment"
        private const val CODE_TAG = "ActivationCodeFragment"
        private const val PIN_TAG = "PinSetupFragment"
        private const val SERVICE_TYPE = "service/app"

        /**
         * The activation of this device; [registered] tells that the user is already registered
         * with the bank (another device of theirs was activated).
         */
        @JvmStatic
        fun createIntent(context: Context, registered: Boolean): Intent =
            Intent(context, ActivationActivity::class.java).putExtra("registered", registered)
    }
}
