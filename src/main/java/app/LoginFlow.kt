/*
 * Runs a login sequence as soon as an instance is constructed and delivers what templateProvider
 * produces to callback. start reads the app preferences and picks a path: load at once, biometric
 * authentication, or the prelogin dialog. Each successful path ends in loadTemplate, which runs
 * the provider behind a loading dialog and passes the result through LoginHelper.afterLogin.
 * Errors that LoginPrompt.requiresLogin accepts reopen the prelogin dialog. Other errors reach
 * callback with a null value.
 */
package app

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.Deferred

open class LoginFlow<RETURN_TYPE>(
    private val context: BaseActivity,
    private val templateProvider: (LoginRequest) -> Deferred<Response<RETURN_TYPE>>,
    shouldIgnorePrelogin: Boolean = false,
    private val callback: (RETURN_TYPE?, RequestResult.Error?) -> Unit
) : DiComponent {

    // Resolved from the component's own scope when it has one, else from the root scope.
    private val resultBundle: BiometricAuthenticator by lazy(DiPlatform.defaultLazyMode()) {
        val provider = (this as? ScopedDiComponent)?.scope()
            ?: getTemplateResult().scopes.root
        provider.get(BiometricAuthenticator::class, null, null)
    }

    init {
        // The flow starts during construction, so callers cannot configure the instance before the
        // first dialog or prompt appears.
        start(shouldIgnorePrelogin)
    }

    private fun start(shouldIgnorePrelogin: Boolean) {
        val appPreferences = App.from(context)
        appPreferences.load(true)

        // When canLogin returns false nothing is shown, and callback is never invoked.
        if (appPreferences.canLogin(true)) {
            // With an existing session, loading starts with a null passphrase, which loadTemplate
            // turns into LoginRequest.DEFAULT.
            if (shouldIgnorePrelogin && appPreferences.currentSession() != null) {
                loadTemplate(null)
                return
            }

            val isBiometricLoginEnabled = appPreferences.isBiometricLoginEnabled()
            val skipBiometricLogin = appPreferences.isBiometricLoginDisabled(true)

            if (isBiometricLoginEnabled && !skipBiometricLogin) {
                // shouldRekey is passed negated to both getCipher and authenticate, so the two
                // calls are given the same flag.
                val shouldRekey = appPreferences.shouldRekey(appPreferences.currentUser())
                val cipher = try {
                    val realmWrapper = context.applicationContext as App

                    val realm = realmWrapper.component().cipherProvider()
                    val keyToken = resultBundle.keyName(appPreferences.currentUser())

                    realm.getCipher(context, keyToken, !shouldRekey, AppConfig.cipherOption())
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                    null
                }

                if (cipher != null) {
                    resultBundle.authenticate(
                        context,
                        ExecutorProvider.mainExecutor(context),
                        cipher,
                        !shouldRekey,
                        { _: Int, error: CharSequence ->
                            EventLogger.log(context, "Biometrics error: $error")
                            // After a biometric error the dialog is shown with false for
                            // disableBiometricsLogin, whatever the stored setting is.
                            showPrelogin(null, false)
                        },
                        {
                            // On biometric success the result goes to LoginPrompt.open, and
                            // loading then uses an empty passphrase, so LoginRequest.of receives
                            // an empty string.
                            LoginPrompt.open(context, "", true, it) {
                                loadTemplate("")
                            }
                        }
                    )
                } else {
                    LoginHelper.beforeLogin(context, true) {
                        showPrelogin(null, skipBiometricLogin)
                    }
                }
            } else {
                LoginHelper.beforeLogin(context, true) {
                    showPrelogin(null, skipBiometricLogin)
                }
            }
        }
    }

    private fun showPrelogin(message: String?, disableBiometricsLogin: Boolean) {
        // The entered passphrase goes through authenticate. The secondary action opens one of
        // three destinations, chosen by the two configuration checks below.
        val prelogin = PreloginDialog.newInstance("prelogin:login+pin", "home", disableBiometricsLogin).apply {
            onLogin = { authenticate(it) }
            onSecondaryAction = {
                if (AppConfig.evaluate(arrayOf<Any>(), 1600522179, -1600522172, System.currentTimeMillis().toInt()) as Boolean) {
                    ActivityPrompt.present(this@LoginFlow.context as Activity) {
                        close()
                    }
                } else {
                    if (AppConfig.isAlternateFlowEnabled()) {
                        this@LoginFlow.context.startActivity(
                            SecondaryFlow.newIntent(this@LoginFlow.context)
                        )
                    } else {
                        this@LoginFlow.context.startActivity(
                            Intent(this@LoginFlow.context, SecondaryActivity::class.java)
                        )
                    }
                }
            }
            // This is null on the first display and holds the failed request's message when the
            // dialog is reopened after a login-related error.
            errorMessage = message
        }
        prelogin.show(context.supportFragmentManager, prelogin.javaClass.simpleName)
    }

    private fun loadTemplate(passphrase: String?) {
        LoadingDialog.create({
            templateProvider(
                (if (passphrase != null) LoginRequest.of(passphrase) else LoginRequest.DEFAULT)!!
            )
        }, {
            // The same passphrase given to the request is given to afterLogin, and callback then
            // receives its value with a null error.
            LoginHelper.afterLogin(context, true, resultBundle, passphrase) {
                callback(it, null)
            }
        }).apply {
            onError = {
                when {
                    LoginPrompt.requiresLogin(
                        RequestResult.Error.resolve(arrayOf<Any>(it), -1577205495, 1577205495, System.identityHashCode(it)) as Int
                    ) -> {
                        // The biometric-disabled setting is read again here, so the reopened
                        // dialog reflects its current value.
                        showPrelogin(
                            it.message,
                            App.from(this@LoginFlow.context)
                                .isBiometricLoginDisabled(true)
                        )
                    }

                    else -> callback(null, it)
                }
            }
        }.display(context.supportFragmentManager)
    }

    private fun authenticate(passphrase: String) {
        // On the manual path LoginPrompt.open gets false and no biometric result, and loading then
        // uses the typed passphrase.
        LoginPrompt.open(context, passphrase, false, null) {
            loadTemplate(passphrase)
        }
    }

    /**
     * This container's root scope resolves resultBundle whenever the instance is not a
     * ScopedDiComponent.
     */
    override fun getTemplateResult(): DiContainer {
        return DiPlatform.defaultContext().get()
    }
}
