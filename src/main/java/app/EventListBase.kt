package app

/**
 * A list of the parsers that read events from a [LogSource]: by default the ones the source gives,
 * in its order; subclasses may add their own.
 */
abstract class EventListBase<SOURCE : LogSource>(val source: SOURCE) {
    open fun collect(): List<Parser> = source.parsers()
}

/** A source of events to read, with the parsers that read them. */
interface LogSource {
    fun parsers(): List<Parser>
}

/** The state of an event list while it reads a log. */
class LogState

/** Reads one kind of event. */
interface Parser

/** A list of items that can still grow, started from [items]. */
class ItemList<T>(items: Collection<T>) : ArrayList<T>(items)
