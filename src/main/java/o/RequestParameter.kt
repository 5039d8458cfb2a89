package o

/** A key-value parameter of a request. */
class RequestParameter(val key: String, val value: String?) : RequestDataItem("KeyValue", mapOf("key" to key, "value" to value))
