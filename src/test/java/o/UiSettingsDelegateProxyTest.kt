package o

import android.os.Binder
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiSettingsDelegateProxyTest {

    /** The maps side of the binder: keeps each transaction's code and the flag it carried. */
    private class Remote : Binder() {
        val calls = mutableListOf<Pair<Int, Int>>()
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            data.enforceInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate")
            calls.add(code to data.readInt())
            reply?.writeNoException()
            return true
        }
    }

    @Test
    fun eachSettingGoesUnderItsOwnCodeAsOneOrZero() {
        val remote = Remote()
        val proxy = UiSettingsDelegateProxy(remote)
        proxy.setSetting18Enabled(true)
        proxy.setSetting7Enabled(false)
        proxy.setSetting3Enabled(true)
        assertEquals(listOf(18 to 1, 7 to 0, 3 to 1), remote.calls)
    }
}
