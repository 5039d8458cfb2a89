package app

import com.fasterxml.jackson.core.JsonGenerator

/**
 * Writes one request item through the client. Unless nested, the item is its own JSON object;
 * nested writes only its fields into the object that is open.
 */
object ItemWriter {
    @JvmStatic
    fun writeItem(client: RpcSender, item: RequestItem, nested: Boolean, generator: JsonGenerator) {
        if (!nested) {
            client.writeDataItem(item, generator)
            return
        }
        generator.writeStringField("data#type", item.type)
        for ((name, value) in item.values) {
            generator.writeStringField(name, value)
        }
    }
}
