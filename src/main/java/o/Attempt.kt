package o

/** The outcome of one service call under the name this package uses: parser.RetryResult. */
typealias Attempt<T> = parser.RetryResult<T>
