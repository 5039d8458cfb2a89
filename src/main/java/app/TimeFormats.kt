package app

import java.time.format.DateTimeFormatter

/** The formats times are written in. */
object TimeFormats {
    fun ofPattern(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
}
