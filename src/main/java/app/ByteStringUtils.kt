/*
 * Helpers for byte and text encoding on okio types: a lowercase hex digit table, a byte copy from
 * a ByteString into a Buffer, a UTF-8 check that also counts UTF-16 chars, and a hex digit parser.
 * validUtf8Length decodes one code point per loop turn and keeps a running char total. It stops
 * after 64 code points. It fails with -1 on bad or control input found before that point.
 */
@file:JvmName("ByteStringUtils")

package app

import okio.Buffer
import okio.ByteString

/**
 * Indexed by nibble value, so 10 maps to 'a' and 15 to 'f'.
 */
val HEX_DIGIT_CHARS: CharArray = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
)

/**
 * Copies [b] to an array and writes its first [byteCount] bytes to [o]. A [byteCount] above b's
 * size is out of bounds.
 */
fun writeBytes(
    b: ByteString,
    o: Buffer,
    offset: Int,
    byteCount: Int
) {
    o.write(b.toByteArray(), 0, byteCount)
}

/**
 * Counts the UTF-16 chars needed for the first 64 code points of [input].
 *
 * @return the char count, or -1 if the input is malformed or holds a control character other
 * than `\n` and `\r`.
 */
internal fun validUtf8Length(
    input: ByteArray
): Int {
    val limit = input.size
    // At most 64 code points are counted; once that many are accepted, the next code point or bad
    // byte ends the scan instead of failing it.
    val softLimit = 64
    var charCount = 0
    // width counts accepted code points, while index is the byte position in [input].
    var width = 0
    var index = 0
    while (index < limit) {
        val b0 = input[index].toInt()
        // A non-negative signed byte is a one-byte ASCII sequence.
        if (b0 >= 0) {
            // 0xxxxxxx.
            if (width++ == softLimit) break
            // Rejects C0 controls other than \n and \r, DEL and the C1 range 127..159, plus
            // U+FFFD.
            if ((b0 != '\n'.code && b0 != '\r'.code && (b0 in 0..31 || b0 in 127..159)) || b0 == 0xfffd) {
                return -1 // Control character.
            }
            charCount += if (b0 < 0x10000) 1 else 2
            index++
            continue
        }
        if (b0 shr 5 == -2) {
            // 110xxxxx 10xxxxxx.
            if (limit <= index + 1) {
                // A cut-off or malformed sequence returns -1 unless 64 code points are already
                // counted, in which case the total so far is returned.
                if (width != softLimit) return -1
                break
            }
            val b1 = input[index + 1].toInt()
            if ((b1 and 0xc0) != 0x80) {
                if (width != softLimit) return -1
                break
            }
            // The xor constant cancels the sign extension and marker bits: C3 A9 gives 0xFFFFF0C0
            // xor 0xFFFFFFA9 = 0xF69, then xor 0xF80 = 0xE9.
            val codePoint = (b0 shl 6) xor b1 xor 0x0f80
            if (codePoint < 0x80) {
                // Overlong encoding.
                if (width != softLimit) return -1
                break
            }
            if (width++ == softLimit) break
            if ((codePoint != '\n'.code && codePoint != '\r'.code && (codePoint in 0..31 || codePoint in 127..159)) || codePoint == 0xfffd) {
                return -1 // Control character.
            }
            charCount += if (codePoint < 0x10000) 1 else 2
            index += 2
            continue
        }
        if (b0 shr 4 == -2) {
            // 1110xxxx 10xxxxxx 10xxxxxx.
            if (limit <= index + 2) {
                if (width != softLimit) return -1
                break
            }
            val b1 = input[index + 1].toInt()
            if ((b1 and 0xc0) != 0x80) {
                if (width != softLimit) return -1
                break
            }
            val b2 = input[index + 2].toInt()
            if ((b2 and 0xc0) != 0x80) {
                if (width != softLimit) return -1
                break
            }
            // Same trick for three bytes: E2 82 AC decodes to 0x20AC.
            val codePoint = (b0 shl 12) xor (b1 shl 6) xor b2 xor -0x1e080
            if (codePoint < 0x800) {
                // Overlong encoding.
                if (width != softLimit) return -1
                break
            }
            // UTF-16 surrogate code points may not be encoded directly in UTF-8.
            if (codePoint in 0xd800..0xdfff) {
                if (width != softLimit) return -1
                break // Reject UTF-16 surrogates.
            }
            if (width++ == softLimit) break
            if ((codePoint != '\n'.code && codePoint != '\r'.code && (codePoint in 0..31 || codePoint in 127..159)) || codePoint == 0xfffd) {
                return -1 // Control character or replacement character.
            }
            charCount += if (codePoint < 0x10000) 1 else 2
            index += 3
            continue
        }
        if (b0 shr 3 == -2) {
            // 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx.
            if (limit <= index + 3) {
                if (width != softLimit) return -1
                break
            }
            val b1 = input[index + 1].toInt()
            if ((b1 and 0xc0) != 0x80) {
                if (width != softLimit) return -1
                break
            }
            val b2 = input[index + 2].toInt()
            if ((b2 and 0xc0) != 0x80) {
                if (width != softLimit) return -1
                break
            }
            val b3 = input[index + 3].toInt()
            if ((b3 and 0xc0) != 0x80) {
                if (width != softLimit) return -1
                break
            }
            val codePoint = (b0 shl 18) xor (b1 shl 12) xor (b2 shl 6) xor b3 xor 0x381f80
            if (codePoint > 0x10ffff) {
                if (width != softLimit) return -1
                break
            }
            if (codePoint in 0xd800..0xdfff) {
                if (width != softLimit) return -1
                break
            }
            if (codePoint < 0x10000) {
                // Overlong encoding.
                if (width != softLimit) return -1
                break
            }
            if (width++ == softLimit) break
            if ((codePoint != '\n'.code && codePoint != '\r'.code && (codePoint in 0..31 || codePoint in 127..159)) || codePoint == 0xfffd) {
                return -1 // Control character.
            }
            // Code points here are at least 0x10000, so each adds a surrogate pair of 2 chars.
            charCount += if (codePoint < 0x10000) 1 else 2
            index += 4
            continue
        }
        // A lead byte of the form 10xxxxxx or 11111xxx cannot start a sequence.
        if (width != softLimit) return -1
        break
    }
    // Empty input yields 0.
    return charCount
}

/**
 * Accepts either letter case, so 'B' and 'b' both give 11; any other char throws
 * IllegalArgumentException.
 */
internal fun Char.decodeHexDigit(): Int {
    if (this in '0'..'9') {
        return this - '0'
    } else if (this in 'a'..'f') {
        return this - 'a' + 0xa
    } else if (this in 'A'..'F') {
        return this - 'A' + 0xa
    } else {
        throw IllegalArgumentException("Unexpected hex digit: $this")
    }
}
