package parser

/**
 * The back-end calls for screens, list pages and actions. Each call is blocking and throws on
 * failure; an implementation is looked up per call name (e.g. "getScreenManager").
 */
interface ReferenceParser {
    fun screenManager(key: String, items: List<Account>?): ScreenManagerResult

    fun protectedScreenManager(key: String, items: List<Account>?): ScreenManagerResult

    fun publicScreenManager(key: String, items: List<Account>?): ScreenManagerResult

    fun signedScreenManager(key: String, items: List<Account>?): ScreenManagerResult

    fun listElements(key: String, limit: Int, count: Int, items: List<Account>?): ListResult

    fun publicAction(key: String, items: List<Account>?): ActionResult

    fun action(key: String, items: List<Account>?): ActionResult

    fun signedAction(key: String, items: List<Account>?): ActionResult

    fun protectedAction(key: String, items: List<Account>?): ActionResult

    fun silentAction(key: String, items: List<Account>?)

    fun silentProtectedAction(key: String, items: List<Account>?)

    fun silentPublicAction(key: String, items: List<Account>?)
}
