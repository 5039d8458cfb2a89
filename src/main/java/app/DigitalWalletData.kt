/*
 * Holds a digital wallet response: a card id, a card type, token reference ids and fetch data. It
 * can be written to and rebuilt from a Parcel. writeToParcel and the Parcel constructor must keep
 * the same field order: card id, card type, token count and each token, then fetch data as its
 * class name followed by the parcelable. Writing before the lateinit fields are set throws, as
 * does validate.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.FetchData

open class DigitalWalletData() : ResponseData() {
    lateinit var cardId: String
    lateinit var tokenRefIds: List<String>
    lateinit var fetchData: FetchData
    var cardType: String = "cardType/debit"
    var typeName: String = "DigitalWalletDataAbstract"

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DigitalWalletDataAbstract"
    }

    // Throws when a required field was never set.
    open fun validate() {
        if (!this::cardId.isInitialized) throw RuntimeException("Required response field cardId of type DigitalWalletDataAbstract is missing")
        if (!this::tokenRefIds.isInitialized) throw RuntimeException("Required response field tokenRefIds of type DigitalWalletDataAbstract is missing")
        if (!this::fetchData.isInitialized) throw RuntimeException("Required response field fetchData of type DigitalWalletDataAbstract is missing")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.cardId)
        dest.writeString(this.cardType)
        // The count tells the reader how many strings follow. A list of two ids writes 2, then
        // both ids.
        dest.writeInt(this.tokenRefIds.size)
        for (s: String in this.tokenRefIds) {
            dest.writeString(s)
        }
        // The class name is written just before the object, and the reader takes both back through
        // ParcelHelper.readNamedParcelable.
        dest.writeString(this.fetchData::class.java.name)
        dest.writeParcelable(this.fetchData as Parcelable, 0)
    }

    constructor(parcel: Parcel) : this() {
        // A null string comes back as empty, so cardId is always set after reading.
        this.cardId = parcel.readString() ?: ""
        this.cardType = parcel.readString() ?: ""
        val tokenRefIdsLen: Int = parcel.readInt()
        // A negative length leaves tokenRefIds unset, so a later validate call throws.
        if (tokenRefIdsLen >= 0) {
            this.tokenRefIds = ArrayList()
            for (i: Int in 0 until tokenRefIdsLen) {
                (this.tokenRefIds as MutableList<String>).add(parcel.readString() ?: "")
            }
        }
        this.fetchData = ParcelHelper.readNamedParcelable(parcel) as FetchData
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalWalletData> = object : Parcelable.Creator<DigitalWalletData> {
            override fun newArray(size: Int): Array<DigitalWalletData?> {
                return arrayOfNulls(size)
            }


            override fun createFromParcel(parcel: Parcel): DigitalWalletData {
                return DigitalWalletData(parcel)
            }
        }
    }
}
