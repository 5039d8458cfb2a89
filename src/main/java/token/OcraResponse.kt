package token

import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The token's challenge-response codes, OCRA (RFC 6287) for the suites the token uses:
 * "OCRA-1:HOTP-SHA{1,256,512}-{digits}:[C-]QN{length}[-PSHA1]", a numeric question, an optional
 * counter and an optional PIN (its SHA-1 hash goes into the message).
 */
object OcraResponse {

    @JvmStatic
    @JvmOverloads
    fun generate(suite: String, key: ByteArray, question: String, pin: String? = null, counter: Long = 0L): String {
        val parts = suite.split(':')
        require(parts.size == 3 && parts[0] == "OCRA-1") { "Unsupported OCRA suite $suite" }
        val function = Regex("HOTP-SHA(1|256|512)-(\\d+)").matchEntire(parts[1]) ?: throw IllegalArgumentException("Unsupported function in $suite")
        val digits = function.groupValues[2].toInt()
        val inputs = parts[2].split('-')
        require(inputs.all { it == "C" || it == "PSHA1" || it.matches(Regex("QN\\d\\d")) }) { "Unsupported data input in $suite" }
        val questionInput = inputs.firstOrNull { it.startsWith("QN") } ?: throw IllegalArgumentException("No question in $suite")
        require(question.length in 4..questionInput.substring(2).toInt() && question.all { it in '0'..'9' }) { "Invalid challenge $question" }

        val message = ByteBuffer.allocate(suite.length + 1 + 8 + 128 + 20)
        message.put(suite.toByteArray(Charsets.US_ASCII)).put(0)
        if ("C" in inputs) {
            message.putLong(counter)
        }
        // The question as a hexadecimal number, left-aligned in 128 bytes
        val hex = BigInteger(question).toString(16).padEnd(256, '0')
        message.put(BigInteger("10" + hex, 16).toByteArray().copyOfRange(1, 129))
        if ("PSHA1" in inputs) {
            message.put(MessageDigest.getInstance("SHA-1").digest((pin ?: throw IllegalArgumentException("$suite needs the PIN")).toByteArray(Charsets.UTF_8)))
        }
        val algorithm = "HmacSHA" + function.groupValues[1]
        val mac = Mac.getInstance(algorithm)
        mac.init(SecretKeySpec(key, algorithm))
        mac.update(message.array(), 0, message.position())
        val hash = mac.doFinal()
        val offset = hash[hash.size - 1].toInt() and 0x0F
        val binary = (hash[offset].toInt() and 0x7F shl 24) or
            (hash[offset + 1].toInt() and 0xFF shl 16) or
            (hash[offset + 2].toInt() and 0xFF shl 8) or
            (hash[offset + 3].toInt() and 0xFF)
        return (binary % BigInteger.TEN.pow(digits).toLong()).toString().padStart(digits, '0')
    }
}
