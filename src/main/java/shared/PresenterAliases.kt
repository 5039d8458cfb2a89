package shared

/** The fragment hosting element presenters (see common.AEContext). */
typealias HostFragment = common.AEContext
typealias ElementHost = common.AEContext
typealias PresenterHost = common.AEContext
typealias GroupHost = common.AEContext

/** The model of an HTML label element: its text is bound by the layout. */
typealias LabelHtmlElement = common.PresenterModel
