package app

/** A list item over one model, with the host that takes its events. */
open class ModelItem<T>(val listener: ComponentHost, val model: T)
