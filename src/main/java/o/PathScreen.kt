package o

import android.os.Parcel
import android.os.Parcelable

/**
 * A screen named by its path (such as "dash/instantPaymentScan").
 */
interface PathScreen {
    var path: String?
}

/**
 * The action that opens the screen of its [path]; it travels as a parcelable, the path after the
 * base's data.
 */
open class DefaultPathScreen : PaymentBase, PathScreen {
    override var path: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        path = parcel.readString()
    }

    override fun label(): String = "DefaultPathScreen"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(path)
    }

    override fun toString(): String = "DefaultPathScreen($path)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DefaultPathScreen> {
            override fun createFromParcel(parcel: Parcel) = DefaultPathScreen(parcel)

            override fun newArray(size: Int): Array<DefaultPathScreen?> = arrayOfNulls(size)
        }
    }
}
