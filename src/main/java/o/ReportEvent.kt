/*
 * Report event with a name, params and an optional callback. Each instance takes the next serial
 * from a shared counter. When no callback is set, prepare pushes params to the current page's
 * ParamsElement elements.
 */
package o

open class ReportEvent(
    val name: String?,
    var params: Map<String, Any>?,
    var callback: (() -> Unit)? = null
) {

    val serial = counter++

    open fun prepare(session: ReportSession) {
        // A callback replaces the parameter push entirely.
        callback?.let {
            it.invoke()
            return
        }
        session.currentPage()?.let {
            it.rootElement?.let {
                it.allElements()?.let {
                    for (element in it) {
                        (element as? ParamsElement)?.applyParams(params)
                    }
                }
            }
        }
    }

    open fun dispatch(session: ReportSession) {
    }

    companion object {
        private var counter = 12345
    }
}
