/*
 * Runs a decoder, and turns any failure into a null result after logging it.
 */
package app

object SafeDecoding {
    @JvmStatic
    fun decodeOrNull(decoder: StringDecoder, s: String): ByteArray? {
        return try {
            decoder.decode(s)
        } catch (e: Throwable) {
            ErrorLogger.log(e)
            return null
        }
    }
}
