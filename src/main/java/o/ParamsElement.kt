package o

/**
 * An element of a report page that takes the parameters of a [ReportEvent].
 */
interface ParamsElement {
    fun applyParams(params: Map<String, Any>?)
}
