package app

/**
 * One element of a request's params (its "data#type" and string fields).
 */
typealias RequestItem = o.RequestDataItem
