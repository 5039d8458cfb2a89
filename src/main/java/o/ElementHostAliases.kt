package o

/** The fragment hosting element presenters (see common.AEContext). */
typealias ElementHost = common.AEContext

/** The model of a separator element: it carries only what every element carries. */
typealias SeparatorModel = common.PresenterModel
