package o

/** The fragment hosting element presenters (see common.AEContext). */
typealias ElementHost = common.AEContext

/** The model of a separator element: it carries only what every element carries. */
typealias SeparatorModel = common.PresenterModel

/** Further names callers give the presenter host. */
typealias AEBaseFragment = common.AEContext
typealias ElementContext = common.AEContext
typealias AEHost<T> = common.AEContext
typealias AdaptiveFragment = common.AEContext
typealias AEChartHost = common.AEContext
typealias ElementFragment = common.AEContext
