package o

import android.os.Binder
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdvertisingIdServiceStubTest {

    /** The advertising id service in another process: answers code 1 with the id and code 6 with the limit flag. */
    private class RemoteService : Binder() {
        val codes = mutableListOf<Int>()
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
            codes.add(code)
            reply!!.writeNoException()
            when (code) {
                1 -> reply.writeString("38400000-8cf0-11bd-b23e-10b96e40000d")
                6 -> reply.writeInt(1)
            }
            return true
        }
    }

    /** The service in this process. */
    private class LocalService : AdvertisingIdServiceStub() {
        override fun getId() = "local"
        override fun isLimitAdTrackingEnabled() = false
        override fun setOptOutEnabled(enabled: Boolean) = enabled
    }

    @Test
    fun aRemoteServiceIsReachedThroughAProxyThatReadsTheIdAndTheLimitFlag() {
        val remote = RemoteService()
        val service = AdvertisingIdServiceStub.asInterface(remote)

        assertTrue(service is AdvertisingIdServiceProxy)
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", service.id)
        assertTrue(service.isLimitAdTrackingEnabled)
        assertEquals(listOf(1, 6), remote.codes)
        assertSame(remote, service.asBinder())
    }

    @Test
    fun aServiceInThisProcessIsUsedDirectlyAndNoBinderGivesNoService() {
        val local = LocalService()

        val service = AdvertisingIdServiceStub.asInterface(local)

        assertSame(local, service)
        assertFalse(service.isLimitAdTrackingEnabled)
        assertNull(AdvertisingIdServiceStub.asInterface(null))
    }
}
