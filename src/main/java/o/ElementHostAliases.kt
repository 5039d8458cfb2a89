package o

/** The model of a separator element: it carries only what every element carries. */
typealias SeparatorModel = common.PresenterModel

