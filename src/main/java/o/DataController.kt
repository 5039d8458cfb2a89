package o

import app.DataSource

/**
 * Base of the controllers of a bound list of [T] (see RecyclerBinder): it takes its items from a
 * [DataSource], answers requests, queries and commands, takes data calls and keeps a position.
 */
abstract class DataController<T> {

    /** A load request a controller answers. */
    interface Request

    /** A query a controller answers. */
    interface Query

    /** A command a controller runs. */
    interface Command

    abstract fun setSource(dataSource: DataSource)

    abstract fun load(request: Request): Any?

    abstract fun find(query: Query): Any?

    abstract fun execute(command: Command): Any?

    abstract fun submit(data: T)

    abstract fun reset()

    abstract fun update(data: T)

    abstract fun refresh(data: T)

    abstract fun count(): Int

    abstract fun moveTo(position: Int)

    abstract fun currentPosition(): Int
}
