/*
 * Checks ApiService's screen manager calls, made through ApiClient, against a local back end that
 * serves one "home" screen definition. The public call fills the ${userName} placeholder from the
 * request data. The resulting manager is written to and read back from a Parcel to show it
 * survives the hand-over to its host. The session call is refused until the client logs in, and
 * after login it leaves the placeholder as it is. An unknown tag is refused with 404.
 */
package o

import android.os.Parcel
import app.AEScreenBase
import app.PopInstruction
import backend.BackendServer
import com.fasterxml.jackson.databind.ObjectMapper
import model.AEScreenManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RpcApiServiceTest {
    private val backend = BackendServer.start(0, "2468").apply {
        // ${'$'} stops Kotlin from interpolating, so the JSON holds the literal placeholder
        // ${userName}.
        screen("home", ObjectMapper().readTree(
            """{"screens":[{"data#type":"AEScreenBase","screenTag":"home-${'$'}{userName}","rating":3}],
               "popInstruction":{"targetTags":["login"],"inclusive":true},"opensExternally":false}"""))
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own back end and client.
     */
    private val client = ApiClient("http://127.0.0.1:${backend.port()}/api")

    @After
    fun stop() = backend.stop()

    private fun service() = client.endpoint(ApiService::class, "getScreenManager")

    @Test
    fun aPublicScreenLoadsWithTheRequestDataAndSurvivesTheHandOverToItsHost() {
        // The "User" request data supplies userName, which the back end substitutes into the
        // screen tag, giving home-ana.
        val manager = service().screenManagerPublic("home", listOf(RequestDataItem("User", linkedMapOf("userName" to "ana"))))

        val parcel = Parcel.obtain()
        manager.writeToParcel(parcel, 0)
        // The position is rewound to the start; otherwise createFromParcel would begin reading
        // after everything that was written.
        parcel.setDataPosition(0)
        val handed = AEScreenManager.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        val screen = handed.firstList!!.single() as AEScreenBase
        assertEquals("home-ana", screen.screenTag)
        assertEquals(3, screen.rating)
        val pop = handed.template as PopInstruction
        assertEquals(listOf("login"), pop.targetTags)
        assertTrue(pop.inclusive)
        assertFalse(handed.flag)
    }

    @Test
    fun theSessionScreenCallNeedsALoginAndAnUnknownTagIsRefused() {
        // Before any login, the session call is refused with HTTP 401.
        val refused = runCatching { service().screenManager("home", null) }.exceptionOrNull() as ApiClient.ApiException
        assertEquals(401, refused.code)

        // establish followed by dash/loginToken with the back end's pin signs in this client, so
        // the next session call on the same client succeeds.
        client.call("establish", emptyList())
        client.call("dash/loginToken", listOf(mapOf<String, Any?>("pin" to "2468")))
        val screen = service().screenManager("home", null).firstList!!.single() as AEScreenBase
        // The session call sends no request data, so the placeholder reaches the screen unfilled.
        assertEquals("home-\${userName}", screen.screenTag)

        val unknown = runCatching { service().screenManagerPublic("nowhere", null) }.exceptionOrNull() as ApiClient.ApiException
        assertEquals(404, unknown.code)
    }
}
