package o

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CzechiaAccountParser1Test {

    @Test
    fun pasteValueActionKeepsItsKeyThroughAParcel() {
        val action = CzechiaAccountParser1().apply { key = "amount" }
        val parcel = Parcel.obtain()
        action.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val copy = CzechiaAccountParser1.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("amount", copy.key)
        assertEquals("ActionPasteValue", copy.actionType())
        copy.validate()
    }

    @Test
    fun validateRejectsAPasteValueActionWithoutAKey() {
        val error = assertThrows(RuntimeException::class.java) { CzechiaAccountParser1().validate() }
        assertEquals("Required response field key of type ActionPasteValue is missing", error.message)
    }
}
