package o

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GmsCallbacksStubTest {

    private class Recorder : GmsCallbacksStub() {
        val told = mutableListOf<String>()
        var service: IBinder? = null
        var info: CallbackInfo? = null
        override fun notifyBinder(code: Int, iBinder: IBinder?, bundle: Bundle?) {
            told.add("binder $code ${bundle?.getString("account")}")
            service = iBinder
        }
        override fun notifyBundle(code: Int, bundle: Bundle?) {
            told.add("bundle $code")
        }
        override fun notifyCallback(code: Int, iBinder: IBinder?, info: CallbackInfo?) {
            told.add("callback $code")
            service = iBinder
            this.info = info
        }
    }

    private fun send(stub: Recorder, code: Int, write: (Parcel) -> Unit): Boolean {
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsCallbacks")
        write(data)
        data.setDataPosition(0)
        val reply = Parcel.obtain()
        val handled = stub.transact(code, data, reply, 0)
        reply.setDataPosition(0)
        if (reply.dataSize() > 0) reply.readException()
        return handled
    }

    @Test
    fun theConnectedServiceIsHandedOnWithItsStatusAndDetails() {
        val stub = Recorder()
        val service = Binder()
        assertTrue(send(stub, 1) {
            it.writeInt(0)
            it.writeStrongBinder(service)
            it.writeInt(1)
            Bundle().apply { putString("account", "branch-map") }.writeToParcel(it, 0)
        })
        assertTrue(send(stub, 3) {
            it.writeInt(0)
            it.writeStrongBinder(service)
            it.writeInt(1)
            CallbackInfo(Bundle().apply { putInt("version", 2) }).writeToParcel(it, 0)
        })
        assertEquals(listOf("binder 0 branch-map", "callback 0"), stub.told)
        assertSame(service, stub.service)
        assertEquals(2, stub.info!!.details.getInt("version"))
    }

    @Test
    fun unknownCodesAreLeftUnhandledAndLeftoverDataIsRefused() {
        val stub = Recorder()
        assertFalse(send(stub, 9) { it.writeInt(0) })
        var refused = false
        try {
            send(stub, 2) {
                it.writeInt(16)
                it.writeInt(0)
                it.writeInt(99)
            }
        } catch (e: RuntimeException) {
            refused = true
        }
        assertTrue(refused)
        assertEquals(emptyList<String>(), stub.told)
    }
}
