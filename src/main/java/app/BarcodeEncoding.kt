package app

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.pdf417.PDF417Writer
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** The barcode kinds BarcodeBitmaps draws. */
enum class BarcodeType(internal val format: BarcodeFormat) {
    QR_CODE(BarcodeFormat.QR_CODE),
    PDF_417(BarcodeFormat.PDF_417)
}

/** Hints for an encoder: the error correction level, the margin in modules, the text's charset. */
enum class EncodeHint(internal val type: EncodeHintType) {
    ERROR_CORRECTION(EncodeHintType.ERROR_CORRECTION),
    MARGIN(EncodeHintType.MARGIN),
    CHARACTER_SET(EncodeHintType.CHARACTER_SET)
}

/** QR error correction levels, from L (about 7% of the code may be lost) to H (about 30%). */
enum class ErrorCorrection(internal val level: ErrorCorrectionLevel) {
    L(ErrorCorrectionLevel.L),
    M(ErrorCorrectionLevel.M),
    Q(ErrorCorrectionLevel.Q),
    H(ErrorCorrectionLevel.H)
}

/** The content could not be encoded in the barcode. */
class EncodeException(cause: Throwable) : Exception(cause)

/**
 * A matrix of barcode modules, packed by rows: row y takes the words y * stride until
 * (y + 1) * stride, and module x of the row is bit x and 31 of word x / 32.
 */
class BarcodeMatrix(val width: Int, val height: Int) {
    val stride: Int = (width + 31) / 32
    val bits = IntArray(stride * height)

    operator fun get(x: Int, y: Int): Boolean = bits[y * stride + x / 32] and (1 shl (x and 31)) != 0

    operator fun set(x: Int, y: Int, on: Boolean) {
        val index = y * stride + x / 32
        bits[index] = if (on) bits[index] or (1 shl (x and 31)) else bits[index] and (1 shl (x and 31)).inv()
    }

    internal companion object {
        fun of(matrix: BitMatrix) = BarcodeMatrix(matrix.width, matrix.height).apply {
            for (y in 0 until height) for (x in 0 until width) this[x, y] = matrix[x, y]
        }
    }
}

/** One row of modules, packed 32 to a word like a BarcodeMatrix row. */
class BitRow(val size: Int) {
    val bits = IntArray((size + 31) / 32)
}

/** Encodes text as a QR code of the given size in pixels (the code is scaled and centred in it). */
class QrCodeEncoder {
    fun encode(content: String, type: BarcodeType, width: Int, height: Int, hints: Map<EncodeHint, Any>): BarcodeMatrix =
        try {
            val zxingHints = hints.entries.associate { (hint, value) ->
                hint.type to if (value is ErrorCorrection) value.level else value
            }
            BarcodeMatrix.of(QRCodeWriter().encode(content, type.format, width, height, zxingHints))
        } catch (e: WriterException) {
            throw EncodeException(e)
        }
}

/** Encodes text as a PDF417 code of about the given size in pixels. */
class Pdf417Encoder {
    fun encode(content: String, type: BarcodeType, width: Int, height: Int): BarcodeMatrix =
        try {
            BarcodeMatrix.of(PDF417Writer().encode(content, type.format, width, height))
        } catch (e: WriterException) {
            throw EncodeException(e)
        }
}
