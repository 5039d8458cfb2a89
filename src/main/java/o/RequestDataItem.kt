package o

/**
 * One typed element of a request's params.data: its "data#type" and its string fields, written
 * in map order.
 */
open class RequestDataItem(@JvmField val type: String, @JvmField val values: Map<String, String?>)
