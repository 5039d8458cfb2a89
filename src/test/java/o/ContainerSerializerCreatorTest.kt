package o

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContainerSerializerCreatorTest {
    // Writes one field as the tagged layout has it: a header (size in the high bits, id in the
    // low ones) and then the value.
    private fun field(parcel: Parcel, id: Int, body: (Parcel) -> Unit) {
        parcel.writeInt(0xFFFF0000.toInt() or id)
        val sizeAt = parcel.dataPosition()
        parcel.writeInt(0)
        val start = parcel.dataPosition()
        body(parcel)
        val end = parcel.dataPosition()
        parcel.setDataPosition(sizeAt)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

    private fun objectOf(vararg fields: (Parcel) -> Unit): Parcel {
        val parcel = Parcel.obtain()
        field(parcel, 0x4F45) { p -> fields.forEach { it(p) } }
        parcel.setDataPosition(0)
        return parcel
    }

    @Test
    fun readsTheListAndTheStringAndSkipsAnUnknownField() {
        val parcel = objectOf(
            { p -> field(p, 7) { it.writeInt(99) } },
            { p -> field(p, 2) { it.writeString("name") } },
            { p -> field(p, 1) { it.writeStringList(listOf("a", "b")) } })

        val value = ContainerSerializerCreator().createFromParcel(parcel) as ContainerSerializer

        assertEquals(listOf("a", "b"), value.list)
        assertEquals("name", value.value)
        parcel.recycle()
    }

    @Test
    fun anAbsentFieldStaysNull() {
        val parcel = objectOf({ p -> field(p, 2) { it.writeString("only") } })

        val value = ContainerSerializerCreator().createFromParcel(parcel) as ContainerSerializer

        assertNull(value.list)
        parcel.recycle()
    }

    @Test(expected = ParcelReader.ParseException::class)
    fun aParcelWithoutTheObjectHeaderIsRefused() {
        val parcel = Parcel.obtain()
        field(parcel, 1) { it.writeStringList(listOf("a")) }
        parcel.setDataPosition(0)
        ContainerSerializerCreator().createFromParcel(parcel)
    }
}
