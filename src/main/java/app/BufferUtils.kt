@file:JvmName("BufferUtils")

package app

/**
 * The same digits as HEX_DIGIT_CHARS, as ASCII bytes.
 */
val HEX_DIGIT_BYTES: ByteArray = "0123456789abcdef".toByteArray()

/**
 * Reads the line ending at [pos] as UTF-8 and consumes its line break, treating a preceding
 * `\r` as part of the break.
 */
internal fun Buffer.readUtf8Line(pos: Long): String {
    // pos is the index of the '\n'; for "ab\r\n" with pos 3 this returns "ab" and consumes all 4
    // bytes.
    if (pos > 0L) {
        val peekPos = pos - 1L
        if (getByte(peekPos) == '\r'.code.toByte()) {
            val result = readString(peekPos, Charsets.UTF_8)
            skip(2L)
            return result
        }
    }
    val result = readString(pos, Charsets.UTF_8)
    skip(1L)
    return result
}

/**
 * Walks the trie of [options] over the bytes of this buffer without consuming them.
 *
 * @return the index of the matched option, -1 if none matched, or -2 if [selectTruncated] is
 * set and the buffer ran out before a match was complete.
 */
@JvmOverloads
fun Buffer.findMatch(
    options: Options,
    selectTruncated: Boolean = false
): Int {
    // An empty buffer matches nothing, or reports truncation when asked.
    val head = this.head ?: return if (!selectTruncated) -1 else -2
    var data = head.data
    var pos = head.pos
    var limit = head.limit
    val trie = options.trie
    var segment: Segment? = head
    var triePos = 0
    var result = -1
    navigate@ while (true) {
        // Each node starts with a negative scan length or a positive choice count, then the option
        // ending here or -1.
        val scanOrSelect = trie[triePos]
        val possibleResult = trie[triePos + 1]
        triePos += 2
        // Keeps the last option completed so far, returned if a later byte misses.
        if (possibleResult != -1) {
            result = possibleResult
        }

        // If the buffer is exhausted, we're done.
        if (segment == null) break

        val nextStep: Int
        if (scanOrSelect < 0) {
            // Scan: take multiple bytes from the buffer for this selection.
            val scanByteCount = -scanOrSelect
            val trieLimit = triePos + scanByteCount
            while (true) {
                val byteA = data[pos++].toInt() and 0xff
                val byteT = trie[triePos++]
                if (byteA != byteT) return result
                val scanComplete = triePos == trieLimit
                if (pos == limit) {
                    // Segments form a circular list, so coming back to head means every byte has
                    // been read.
                    segment = segment!!.next!!
                    pos = segment.pos
                    data = segment.data
                    limit = segment.limit
                    if (segment === head) {
                        // The buffer ran out before the scan was complete.
                        if (!scanComplete) break@navigate
                        // A null segment ends the walk at the next loop check, after that node's
                        // result is recorded.
                        segment = null
                    }
                }
                if (scanComplete) {
                    nextStep = trie[triePos]
                    break
                }
            }
        } else {
            // Select: take one byte from the buffer and find a match.
            val selectChoiceCount = scanOrSelect
            val byteA = data[pos++].toInt() and 0xff
            val selectLimit = triePos + selectChoiceCount
            while (true) {
                if (triePos == selectLimit) return result
                if (byteA == trie[triePos]) {
                    // The next-step table follows the choice bytes at the same relative offset.
                    nextStep = trie[triePos + selectChoiceCount]
                    break
                }
                triePos++
            }
            if (pos == limit) {
                segment = segment.next!!
                pos = segment.pos
                data = segment.data
                limit = segment.limit
                if (segment === head) {
                    segment = null // We're finished after this selection.
                }
            }
        }
        // A non-negative step is an option index; a negative one is the negated trie offset of the
        // next node.
        if (nextStep >= 0) return nextStep // Found a match.
        triePos = -nextStep // Found another byte trie to search.
    }
    // The buffer ran out mid-walk; with selectTruncated, -2 overrides any shorter match found.
    return if (selectTruncated) -2 else result
}
