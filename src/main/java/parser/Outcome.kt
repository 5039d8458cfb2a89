package parser

/** ReferenceParserRequests' name for RetryResult. */
typealias Outcome<T> = RetryResult<T>
