/*
 * Returns the base parsers copied into a new ItemList, with nothing added to them.
 */
package app

public class LogEventList constructor(parsers: LogSource) :
    EventListBase<LogSource>(parsers) {

    private var logState: LogState? = null

    override fun collect(): List<Parser> {
        val collection = ItemList(super.collect())
        collection.addAll(emptyList())

        return collection
    }

}
