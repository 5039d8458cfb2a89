/*
 * Turns a barcode result's raw bytes into a single ScanField keyed "common/qrContent". Before
 * decoding the bytes as UTF-8, certain single bytes are replaced with two-byte sequences from a
 * parallel table. replaceSequences works in two passes: it first counts how much longer the output
 * will be, then fills an array of exactly that size. indexOfSource maps a byte to its table row.
 */
package o

import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer

class QrContentNormalizer : BarcodeContentParser() {
    // A byte found in sourceSequences[i] is replaced by replacementSequences[i]
    private val sourceSequences: Array<ByteArray> = arrayOf(
        byteArrayOf(-87, -118), byteArrayOf(-71, -102), byteArrayOf(-48), byteArrayOf(-16),
        byteArrayOf(-56), byteArrayOf(-24), byteArrayOf(-58), byteArrayOf(-26),
        byteArrayOf(-82, -114), byteArrayOf(-66, -98)
    )
    private val replacementSequences: Array<ByteArray> = arrayOf(
        byteArrayOf(-59, -96), byteArrayOf(-59, -95), byteArrayOf(-60, -112), byteArrayOf(-60, -111),
        byteArrayOf(-60, -116), byteArrayOf(-60, -115), byteArrayOf(-60, -122), byteArrayOf(-60, -121),
        byteArrayOf(-59, -67), byteArrayOf(-59, -66)
    )

    override fun parse(result: BarcodeRecognizer.Result): List<ScanField> {
        return listOf(ScanField("common/qrContent", String(replaceSequences(result.rawData), Charsets.UTF_8)))
    }

    private fun replaceSequences(given: ByteArray): ByteArray {
        var extraBytes = 0
        var previous: Byte? = null
        for (value in given) {
            // Every replacement is two bytes long, so each matched input byte adds one byte to the
            // output.
            if (indexOfSource(value) >= 0) {
                extraBytes++
            }
            // The pair 0xC5 0xBE is already the target sequence and stays as it is
            if (previous != null && previous.toInt() == -59 && value.toInt() == -66) {
                extraBytes--
            }
            previous = value
        }
        // With nothing to replace, the input array itself is returned.
        if (extraBytes == 0) {
            return given
        }
        // For example, given [-48, 65], -48 matches row 2, so extraBytes is 1 and the output
        // becomes the three bytes [-60, -112, 65].
        val output = ByteArray(given.size + extraBytes)
        var offset = 0
        previous = null
        for (value in given) {
            val index = indexOfSource(value)
            // This test must match the counting pass exactly, or offset runs past or short of the
            // output array. previous is an input byte, not an output byte.
            val isExistingSequence = previous != null && previous.toInt() == -59 && value.toInt() == -66
            if (index >= 0 && !isExistingSequence) {
                val replacement = replacementSequences[index]
                replacement.copyInto(output, offset, 0, replacement.size)
                offset += replacement.size
            } else {
                output[offset] = value
                offset++
            }
            previous = value
        }
        return output
    }

    /**
     * Returns the first row containing the byte, or -1 when no row contains it.
     */
    private fun indexOfSource(c: Byte): Int {
        for (i in sourceSequences.indices) {
            for (candidate in sourceSequences[i]) {
                if (c == candidate) {
                    return i
                }
            }
        }
        return -1
    }
}
