package o

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapFragmentDelegateProxyTest {

    /** The maps side: answers code 4 with a view wrapper and code 10 with the saved map state. */
    private class MapsSide(private val view: IObjectWrapper) : Binder() {
        val codes = mutableListOf<Int>()
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            data.enforceInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate")
            codes.add(code)
            reply!!.writeNoException()
            when (code) {
                4 -> reply.writeStrongBinder(view.asBinder())
                10 -> {
                    reply.writeInt(1)
                    Bundle().apply { putString("camera", "44.8,20.4") }.writeToParcel(reply, 0)
                }
            }
            return true
        }
    }

    @Test
    fun lifecycleCallsReachTheMapUnderTheirCodesAndRepliesComeBack() {
        val view = ObjectWrapper.wrap("map view")
        val side = MapsSide(view)
        val proxy = MapFragmentDelegateProxy(side)
        proxy.onMapCreate(Bundle())
        assertSame(view, proxy.onMapCreateView(null, null, null))
        proxy.onResume()
        val state = Bundle()
        proxy.onMapSaveState(state)
        proxy.onPause()
        assertEquals("44.8,20.4", state.getString("camera"))
        assertEquals(listOf(3, 4, 7, 10, 9), side.codes)
    }
}
