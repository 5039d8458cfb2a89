package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper

open class CzechiaVariabilniSymbolParser1 : BaseResponseAction {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CzechiaVariabilniSymbolParser1> = object : Parcelable.Creator<CzechiaVariabilniSymbolParser1> {
            override fun newArray(i: Int): Array<CzechiaVariabilniSymbolParser1?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): CzechiaVariabilniSymbolParser1 {
                return CzechiaVariabilniSymbolParser1(parcel)
            }
        }
    }

    private val actionValue = "ActionReset"

    @JvmField
    var items: List<SerbiaAccountParser>? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        val readInt = parcel.readInt()
        // Any negative count leaves items null. Zero gives an empty list, so null and empty stay
        // distinct after a round trip.
        if (readInt >= 0) {
            // Always an ArrayList after unparceling, regardless of the List type that was written.
            this.items = ArrayList()
            for (i in 0 until readInt) {
                val list = this.items
                (list!! as MutableList<SerbiaAccountParser>).add(ParcelHelper.readParcelable(parcel))
            }
        }
    }

    final override fun actionType(): String {
        return this.actionValue
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val list = this.items
        // a size of -1 marks a null list
        dest.writeInt(if (list != null) list.size else -1)
        val list2 = this.items
        if (list2 != null) {
            for (serbiaAccountParser in list2) {
                // Each element must be Parcelable, otherwise this cast throws partway through the
                // write.
                val obj = serbiaAccountParser as Parcelable
                // The class name precedes every element, so each readParcelable call on the read
                // side must consume both.
                dest.writeString(obj.javaClass.name)
                dest.writeParcelable(obj, 0)
            }
        }
    }

    override fun toString(): String {
        return "ActionReset"
    }

    final override fun validate() {
        super.validate()
    }
}
