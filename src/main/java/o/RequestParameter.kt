package o

/** A key-value parameter of a request. */
class RequestParameter(key: String, value: String?) : RequestDataItem("KeyValue", mapOf("key" to key, "value" to value))
