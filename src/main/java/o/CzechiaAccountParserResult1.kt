package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper

open class CzechiaAccountParserResult1 : BaseResponseAction {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CzechiaAccountParserResult1> = object : Parcelable.Creator<CzechiaAccountParserResult1> {
            override fun newArray(i: Int): Array<CzechiaAccountParserResult1?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): CzechiaAccountParserResult1 {
                return CzechiaAccountParserResult1(parcel)
            }
        }
    }

    private val actionValue = "ActionPersist"

    @JvmField
    var items: List<SerbiaAccountParser>? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        val readInt = parcel.readInt()
        // Any negative count leaves items null; zero gives an empty list, so null and empty come
        // back as different values.
        if (readInt >= 0) {
            // Always an ArrayList after unparceling, whatever List type was written.
            this.items = ArrayList()
            for (i in 0 until readInt) {
                val list = this.items
                (list!! as MutableList<SerbiaAccountParser>).add(ParcelHelper.readParcelable(parcel))
            }
        }
    }

    /**
     * Unlike its siblings, this is not final and a subclass may change the action type.
     */
    override fun actionType(): String {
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
                // Each element must implement Parcelable, or this cast throws and the write stops
                // partway.
                val obj = serbiaAccountParser as Parcelable
                // The class name precedes each element, so one readParcelable call per element
                // must consume both.
                dest.writeString(obj.javaClass.name)
                dest.writeParcelable(obj, 0)
            }
        }
    }

    override fun toString(): String {
        return "ActionPersist"
    }

    override fun validate() {
        super.validate()
    }
}
