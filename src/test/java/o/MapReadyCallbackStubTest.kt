package o

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapReadyCallbackStubTest {

    private class LocalMap : Binder(), GoogleMapDelegate {
        init {
            attachInterface(this, "com.google.android.gms.maps.internal.IGoogleMapDelegate")
        }
        override fun asBinder(): IBinder = this
    }

    private class Recorder : MapReadyCallbackStub() {
        var ready: GoogleMapDelegate? = null
        override fun onMapReady(map: GoogleMapDelegate?) {
            ready = map
        }
    }

    private fun request(code: Int, callback: Recorder, map: IBinder?): Boolean {
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapReadyCallback")
        data.writeStrongBinder(map)
        data.setDataPosition(0)
        return callback.transact(code, data, Parcel.obtain(), 0)
    }

    @Test
    fun theMapOfTheSameProcessReachesOnMapReadyAsItIs() {
        val callback = Recorder()
        val map = LocalMap()
        assertTrue(request(1, callback, map))
        assertSame(map, callback.ready)
    }

    @Test
    fun otherTransactionsAreNotHandled() {
        val callback = Recorder()
        assertFalse(request(2, callback, LocalMap()))
        assertSame(null, callback.ready)
    }
}
