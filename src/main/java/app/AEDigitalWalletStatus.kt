/*
 * Parcelable response model around one WalletData. writeToParcel adds the data's class name and
 * then the data after the superclass fields, and the Parcel constructor reads them back in that
 * same order through ParcelHelper, so the two must change together.
 */
package app

import common.WalletData

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries one required WalletData, and validate() checks that it has been set.
 */
open class AEDigitalWalletStatus : ResponseModel {

    private val typeName = "AEDigitalWalletStatus"

    lateinit var digitalWalletData: WalletData

    final override fun typeName(): String = typeName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Throws ClassCastException if the WalletData held here does not implement Parcelable.
        val responseField = digitalWalletData as Parcelable
        parcel.writeString(responseField::class.java.name)
        parcel.writeParcelable(responseField, 0)
    }

    override fun toString(): String = "AEDigitalWalletStatus"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEDigitalWalletStatus> = object : Parcelable.Creator<AEDigitalWalletStatus> {
            override fun createFromParcel(parcel: Parcel): AEDigitalWalletStatus {
                return AEDigitalWalletStatus(parcel)
            }

            override fun newArray(size: Int): Array<AEDigitalWalletStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Leaves digitalWalletData unset, so validate() throws until it is assigned.
     */
    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // Reads what writeToParcel wrote after the superclass fields: the class name, then the
        // parcelable.
        val responseField = ParcelHelper.readParcelable(parcel) as WalletData
        this.digitalWalletData = responseField
    }

    final override fun validate() {
        super.validate()
        // Reading the lateinit field directly before assignment would throw
        // UninitializedPropertyAccessException, so the isInitialized check is used instead.
        if (!::digitalWalletData.isInitialized) {
            throw RuntimeException("Required response field digitalWalletData of type AEDigitalWalletStatus is missing")
        }
    }

}
