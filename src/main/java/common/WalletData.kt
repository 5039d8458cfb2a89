package common

import android.os.Parcel
import android.os.Parcelable

/**
 * Wallet data the back end returns; each wallet extends it.
 */
open class WalletData : Parcelable {
    constructor()

    /** Parcelable only: the base holds no fields. */
    constructor(parcel: Parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    open fun validate() {
    }
}
