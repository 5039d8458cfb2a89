/*
 * Acts as a no-argument callback that writes the biometric choice to the application settings and
 * then moves activation on by calling onBiometricsSetupFinished and continueActivation on the
 * host.
 */
package app

import kotlin.jvm.functions.Function0

internal class ActivationCheckBiometrics(
    private val host: ActivationActivity
) : Function0<Unit> {

    override fun invoke() {
        check()
    }

    fun check() {
        if (host.isBiometricsSelected()) {
            val app = host.applicationContext as MainApplication
            // When biometrics are selected, the settings are written twice in a row, first with
            // true and then with false as the second argument.
            app.updateBiometricSettings(true, true)
            val app2 = host.applicationContext as MainApplication
            app2.updateBiometricSettings(true, false)
        } else {
            val app3 = host.applicationContext as MainApplication
            val app4 = host.applicationContext as MainApplication
            // Otherwise the second argument keeps the application's current biometric-login flag.
            app3.updateBiometricSettings(
                true,
                app4.isBiometricLoginEnabled()
            )
        }
        host.onBiometricsSetupFinished()
        host.continueActivation()
    }

}
