package app

/** The outcome of one service call under the name this package's request loops use. */
typealias Attempt<T> = o.Attempt<T>
