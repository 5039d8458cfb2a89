/*
 * Looks up a domain's TXT record over UDP and turns its content into a PinningConfig. The DNS
 * server is the first entry of the first non-empty list that DnsServerLocator offers, the query
 * packet is built by hand, and the answer is scanned for TXT strings. Those strings are joined,
 * stripped of quotes and whitespace, and treated as a signed token that is checked against the
 * given EC public key and read into a PinningConfig. An empty answer, or any failure while
 * sending, receiving or parsing, gives null.
 */
package core

import android.content.Context
import android.util.Base64
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.IDN
import java.net.InetAddress
import java.net.SocketException
import java.net.UnknownHostException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

object PinningConfigResolver {

    @JvmStatic
    @Throws(SocketException::class, UnknownHostException::class)
    fun resolve(context: Context, domain: String, encodedKey: String): PinningConfig? {
        return queryTxtRecord(context, domain, encodedKey, 53)
    }

    @Throws(SocketException::class, UnknownHostException::class)
    private fun queryTxtRecord(
        context: Context,
        domain: String,
        encodedKey: String,
        port: Int
    ): PinningConfig? {
        PinningConfig().let {
            var resolverHost: String? = IDN.toASCII("")
            // Server lists are tried in this order: primary, per-context, secondary, then the
            // fixed fallback list.
            if (resolverHost!!.trim().isEmpty()) {
                val l = DnsServerLocator(context)
                var dns: Array<String> = emptyArray()

                DnsServerLocator.getPrimaryServers()?.takeIf { it.size > 0 }?.let {
                    dns = it
                } ?: run {
                    l.getContextServers()?.takeIf { it.size > 0 }?.let {
                        dns = it
                    } ?: run {
                        DnsServerLocator.getSecondaryServers()?.takeIf { it.size > 0 }?.let { dns = it }
                            ?: run {
                                dns = DnsServerLocator.FALLBACK_SERVERS
                            }
                    }
                }
                if (dns.isNotEmpty())
                    resolverHost = dns[0]
                else
                    resolverHost = null
            }
            return DatagramSocket().use { socket ->
                val address = InetAddress.getByName(resolverHost)
                // Leaves room for the 12-byte header, the encoded name, and four bytes of type and
                // class, with the spare bytes left at zero.
                val len = 12 + domain.length + 4 + 16
                // header: id 0x1234, recursion desired, one question
                val packet = ByteArray(len).apply {
                    set(0, 0x12.toByte())
                    set(1, 0x34.toByte())
                    set(2, 0x01.toByte())
                    set(3, 0x00.toByte())
                    set(4, 0x00.toByte())
                    set(5, 0x01.toByte())
                }
                var offset = 12
                // Each label is written as a length byte followed by its UTF-8 bytes, so "a.bc"
                // fills offsets 12 to 16 with 1,'a',2,'b','c'.
                domain.split(".").forEach { label ->
                    packet[offset++] = label.length.toByte()
                    label.toByteArray(Charsets.UTF_8).forEach {
                        packet[offset++] = it
                    }
                }
                // end of name, type TXT (16), class IN (1)
                packet[offset++] = 0
                packet[offset++] = 16
                packet[offset++] = 0
                packet[offset++] = 1
                // A three-second receive timeout makes a silent server raise an exception, which
                // the catch turns into null.
                socket.soTimeout = 3000
                try {
                    socket.send(DatagramPacket(packet, len, address, 53))
                    val response = ByteArray(1024)
                    DatagramPacket(response, response.size).let {
                        socket.receive(it)
                        // data is the whole 1024-byte buffer, whatever the number of bytes that
                        // arrived, and the scans below are bounded only by its size.
                        val data = it.data
                        var idx = 12
                        mutableListOf<String>().let { txt ->
                            // skip the name of the question section
                            var idx2 = idx
                            // Skips the question name by jumping over length-prefixed labels up to
                            // the zero terminator, starting right after the 12-byte header.
                            while (idx2 < data.size) {
                                if (data[idx2].toInt() == 0) {
                                    break
                                }
                                val l = data[idx2].toInt() and 255
                                idx2 += l + 1
                            }
                            // Steps past the terminator and the four bytes of question type and
                            // class. Answers are then walked record by record until fewer than
                            // twelve bytes remain, without reading the answer count.
                            var idx3 = idx2 + 1 + 4
                            while (!(idx3 + 11 >= data.size || idx3 >= data.size)) {
                                // A byte with its top two bits set starts a two-byte compression
                                // pointer, which stands in for the whole owner name.
                                if (data[idx3].toInt() and 0xC0 == 0xC0) {
                                    // compressed name pointer
                                    idx3 += 2
                                } else {
                                    var idx4 = idx3
                                    while (idx4 < data.size) {
                                        if (data[idx4].toInt() == 0) {
                                            break
                                        }
                                        val l = data[idx4].toInt() and 255
                                        idx4 += l + 1
                                    }
                                    idx3 = idx4 + 1
                                }
                                // After its name, each record has type (2 bytes), class (2), TTL
                                // (4) and data length (2), so the type sits at idx3 and the length
                                // at idx3+8; bytes 0x00,0x10 at idx3 give type 16.
                                if (idx3 + 9 >= data.size) {
                                    break
                                }
                                val type = (data[idx3].toInt() and 255 shl 8) or (data[idx3 + 1].toInt() and 255)
                                val rdLength = (data[idx3 + 8].toInt() and 255 shl 8) or (data[idx3 + 9].toInt() and 255)
                                if (type == 16) {
                                    // TXT record: sequence of length-prefixed strings
                                    var offset2 = idx3 + 10
                                    val end = offset2 + rdLength
                                    // Each string in the record data is one length byte plus that
                                    // many bytes. Strings from every TXT record go into one list,
                                    // in order.
                                    while (offset2 < end && offset2 < data.size) {
                                        val l = data[offset2].toInt() and 255
                                        offset2++
                                        if (offset2 + l > data.size) {
                                            break
                                        }
                                        txt.add(String(data, offset2, l, Charsets.UTF_8))
                                        offset2 += l
                                    }
                                    // Resuming where the strings ended keeps idx3 on the next
                                    // record, even if a string was cut short.
                                    idx3 = offset2
                                } else {
                                    // Other record types are skipped whole: the ten fixed bytes
                                    // plus their data.
                                    idx3 += 10 + rdLength
                                }
                            }
                            // Rejoins values split across strings or records; for example "ab" and
                            // " c d" join to "ab c d" and become "abcd" once whitespace is
                            // removed.
                            val concat = txt.joinToString("")
                            var cleaned = concat.replace("\"", "")
                            cleaned = cleaned.replace("\\s".toRegex(), "").trim()
                            // An empty answer gives null without ever decoding the key.
                            if (cleaned.isEmpty())
                                null
                            else parseToken(cleaned, encodedKey)
                        }
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    /**
     * Decodes encodedKey into an EC public key, has the parser created through ClassInstantiator
     * verify and parse the token with it, and copies the claims into a fresh PinningConfig. A
     * missing cn gives "", a missing pinflag gives false, and pinflag counts as true only for the
     * text "true" in any letter case.
     */
    @Throws(ClassNotFoundException::class, NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun parseToken(
        token: String,
        encodedKey: String
    ): PinningConfig {
        val config = PinningConfig()

        val decoded = Base64.decode(encodedKey, Base64.DEFAULT)
        val spec = X509EncodedKeySpec(decoded)
        val kf = KeyFactory.getInstance("EC")
        val pub = kf.generatePublic(spec)
        val jws = ClassInstantiator.instantiate<TokenParserBuilder>("io.jsonwebtoken.impl.DefaultJwtParserBuilder")
            .verifyWith(pub).build().parse(token)
        val claims = jws.getPayload() as TokenClaims

        config.commonName = claims["cn"]?.toString() ?: ""
        config.pinFlag = claims["pinflag"]?.toString()?.toBoolean() ?: false

        // Every claim whose name begins with "pin", other than "pinflag", becomes a pin in the
        // claims' key order. So pin1 and pin2 both go in, and so would a key like "pinned"; null
        // values are skipped.
        val pinKeys = claims.keys
            .filter {
                it.startsWith("pin") && it != "pinflag"
            }
        pinKeys.forEach {
            claims[it]?.let { value ->
                config.pins.add(value.toString())
            }
        }

        return config
    }
}
