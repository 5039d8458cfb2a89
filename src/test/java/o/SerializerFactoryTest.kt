package o

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SerializerFactoryTest {

    @Test
    fun itsEmptyHeaderBlockIsReadBackToItsEnd() {
        val parcel = Parcel.obtain()
        SerializerFactory().writeToParcel(parcel, 0)
        parcel.writeInt(7)
        parcel.setDataPosition(0)
        SerializerFactory.CREATOR.createFromParcel(parcel)
        assertEquals(7, parcel.readInt())
        parcel.recycle()
    }

    @Test
    fun aBlockWithoutTheObjectHeaderIsRefused() {
        val parcel = Parcel.obtain().apply { writeInt(1); writeInt(0); setDataPosition(0) }
        assertThrows(RuntimeException::class.java) { SerializerFactory.CREATOR.createFromParcel(parcel) }
        parcel.recycle()
    }
}
