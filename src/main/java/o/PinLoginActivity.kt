/*
 * Runs the PIN login screen. onCreated reads the launch extras and shows a login fragment shaped
 * by the "ib" flag. An entered PIN becomes biometricPinKey, which the request builders and
 * onSessionCreated read later, so a PIN must be entered or created before they run. Failures are
 * sorted by error code: code 90004 always opens the create-PIN screen, and a new PIN restarts
 * showLogin. Session results go to PIN setup, to the token handler or to the base class, and the
 * companion builds intents that carry the extras onCreated reads.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.AppError
import app.RouteIntentBuilder
import hr.telleza.android.jimba.mUCI.sme.rs.R
import kotlinx.coroutines.Deferred
import o.ApiClient.ApiException
import o.AppFeatureFlags as FeatureFlags
import java.util.ArrayList

/**
 * Fragments call back through these listener interfaces, so every PIN, reset and session event
 * reaches this activity.
 */
open class PinLoginActivity : BaseActivity<FrameLayoutBinding>(),
    app.PinEntryFragment.PinListener, PinSetup.SessionListener, CreateNewSecurityPinFragment.LoginListener, LoginHost,
    app.ResetPinChooseIdFragment.OptionListener {

    /**
     * The fields from here through tokenReceivedViaDeepLink are set only in onSessionCreated's
     * onboarding branch and passed back by onBackToLogin. Until that branch runs they stay null
     * and false.
     */
    private var pinCode: Int? = null
    private var token: Token? = null
    private var tokenReceivedViaDeepLink: String? = null
    private var isRetry = false
    /**
     * Holds the PIN that was current before onNewPinCreated replaced it. Both request builders
     * send it as their last argument, or ParamType.EMPTY while it is null.
     */
    private var pinKey: String? = null
    /**
     * Set by onPinEntered and onNewPinCreated. Reading it before either has run throws
     * UninitializedPropertyAccessException, which affects showLogin, createLoginRequest and
     * onSessionCreated.
     */
    private lateinit var biometricPinKey: String
    /**
     * Comes from the "mtpd" extra, which only createIntentWithItems sets. When it is empty,
     * showLogin leaves the flow to the base class.
     */
    private var loginItems: List<ParamItem> = emptyList()
    private val errorPresenter = lazy {
        (applicationContext as BankingApplication).appComponent.errorPresenter(this)
    }
        /**
         * When the "ib" extra is missing this defaults to true, so only intents that pass false
         * select the token login.
         */
        protected val isOnlineLogin: Boolean by lazy {
            intent.getBooleanExtra("ib", true)
        }
        /** What the back end gave the login, for its end (LoginFlow.completeLogin). */
        val viewModelDelegate: Lazy<LoginViewModel> = lazy { ViewModelProvider(this)[LoginViewModel::class.java] }
        override fun isBankingLogin(): Boolean = isOnlineLogin
        /** A login that failed is shown like the PIN's other errors, by PIN or by [fingerprint]. */
        fun handleLoginError(error: AppError.LoginResult, fingerprint: Boolean) = handleError(error)
        /**
         * The login ended with the account step's answer: the screen the login was for opens (the
         * logged-in home does not read the account).
         */
        fun onLoggedIn(account: AccountParser) {
            // The false value, the nulls and the 6 are not read by openNextScreen; only the
            // "startingScreen" extra affects the route.
            openNextScreen(this, false, null, null, intent.getStringExtra("startingScreen"), 6)
        }
        final override fun onCreated(savedInstanceState: Bundle?) {
            val ftar = intent.getBooleanExtra("ftar", false)
            // getParcelableArrayListExtra returns null when the extra is missing, so the list
            // falls back to empty.
            loginItems = intent.getParcelableArrayListExtra<ParamItem>("mtpd") ?: emptyList()
            
            // The fragment is only added when the container is empty. After recreation the
            // restored fragment is kept instead of a second one being stacked on it.
            if (supportFragmentManager.findFragmentById(binding.frameLayout.id) == null) {
                // The login mode picks the analytics context, the starting screen and both
                // strings. For example, "ib" = false gives "trans".
                val screenContext = if (isOnlineLogin) "prelogin:login+pin" else "online:token:login:enter+pin"
                val startingScreen = if (isOnlineLogin) "home" else "trans"
                val title = getString(if (isOnlineLogin) 2131887047 else 2131887048)
                val hint = getString(if (isOnlineLogin) 2131887022 else 2131887023)
                
                FragmentNavigator.replace(
                    this,
                    binding.frameLayout.id,
                    LoginFragment.newInstance(title, hint, screenContext, startingScreen, ftar),
                    true,
                    "LoginFragment"
                )
            }
        }
        final override fun onPinEntered(pin: String) {
            // The PIN is stored before submitting because the request builders and
            // onSessionCreated read it afterwards.
            biometricPinKey = pin
            submitPin(pin)
        }
        final override fun onPinAbandoned() {
            Analytics.logEvent(this, "prelogin:login+pin:cta+forgot+pin", "help")
            // The external flag is checked first, so it wins when the security center flag is also
            // on.
            if (FeatureFlags.isForgotPinExternal()) {
                ActivityGuard.guardActivity(this) { finish() }
            } else if (FeatureFlags.isSecurityCenterEnabled()) {
                startActivity(SecurityCenter.pinIntent(this))
            } else {
                FragmentNavigator.replace(
                    this,
                    binding.frameLayout.id,
                    BankingApplication.from(this).appComponent.forgotPinFragment(),
                    true,
                    null
                )
            }
        }
        /** A forgotten PIN's reset goes on by e-mail or by phone; the PIN entry waits for the new PIN. */
        override fun onFirstOption() = startPinReset(app.PinResetActivity.METHOD_EMAIL)
        override fun onSecondOption() = startPinReset(app.PinResetActivity.METHOD_PHONE)
        private fun startPinReset(method: String) {
            // The top back-stack entry is popped before PinResetActivity starts.
            supportFragmentManager.popBackStack()
            startActivity(app.PinResetActivity.createIntent(this, false, method))
        }
        final override fun onBackToLogin() {
            (applicationContext as BankingApplication).sharedPreferences().flag = false
            super.onSessionCreated(isRetry, pinCode, token, tokenReceivedViaDeepLink)
            finish()
        }
        final override fun showLogin(canRetry: Boolean, isRetry: Boolean, pinKey: String) {
            // The pinKey argument is not read: both paths use biometricPinKey. A retry, or a
            // launch without items, goes through the base login.
            if (isRetry || loginItems.isEmpty()) {
                super.showLogin(canRetry, isRetry, biometricPinKey)
                return
            }
    
            // Builds the "action/pushNotification" call from the launch items, the current PIN and
            // the previous PIN (or EMPTY). It does not run until the session step succeeds.
            val pushCall = LoginRequestFactory.create(
                applicationContext as BankingApplication,
                "action/pushNotification",
                loginItems,
                biometricPinKey?.let { ParamType.valueOf(it) } ?: ParamType.EMPTY,
                shouldCheckCanRetry(),
                this.pinKey?.let { ParamType.valueOf(it) } ?: ParamType.EMPTY
            )
            // The session is prepared first; the login request only runs once that succeeds.
            val sessionCall = RequestRunner.execute(SessionRequests.prepareSession(BankingApplication.from(this))) {
                // A null response does nothing, and the activity stays open. A non-null one
                // completes the login and closes it.
                val loginCall = RequestRunner.execute(pushCall) { loginResponse ->
                    if (loginResponse != null) {
                        onLoginSuccess(loginResponse)
                        finish()
                    }
                }
                loginCall.onError = { e ->
                    if (e.code == 90004) {
                        showCreatePin()
                    } else {
                        handleError(e)
                    }
                }
                loginCall.attach(supportFragmentManager)
            }
            // If session preparation fails, the login call is never built or run.
            sessionCall.onError = { e -> handleError(e) }
            sessionCall.attach(supportFragmentManager)
        }
        /**
         * Same factory as the push call, but with the "dash/loginToken" path and the caller's
         * items. It returns the call without running it.
         */
        final override fun createLoginRequest(items: List<ParamItem>): () -> Deferred<ApiResult<Token>> {
        return LoginRequestFactory.create(
            applicationContext as BankingApplication,
            "dash/loginToken",
            items,
            biometricPinKey?.let { ParamType.valueOf(it) } ?: ParamType.EMPTY,
            shouldCheckCanRetry(),
            pinKey?.let { ParamType.valueOf(it) } ?: ParamType.EMPTY
        )
    }
    final override fun onApiError(e: ApiException, checkCanRetry: Boolean) {
        val code = e.code
        // Example: code 9600 resets the screen through handleError. Code 90004 opens PIN creation.
        // A code such as 12345 goes to the two-argument onSessionCreated with checkCanRetry.
        if (ErrorClassifier.isTimeout(code) ||
            ErrorClassifier.isNetwork(e) ||
            code == 10000 || code == 9600 || code == 30000
            ) {
            handleError(e)
        } else {
            if (code == 90004) {
                showCreatePin()
            } else {
                onSessionCreated(checkCanRetry, e.code)
            }
        }
    }
    /**
     * Clears the PIN field and refreshes the submit state. A timeout also clears the stored PIN.
     * The fragment is looked up in R.id.container.
     */
    private fun handleError(e: ApiException) {
        (supportFragmentManager.findFragmentById(R.id.container) as? LoginFragment)?.let { frag ->
            (frag.binding as LoginFragmentBinding).pinInput.setText("")
            LoginFragment.updateSubmitState(frag)
            if (ErrorClassifier.isTimeout(e.code)) {
                LoginFragment.clearPin(frag)
            }
        }
        BankingApplication.from(this).onApiException(null)
        // When the flag is on, a network error resets the token, broadcasts "tokenStatusChanged"
        // and shows the message. It then returns before ErrorClassifier.report.
        if (ErrorClassifier.isNetwork(e) && FeatureFlags.shouldResetTokenOnNetworkError()) {
            (applicationContext as BankingApplication).resetToken()
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("tokenStatusChanged"))
            errorPresenter.value.show(e.message)
            return
        }
        ErrorClassifier.report(this, e)
    }
    /**
     * Reached for code 90004 from showLogin's login call, onApiError and onFailure.
     */
    private fun showCreatePin() {
        FragmentNavigator.replace(
            this, binding.frameLayout.id,
            CreateNewSecurityPinFragment.newInstance(false, true),
            true, "CreateNewSecurityPinFragment"
        )
    }
    final override fun onNewPinCreated(pin: String) {
        // Removes the create-PIN fragment and resets the screen before the login is rebuilt.
        supportFragmentManager.popBackStack()
        resetScreen()
        // This must come before biometricPinKey is overwritten; otherwise pinKey would also hold
        // the new PIN. The next request then sends the new PIN with the old one.
        pinKey = biometricPinKey
        biometricPinKey = pin
        // If shouldRetryLogin is true, showLogin hands off to the base class; otherwise it sends
        // the push request again.
        showLogin(false, (applicationContext as BankingApplication).shouldRetryLogin(), pin)
    }
    final override fun getLayoutId(): Int = 2131558440
    /**
     * The Boolean is named token and the Token is tokenObj. The onboarding flag is checked first,
     * so a token is only handled when onboarding is off.
     */
    final override fun onSessionCreated(token: Boolean, pinCode: Int?, tokenObj: Token?, pinKey: String?) {
        if (FeatureFlags.isOnboardingEnabled()) {
            isRetry = token
            this.pinCode = pinCode
            this.token = tokenObj
            tokenReceivedViaDeepLink = pinKey
            // ParamType.valueOf is applied to the PIN string to choose the PinSetup type.
            val pinType = BankingApplication.from(this).pinTypeOf(ParamType.valueOf(biometricPinKey))
            FragmentNavigator.replace(
                this, binding.frameLayout.id,
                PinSetup.newInstance(
                    pinType,
                    true,
                    null,
                    (applicationContext as BankingApplication).sharedPreferences().isEnabled
                ),
                true, null
            )
        } else if (tokenObj != null) {
            // A token ends the login through its handler: the session opens, the starting screen starts.
            viewModelDelegate.value.token = tokenObj
            // openNextScreen reads pendingToken when it builds the route intent, so it stays null
            // unless this branch has run.
            viewModelDelegate.value.pendingToken = pinKey
            LoginResultHandler(this, biometricPinKey, false).invoke(Unit)
        } else {
            // Without onboarding or a token, the base class handles the session and the activity
            // closes.
            super.onSessionCreated(token, pinCode, tokenObj, pinKey)
            finish()
        }
    }
    final override fun onFailure(exception: ApiException) {
        val ctx: Context = this
        // The message is computed once, used by the network branch and logged at the end, even
        // when it is null (logged as an empty string).
        val message = ErrorClassifier.describe(ctx, exception).message
        val code = exception.code
        when {
            // Unlike handleError, this network branch resets the token without checking the
            // feature flag.
            ErrorClassifier.isNetwork(exception) -> {
                BankingApplication.from(ctx).resetToken()
                LocalBroadcastManager.getInstance(ctx)
                    .sendBroadcast(Intent("tokenStatusChanged"))
                errorPresenter.value.show(message)
            }
            code == 90004 -> showCreatePin()
            else -> {
                super.onFailure(exception)
                if (ErrorClassifier.isTimeout(exception.code)) {
                    // Looked up by the "LoginFragment" tag that onCreated gave it.
                    val loginFrag = supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment?
                    loginFrag?.let { LoginFragment.clearPin(it) }
                }
                BankingApplication.from(ctx).onApiException(null)
            }
        }
        Analytics.logMessage(ctx, message ?: "")
    }
    companion object {
        /** The login goes on with the entered [pin], as a fingerprint login or not: it ends through its handler. */
        @JvmStatic
        fun continueLogin(activity: PinLoginActivity, fingerprint: Boolean, pin: String) =
            LoginResultHandler(activity, pin, fingerprint).invoke(Unit)

        /**
         * Always passes false; handleLoginError does not read it.
         */
        @JvmStatic
        fun onLoginError(activity: PinLoginActivity, error: AppError.LoginResult) = activity.handleLoginError(error, false)

        /**
         * The screen the login was for ([startingScreen], in the logged-in home) opens, with the
         * token a push brought. The login method, a message, the
         * further step and the flags the callers pass are not read here.
         */
        @JvmStatic
        fun openNextScreen(activity: PinLoginActivity, fingerprint: Boolean, message: String?, characters: AlphaCharacters?, startingScreen: String?, flags: Int) {
            // The route is built with true and the pending token, which is null unless
            // onSessionCreated's token branch set it.
            activity.startActivity(
                RouteIntentBuilder.buildIntent(activity, true, startingScreen, activity.viewModelDelegate.value.pendingToken),
            )
        }

        /**
         * First-time authentication is always false here.
         */
        @JvmStatic
        fun createIntent(context: Context, z: Boolean, str: String) = 
            createIntentWithFlags(context, z = z, isFirstTimeAuth = false, str = str)
        
        @JvmStatic
        fun createIntentWithFlags(context: Context, z: Boolean, isFirstTimeAuth: Boolean, str: String): Intent {
            // The class comes from appComponent, so the component decides which activity opens.
            // The extras match what onCreated and isOnlineLogin read.
            return Intent(context, BankingApplication.from(context).appComponent.loginActivityClass())
                .putExtra("ib", z)
                .putExtra("ftar", isFirstTimeAuth)
                .putExtra("startingScreen", str)
        }
        @JvmStatic
        fun createIntentWithItems(context: Context, items: ArrayList<ParamItem>): Intent {
            // Setting "ib" to false selects the token login, and the items make showLogin take the
            // push path.
            return Intent(context, BankingApplication.from(context).appComponent.loginActivityClass())
                .putExtra("ib", false)
                .putParcelableArrayListExtra("mtpd", items)
        }
    }
}
