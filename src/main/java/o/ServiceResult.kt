package o

/** The outcome of a loader's call, under the name the widget loader uses: a RetryResult. */
typealias ServiceResult = parser.RetryResult<*>

/** The client a loader's calls go through, under the name the widget loader uses. */
typealias ScopeRef = ApiClient

/** An item of a loader's request data, under the name the widget loader uses. */
typealias ServiceEntry = RequestParam
