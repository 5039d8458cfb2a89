package app

import kotlinx.coroutines.Deferred
import o.MainApplication

/**
 * Suspends until the risk-acceptance report finishes, and await rethrows any failure it had.
 */
suspend fun activationSaveUserRisk(host: ActivationActivity) {
    val list =
        listOf(Parameter("common/serviceType", "service/token"))
    val app = host.applicationContext as MainApplication
    val deffered =
        ActionReporter.report(app, "user_accepted_risk", list)
            .invoke() as Deferred<*>
    deffered.await()
}
