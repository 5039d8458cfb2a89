package o

import android.os.Parcel
import com.google.android.gms.tapandpay.firstparty.AccountInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilteredBeanPropertyWriterSingleViewTest {

    @Test
    fun theWalletAccountIsReadBackFromItsParcel() {
        val account = AccountInfo("acc-1", "user@example.com")
        val parcel = Parcel.obtain()
        AccountInfoParcelable(account).writeToParcel(parcel, 0)
        parcel.writeInt(42)
        parcel.setDataPosition(0)

        val read = AccountInfoParcelable.CREATOR.createFromParcel(parcel)

        assertEquals(account, read.accountInfo)
        // The reader stops at the end of its own object.
        assertEquals(42, parcel.readInt())
        parcel.recycle()
    }
}
