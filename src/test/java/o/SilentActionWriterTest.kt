package o

import android.util.Base64
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class SilentActionWriterTest {
    companion object {
        private val key = SecretKeySpec("test-key".toByteArray(), "HmacSHA256")

        // Stands where the hidden MAC factory would be found: same arguments, a fresh HMAC.
        @JvmStatic
        fun macFactory(signer: MacSigner, source: MacKeySource, hidden: Any?, mode: Int, extra: Any?): Mac =
            Mac.getInstance("HmacSHA256").apply { init(key) }
    }

    @After
    fun forgetFactory() {
        HiddenClassLoader.methodCache.remove(-709704906)
    }

    @Test
    fun theShmacFooterSignsExactlyTheHeadersThroughParams() {
        HiddenClassLoader.methodCache[-709704906] = SilentActionWriterTest::class.java.getMethod("macFactory",
            MacSigner::class.java, MacKeySource::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
        val client = RpcClient()
        client.headers()["session"] = "s-1"
        val out = ByteArrayOutputStream()

        SilentActionWriter(client, "confirm", listOf(RequestDataItem("Pin", mapOf("value" to "1234")))).invoke(out)

        val text = out.toString("UTF-8")
        val json = ObjectMapper().readTree(text)
        assertEquals("silentAction", json["method"].asText())
        assertEquals("1234", json["params"]["data"][0]["value"].asText())
        val signed = text.substring(text.indexOf("\"headers\""), text.indexOf(",\"footers\""))
        val expected = Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(signed.toByteArray())
        assertEquals(Base64.encodeToString(expected, Base64.NO_WRAP), json["footers"]["shmac"].asText())
    }

    @Test(expected = ClassNotFoundException::class)
    fun withoutTheHiddenFactoryNothingIsSigned() {
        SilentActionWriter(RpcClient(), "confirm", null).invoke(ByteArrayOutputStream())
    }
}
