/*
 * Suspends while reporting the biometric choice as the fingerprint/login parameter ("true" or
 * "false") to act/fpSettings, and returns once the deferred completes.
 */
package app

import kotlinx.coroutines.Deferred
import o.MainApplication

suspend fun activationFingerprintLogin(
    host: ActivationActivity
) {
    val fingerprintEnabled = host.isBiometricsSelected()
    val list =
        listOf(Parameter("fingerprint/login", fingerprintEnabled.toString()))
    val app = MainApplication.from(host)
    val deffered =
        ActionReporter.report(app, "act/fpSettings", list)
            .invoke() as Deferred<*>
    deffered.await()
}
