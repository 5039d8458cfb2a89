package parser

/** ReferenceParserRequests' name for the request data items sent with a screen or action call. */
typealias Account = o.RequestDataItem
