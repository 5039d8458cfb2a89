package app

import kotlin.text.indexOf

class HeaderParser(@JvmField val reader: LineSource) {
  /**
   * This is one character budget shared by all lines of a header block: 1024 * 256 = 262144,
   * decreased after each line.
   */
  private var remaining = 1024L * 256L
  fun parse(): HeaderList {
    val result = HeaderList.Builder()
    while (true) {
      val line = reader.readLine(remaining)
      remaining -= line.length
      if (line.isEmpty()) return result.build()
      // Lenient parsing: the name may start with a colon, a line without a separator gets an empty name
      val indexOfColon = line.indexOf(':', startIndex = 1)
      when {
        indexOfColon != -1 -> {
          val name = line.substring(startIndex = 0, endIndex = indexOfColon)
          val value = line.substring(startIndex = indexOfColon + 1)
          result.add(name, value)
        }
        // Indexing is safe because empty lines returned above.
        line[0] == ':' -> {
          val value = line.substring(startIndex = 1)
          result.add("", value)
        }
        else -> {
          result.add("", line)
        }
      }
    }
  }

  companion object
}
