package app

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelHelperTest {
    @Test
    fun nullableValuesCarryAPresenceFlagBeforeTheValue() {
        val parcel = Parcel.obtain()
        ParcelHelper.writeBooleanCompat(parcel, true)
        ParcelHelper.writeIntegerCompat(parcel, null)
        ParcelHelper.writeIntegerCompat(parcel, 42)
        parcel.setDataPosition(0)

        assertEquals(1, parcel.readInt())
        assertTrue(ParcelHelper.readBooleanCompat(parcel))
        assertEquals(0, parcel.readInt())
        assertEquals(1, parcel.readInt())
        assertEquals(42, parcel.readInt())
        parcel.recycle()
    }
}
