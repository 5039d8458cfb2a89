/*
 * Builds a parser list from the base list plus the parsers of the source's parser template.
 */
package app

public class DeviceEventList constructor(result: DeviceSource) :
    EventListBase<DeviceSource>(result) {

    private var parsers: List<Parser>? = null

    override fun collect(): List<Parser> {
        val collection = ItemList(super.collect())

        // If the template or its parser list is null, only the base parsers are returned.
        source.parserTemplate?.parsers?.let {
            collection.addAll(it)
        }

        return collection
    }

}
