/*
 * Handles a successful login: it optionally records a login:success analytics event, then
 * completes the login as final. The follow-up is a FinishAffinityAction, which hands the account
 * to the activity and closes it.
 */
package o

import kotlin.Unit
import kotlin.jvm.functions.Function1

class LoginSuccessHandler(
    private val trackLogin: Boolean,
    private val activity: LoginActivity,
    private val fingerprint: Boolean,
    private val pin: String,
) : Function1<AccountParser, Unit> {
    override fun invoke(p1: AccountParser) {
        // Tracking runs only when trackLogin is set; the loginMethod value picks the fingerprint
        // or pin label from the flag.
        if (trackLogin) {
            AnalyticsProxy.trackEvent(AnalyticsProxy.INSTANCE, activity, "login:success", listOf(
                AnalyticsParam(
                "crmb.loginStatus",
                "LOGGED IN"
            )
            , AnalyticsParam(
            "crmb.loginSuccess",
                "1"
            )
                , AnalyticsParam(
                "crmb.loginMethod",
                if (fingerprint) "login method: fingerprint" else "login method: pin")
            ))
        }
        LoginFlow.completeLogin(
            activity as LoginHost,
            true,
            activity.viewModelDelegate.value,
            pin,
            FinishAffinityAction(activity, p1),
        )
    }
}
