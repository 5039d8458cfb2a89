/*
 * Renders barcodes into Android Bitmaps. QR codes are built by encoding the content into a packed
 * bit matrix and mapping set bits to black and clear bits to white pixels, row by row. PDF417
 * codes use the encoder's boolean matrix directly. Both functions return null when the encoder
 * raises EncodeException, and both build RGB_565 bitmaps.
 */
package app

import android.graphics.Bitmap
import java.util.HashMap

object BarcodeBitmaps {
    @JvmStatic
    fun encodeQrBitmap(content: String, width: Int, height: Int): Bitmap? {
        val writer = QrCodeEncoder()
        // The hints ask for error-correction level M, a quiet-zone margin of 2, and UTF-8 text
        // encoding.
        val hints = HashMap<EncodeHint, Any>(3).apply {
            put(EncodeHint.ERROR_CORRECTION, ErrorCorrection.M)
            put(EncodeHint.MARGIN, 2)
            put(EncodeHint.CHARACTER_SET, "UTF-8")
        }
        return try {
            val bitMatrix = writer.encode(content, BarcodeType.QR_CODE, width, height, hints)
            // The pixel array is sized to the requested width and height and filled in row-major
            // order, so pixel (x, y) sits at y * width + x.
            val pixels = IntArray(width * height)
            val row = BitRow(width)
            for (y in 0 until height) {
                // A fresh buffer is made only when the existing one is narrower than the matrix.
                // Otherwise the existing buffer is cleared and reused.
                val target = if (row.size < bitMatrix.width) BitRow(bitMatrix.width) else {
                    row.bits.fill(0)
                    row
                }

                // Copies the packed 32-bit words of matrix row y into the row buffer.
                for (x in 0 until bitMatrix.stride) {
                    val bit = bitMatrix.bits[y * bitMatrix.stride + x]
                    val index = (x shl 5) / 32
                    target.bits[index] = bit
                }

                // Pixels are always taken from the first row buffer.
                for (x in 0 until width) {
                    pixels[y * width + x] = if (row.bits[x / 32] and (1 shl (x and 31)) != 0) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
                }
            }

            // RGB_565 has no alpha channel, so the opaque black and white ARGB values lose nothing
            // here.
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565)
        } catch (e: EncodeException) {
            null
        }
    }

    @JvmStatic
    fun encodePdf417Bitmap(content: String, width: Int, height: Int): Bitmap? {
        return try {
            // The bitmap takes the matrix's own size, which may differ from the requested width
            // and height.
            val bitMatrix = Pdf417Encoder().encode(content, BarcodeType.PDF_417, width, height)
            val pixels = IntArray(bitMatrix.width * bitMatrix.height)
            for (y in 0 until bitMatrix.height) {
                for (x in 0 until bitMatrix.width) {
                    // Set modules become opaque black and clear ones opaque white, with the index
                    // following the same row-major layout.
                    pixels[y * bitMatrix.width + x] = if (bitMatrix[x, y]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
                }
            }

            Bitmap.createBitmap(pixels, bitMatrix.width, bitMatrix.height, Bitmap.Config.RGB_565)
        } catch (e: EncodeException) {
            null
        }
    }
}
