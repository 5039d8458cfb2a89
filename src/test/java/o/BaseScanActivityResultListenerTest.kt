package o

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseScanActivityResultListenerTest {

    private fun Parcel.rewound() = apply { setDataPosition(0) }

    @Test
    fun joinedValuesAreSplitOnceAndSurviveAParcel() {
        val scanned = BaseScanActivityResultListener().apply { joinedValues = "HR12,2500.00,HR00 123" }
        assertEquals(listOf("HR12", "2500.00", "HR00 123"), scanned.values())
        scanned.joinedValues = "changed"
        assertEquals(3, scanned.values().size)

        val parcel = Parcel.obtain()
        scanned.writeToParcel(parcel, 0)
        val back = BaseScanActivityResultListener.CREATOR.createFromParcel(parcel.rewound())
        assertEquals(listOf("HR12", "2500.00", "HR00 123"), back.values())
        assertEquals("changed", back.joinedValues)
        parcel.recycle()
    }

    @Test
    fun aNegativeCountLeavesTheListToBeSplitAndNullStringsAreDropped() {
        val parcel = Parcel.obtain().apply {
            writeString("a;b"); writeString(";"); writeInt(-1)
        }
        assertEquals(listOf("a", "b"), BaseScanActivityResultListener(parcel.rewound()).values())

        val withNull = Parcel.obtain().apply {
            writeString(null); writeString(","); writeInt(2); writeString(null); writeString("x")
        }
        assertEquals(listOf("x"), BaseScanActivityResultListener(withNull.rewound()).values())
        parcel.recycle(); withNull.recycle()
    }
}
