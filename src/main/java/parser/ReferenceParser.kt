package parser

/**
 * The back-end calls for screens, list pages and actions. Each call is blocking and throws on
 * failure; an implementation is looked up per call name (e.g. "getScreenManager"), and a call it
 * does not serve throws UnsupportedOperationException.
 */
interface ReferenceParser {
    fun screenManager(key: String, items: List<Account>?): ScreenManagerResult = unserved("getScreenManager")

    fun protectedScreenManager(key: String, items: List<Account>?): ScreenManagerResult = unserved("getScreenManagerProtected")

    fun publicScreenManager(key: String, items: List<Account>?): ScreenManagerResult = unserved("getScreenManagerPublic")

    fun signedScreenManager(key: String, items: List<Account>?): ScreenManagerResult = unserved("getScreenManagerSigned")

    fun listElements(key: String, limit: Int, count: Int, items: List<Account>?): ListResult = unserved("getListElements")

    fun publicAction(key: String, items: List<Account>?): ActionResult = unserved("getActionPublic")

    fun action(key: String, items: List<Account>?): ActionResult = unserved("getAction")

    fun signedAction(key: String, items: List<Account>?): ActionResult = unserved("getActionSigned")

    fun protectedAction(key: String, items: List<Account>?): ActionResult = unserved("getActionProtected")

    fun silentAction(key: String, items: List<Account>?): Unit = unserved("silentAction")

    fun silentProtectedAction(key: String, items: List<Account>?): Unit = unserved("silentActionProtected")

    fun silentPublicAction(key: String, items: List<Account>?): Unit = unserved("silentActionPublic")
}

private fun unserved(call: String): Nothing = throw UnsupportedOperationException("$call is not served by this parser")

/** The getScreenManager call over the back end's ApiService. */
class ScreenManagerCalls(private val api: o.ApiService) : ReferenceParser {
    override fun screenManager(key: String, items: List<Account>?): ScreenManagerResult = api.screenManager(key, items)
}
