package o

/** The response of an intercepted call: the app's HTTP client's response. */
typealias setExtractDateOfIssue = shouldExtractNationality.Response
