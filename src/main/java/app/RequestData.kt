package app

/** One typed element of a request's params.data, under the name the request writers use. */
typealias RequestData = o.RequestDataItem
