package o

/** The retry policy under the name this package uses: parser.RetryPolicy. */
typealias RetryPolicy = parser.RetryPolicy
