package hr.telleza.android.crypto

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The token's challenge codec. Its offset table and cipher names are hidden (not in the sources), so
 * a challenge is answered by the codec's own fallback: nine digits taken from the SHA-1 of the text.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeCryptoTest {
    private val secret = byteArrayOf(0, 0, 0, 0, 0, 1, 2, 3)
    private val rawKey = ByteArray(16) { it.toByte() }

    @Test
    fun aChallengeIsAnsweredWithNineDigitsOfItsHashAndTheKeyComesBackUntouched() {
        val answer = ChallengeCrypto.encodeChallenge("123456785", secret, rawKey, 1)

        assertEquals("222353931", answer.first.toString())
        assertArrayEquals(byteArrayOf(0, 0, 0, 0, 0, 1, 2, 3), answer.second)
    }
}
