package app

/** Whether a request loop of this package tries a call again after an attempt: parser.RetryPolicy. */
typealias RetryPolicy = parser.RetryPolicy
