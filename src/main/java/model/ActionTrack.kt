/*
 * Holds an action with a list of BaseTrackData items and moves it through an Android Parcel.
 * writeToParcel writes the base fields, then a count, then each item as its class name plus its
 * parcel form. The Parcel constructor reads these back in the same order. validate adds a check
 * that items was set.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ActionTrack : BaseAction {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionTrack> {
            override fun createFromParcel(parcel: Parcel) = ActionTrack(parcel)

            override fun newArray(size: Int): Array<ActionTrack?> = arrayOfNulls(size)
        }
    }

    private val kind = "ActionTrack"

    lateinit var items: List<BaseTrackData>

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val listSize = parcel.readInt()
        // A negative count leaves items unset, so a later validate call throws.
        if (listSize >= 0) {
            val checkList: MutableList<BaseTrackData> = ArrayList()
            items = checkList
            for (idx in 0 until listSize) checkList.add(ParcelHelper.readNamedParcelable(parcel) as BaseTrackData)
        }
    }

    override fun toString(): String = kind
    final override fun typeName(): String = kind

    final override fun validate() {
        super.validate()

        if (!this::items.isInitialized) throw RuntimeException("Required response field data of type ActionTrack is missing")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        // items must be set before writing, or the lateinit access throws.
        parcel.writeInt(items.size)
        // The class name goes first so the reader can restore the concrete type
        items.forEach {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it, 0)
        }
    }
}
