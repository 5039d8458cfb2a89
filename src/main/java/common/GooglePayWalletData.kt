/*
 * Wallet data model with one required field, tokenProvider, carried through a Parcel after the
 * fields written by WalletData and checked by validate.
 */
package common

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * typeName: GooglePayWalletData
 * companionVal: CREATOR
 *
 */
open class GooglePayWalletData : WalletData {
    constructor() : super()

    /** Parcelable only */
    constructor(parcel: Parcel) : super(parcel) {
        // Reads must follow the same order as writeToParcel: superclass fields first, then this
        // string; a null string becomes empty.
        tokenProvider = parcel.readString() ?: ""
    }

    /**
     * Not parceled, so a copy made from a Parcel gets this default again.
     */
    open var typeName: String = "GooglePayWalletData"
    open lateinit var tokenProvider : String


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(tokenProvider)
    }

    final override fun validate() {
        super.validate()
        if (!this::tokenProvider.isInitialized) {
            throw RuntimeException("Required response field tokenProvider of type GooglePayWalletData is missing")
        }
    }

    override fun toString(): String = "GooglePayWalletData"

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<GooglePayWalletData> = object : Parcelable.Creator<GooglePayWalletData> {
        override fun createFromParcel(source: Parcel): GooglePayWalletData = GooglePayWalletData(source)

        override fun newArray(size: Int): Array<GooglePayWalletData?> = arrayOfNulls(size)
      }
    }
}
