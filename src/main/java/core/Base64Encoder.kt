/*
 * Encodes a byte array to padded Base64 text with the standard alphabet. The output length is the
 * input size rounded up to a multiple of three, times four thirds, so 5 bytes give (5+2)/3*4 = 8
 * characters.
 */
package core

object Base64Encoder {

    private val standardAlphabet: ByteArray =
        ImmutableBytes.ofString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes

    private val urlSafeAlphabet: ByteArray =
        ImmutableBytes.ofString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").bytes

    @JvmStatic
    fun encode(bytes: ByteArray): String {
        val alphabet = standardAlphabet
        val out = ByteArray((bytes.size + 2) / 3 * 4)
        // end is the largest multiple of three that does not exceed the size; for 5 bytes it is 3,
        // which leaves two bytes for the tail.
        val end = bytes.size - bytes.size % 3
        var index = 0
        var i = 0
        // Every full group of three input bytes becomes four output characters
        while (i < end) {
            val b0 = bytes[i].toInt()
            val b1 = bytes[i + 1].toInt()
            val b2 = bytes[i + 2].toInt()
            i += 3
            // The 24 bits of three bytes split into four 6-bit indices; masking with 0xff removes
            // the sign extension of negative bytes before shifting.
            out[index] = alphabet[(b0 and 0xff) shr 2]
            out[index + 1] = alphabet[((b0 and 0x03) shl 4) or ((b1 and 0xff) shr 4)]
            out[index + 2] = alphabet[((b1 and 0x0f) shl 2) or ((b2 and 0xff) shr 6)]
            out[index + 3] = alphabet[b2 and 0x3f]
            index += 4
        }
        // The remaining one or two bytes are padded with '='
        when (bytes.size - end) {
            1 -> {
                val b0 = bytes[i].toInt()
                out[index] = alphabet[(b0 and 0xff) shr 2]
                out[index + 1] = alphabet[(b0 and 0x03) shl 4]
                out[index + 2] = '='.code.toByte()
                out[index + 3] = '='.code.toByte()
            }
            2 -> {
                val b0 = bytes[i].toInt()
                val b1 = bytes[i + 1].toInt()
                out[index] = alphabet[(b0 and 0xff) shr 2]
                out[index + 1] = alphabet[((b0 and 0x03) shl 4) or ((b1 and 0xff) shr 4)]
                out[index + 2] = alphabet[(b1 and 0x0f) shl 2]
                out[index + 3] = '='.code.toByte()
            }
        }
        // Every byte in out is an ASCII alphabet character or '=', so decoding as UTF-8 yields one
        // character per byte.
        return String(out, Charsets.UTF_8)
    }
}
