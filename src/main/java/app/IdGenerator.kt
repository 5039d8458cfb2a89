package app

import java.util.concurrent.atomic.AtomicInteger

/**
 * A thread safe generator of unique int ids, seeded from the current time.
 * */

object IdGenerator {
  /**
   * The modulo keeps the seed within 0..Int.MAX_VALUE-1, so toInt never truncates.
   */
  private val counter = AtomicInteger((System.currentTimeMillis() % Int.MAX_VALUE).toInt())

  @JvmStatic
  fun nextId() = counter.getAndIncrement()
}
