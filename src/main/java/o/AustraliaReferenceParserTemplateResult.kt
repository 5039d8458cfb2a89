package o

import app.AppInstance
import app.BaseAction
import app.KeyValuePair

/**
 * An action that an outside caller (deep link, wallet, widget) asks for, with its parameters: a
 * public action proxy while no session is open, a protected one inside a session.
 */
class AustraliaReferenceParserTemplateResult(
    val action: BaseAction,
    val params: List<KeyValuePair>,
) {
    companion object {
        /** The public action (no session needed) under the action tag. */
        @JvmStatic
        fun read(app: AppInstance, actionTag: String, params: List<KeyValuePair>) =
            AustraliaReferenceParserTemplateResult(
                CzechiaVariabilniSymbolParser().apply { this.actionTag = actionTag },
                params,
            )

        /** The protected action (inside the session) under the action tag. */
        @JvmStatic
        fun IconCompatParcelizer(app: AppInstance, actionTag: String, params: List<KeyValuePair>) =
            AustraliaReferenceParserTemplateResult(
                CzechiaAccountParserTemplate().apply { this.actionTag = actionTag },
                params,
            )
    }
}

/** The screen data cached in the current session, cleared whenever routing starts over. */
object AutoValue_CrashlyticsReport_Session_OperatingSystem {
    @JvmField
    val RemoteActionCompatParcelizer_3: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()
}

/** Whether the device notice was already shown on this device. */
object CrashlyticsUncaughtExceptionHandlerCrashListener {
    @JvmStatic
    fun read(store: app.SecurityStore): Boolean = store.isDeviceNoticeShown()
}
