package o

import java.util.concurrent.atomic.AtomicInteger

/** Ids of shown notifications, and request codes of their intents: each one new in this process. */
object RequestIdGenerator {
    private val next = AtomicInteger((System.currentTimeMillis() and 0xFFFFFFL).toInt())

    @JvmStatic
    fun nextId(): Int = next.incrementAndGet()
}
