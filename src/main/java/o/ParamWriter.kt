package o

import com.fasterxml.jackson.core.JsonGenerator

/**
 * Writes one element of a request's params.data through the request's client: the item's
 * "data#type" and fields, or a JSON null for a missing item where the caller allows one.
 */
class ParamWriter private constructor() {

    /**
     * A null item is written as null only when nullable is true; otherwise it is refused, since the
     * server reads every element of data as an object.
     */
    fun writeParam(client: RpcClient, item: RequestDataItem?, nullable: Boolean, generator: JsonGenerator) {
        if (item == null) {
            if (!nullable) {
                throw IllegalArgumentException("A request data element may not be null")
            }
            generator.writeNull()
            return
        }
        client.writeDataItem(item, generator)
    }

    companion object {
        @JvmField
        val INSTANCE = ParamWriter()
    }
}
