package common

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelperPageTest {

    class Part(val text: String) : ImageInfo(), PageElement, PageSection {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(text)
        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Part> {
                override fun createFromParcel(source: Parcel) = Part(source.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<Part>(size)
            }
        }
    }

    private fun roundTrip(page: HelperPage): HelperPage {
        val parcel = Parcel.obtain()
        page.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return HelperPage.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun aPageComesBackFromItsParcelWithItsOptionalPartsInPlace() {
        val page = HelperPage().apply {
            header = Part("logo")
            front = Part("front")
            back = Part("back")
            note = "note"
            trailer = Part("trailer")
        }

        val copy = roundTrip(page)

        assertEquals("logo", (copy.header as Part).text)
        assertEquals("front", (copy.front as Part).text)
        assertEquals("back", (copy.back as Part).text)
        assertNull(copy.footer)
        assertEquals("note", copy.note)
        assertEquals("trailer", (copy.trailer as Part).text)
    }
}
